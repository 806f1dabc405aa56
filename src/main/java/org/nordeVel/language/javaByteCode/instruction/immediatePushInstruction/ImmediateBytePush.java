/*
 * Reads and writes the bipush instruction, whose single signed operand byte follows the opcode.
 * The stream constructor decodes that byte, and the value constructor is used when building code.
 */
package org.nordeVel.language.javaByteCode.instruction.immediatePushInstruction;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import org.nordeVel.language.javaByteCode.JavaByteCodeException;
import org.nordeVel.language.javaByteCode.instruction.Instruction;

public class ImmediateBytePush extends ImmediatePushInstruction {
    private byte value;

    public ImmediateBytePush(DataInputStream inputStream) throws JavaByteCodeException {
        // The size of 2 is the opcode byte plus the operand byte.
        super(inputStream, Instruction.bipush, 2);
        // Runs after the base constructor, so it reads the byte that follows whatever the base has
        // consumed.
        parse(inputStream);
    }

    public ImmediateBytePush(byte value) {
        super(Instruction.bipush, 2);
        this.value = value;
    }

    private void parse(DataInputStream inputStream) throws JavaByteCodeException {
        try {
            // readByte sign-extends, so 0xFF becomes -1; an end of stream surfaces as an
            // IOException and is wrapped.
            value = inputStream.readByte();
        } catch (IOException e) {
            throw new JavaByteCodeException(e);
        }
    }

    protected void writeDetails(DataOutputStream outputStream) throws JavaByteCodeException {
        try {
            outputStream.writeByte(value);
        } catch (IOException e) {
            throw new JavaByteCodeException(e);
        }
    }

    public byte getValue() {
        return value;
    }
}
