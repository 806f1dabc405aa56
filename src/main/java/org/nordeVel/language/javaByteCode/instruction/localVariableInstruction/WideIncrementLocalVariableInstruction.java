/*
 * Models the wide form of iinc, which takes a two-byte unsigned local index and a signed two-byte
 * constant. The stream constructor lets the superclass take the opcode and size, and then parse
 * reads the index before the constant. writeDetails writes both as big-endian shorts in that same
 * order, so parsing and writing mirror each other.
 */
package org.nordeVel.language.javaByteCode.instruction.localVariableInstruction;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import org.nordeVel.language.javaByteCode.JavaByteCodeException;
import org.nordeVel.language.javaByteCode.attribute.localVariable.LocalVariable;
import org.nordeVel.language.javaByteCode.attribute.localVariable.LocalVariables;

public class WideIncrementLocalVariableInstruction extends LocalVariableInstruction {

    /**
     * Signed increment as read by readShort, so it ranges from -32768 to 32767.
     */
    private short value;

    public WideIncrementLocalVariableInstruction(DataInputStream dataInputStream, LocalVariables localVariables)
            throws JavaByteCodeException {
        super(dataInputStream, wide_iinc, 6);
        parse(dataInputStream, localVariables);
    }

    public WideIncrementLocalVariableInstruction(LocalVariable localVariable, short value) {
        super(wide_iinc, 6, localVariable);
        this.value = value;
    }

    private void parse(DataInputStream dataInputStream, LocalVariables localVariables) throws JavaByteCodeException {
        try {
            // readUnsignedShort gives a slot from 0 to 65535, which lets this form reach slots the
            // byte form cannot.
            setLocalVariable(localVariables.get(dataInputStream.readUnsignedShort(), true));
            value = dataInputStream.readShort();
        } catch (IOException e) {
            throw new JavaByteCodeException(e);
        }
    }

    public short getValue() {
        return value;
    }

    @Override
    protected void writeDetails(DataOutputStream dataOutputStream) throws JavaByteCodeException {
        try {
            // writeShort keeps the low 16 bits, so ids up to 65535 and any short value round-trip
            // unchanged.
            dataOutputStream.writeShort(getLocalVariable().getLocalVariableId());
            dataOutputStream.writeShort(value);
        } catch (IOException e) {
            throw new JavaByteCodeException(e);
        }
    }

}
