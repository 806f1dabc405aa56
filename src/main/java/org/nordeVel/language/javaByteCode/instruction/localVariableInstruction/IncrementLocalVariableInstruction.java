/*
 * Models the iinc instruction, which adds a signed one-byte constant to a local variable in place.
 * The stream constructor lets the superclass take the opcode and size, and then parse reads the
 * operands. The other constructor wraps an already resolved variable and constant. writeDetails
 * emits the index and the constant in the same order and width that parse reads them, so a parsed
 * instruction writes back the same operand bytes.
 */
package org.nordeVel.language.javaByteCode.instruction.localVariableInstruction;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import org.nordeVel.language.javaByteCode.JavaByteCodeException;
import org.nordeVel.language.javaByteCode.attribute.localVariable.LocalVariable;
import org.nordeVel.language.javaByteCode.attribute.localVariable.LocalVariables;

public class IncrementLocalVariableInstruction extends LocalVariableInstruction {

    /**
     * Signed increment as read by readByte, so it ranges from -128 to 127.
     */
    private byte value;

    public IncrementLocalVariableInstruction(DataInputStream dataInputStream, LocalVariables localVariables) throws JavaByteCodeException {
        super(dataInputStream, iinc, 3);
        parse(dataInputStream, localVariables);
    }

    public IncrementLocalVariableInstruction(LocalVariable localVariable, byte value) {
        super(iinc, 3, localVariable);
        this.value = value;
    }

    /**
     * Reads the slot as an unsigned byte (0 to 255) and resolves it through localVariables before
     * reading the signed constant, matching the stream order; any IOException is rethrown as
     * JavaByteCodeException.
     */
    private void parse(DataInputStream dataInputStream, LocalVariables localVariables) throws JavaByteCodeException {
        try {
            setLocalVariable(localVariables.get(dataInputStream.readUnsignedByte(), true));
            value = dataInputStream.readByte();
        } catch (IOException e) {
            throw new JavaByteCodeException(e);
        }
    }

    @Override
    protected void writeDetails(DataOutputStream dataOutputStream) throws JavaByteCodeException {
        try {
            // writeByte keeps only the low eight bits, so the id must lie in 0 to 255 to match
            // what parse accepts.
            dataOutputStream.writeByte(getLocalVariable().getLocalVariableId());
            dataOutputStream.writeByte(value);
        } catch (IOException e) {
            throw new JavaByteCodeException(e);
        }
    }

    public byte getValue() {
        return value;
    }

}
