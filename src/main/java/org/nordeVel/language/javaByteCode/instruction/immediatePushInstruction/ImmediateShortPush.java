/*
 * Reads and writes the sipush instruction, whose signed 16-bit operand follows the opcode. The
 * stream constructor decodes that operand, and the value constructor is used when building code.
 */
package org.nordeVel.language.javaByteCode.instruction.immediatePushInstruction;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import org.nordeVel.language.javaByteCode.JavaByteCodeException;
import org.nordeVel.language.javaByteCode.instruction.Instruction;

public class ImmediateShortPush extends ImmediatePushInstruction {
    private short value;

    public ImmediateShortPush(DataInputStream inputStream) throws JavaByteCodeException {
        // The size of 3 is the opcode byte plus two operand bytes.
        super(inputStream, Instruction.sipush, 3);
        // Runs after the base constructor, so it reads the two bytes that follow whatever the base
        // has consumed.
        parse(inputStream);
    }

    public ImmediateShortPush(short value) {
        super(Instruction.sipush, 3);
        this.value = value;
    }

    private void parse(DataInputStream inputStream) throws JavaByteCodeException {
        try {
            // readShort reads big-endian, so bytes 0x01 0x00 give 256; a stream that ends early
            // throws an IOException, which is wrapped.
            value = inputStream.readShort();
        } catch (IOException e) {
            throw new JavaByteCodeException(e);
        }
    }

    public short getValue () {
        return value;
    }

    protected void writeDetails(DataOutputStream outputStream) throws JavaByteCodeException {
        try {
            // writeShort emits the same big-endian byte order that parse reads, so the value
            // survives a read and write round trip.
            outputStream.writeShort(value);
        } catch (IOException e) {
            throw new JavaByteCodeException(e);
        }
    }
}
