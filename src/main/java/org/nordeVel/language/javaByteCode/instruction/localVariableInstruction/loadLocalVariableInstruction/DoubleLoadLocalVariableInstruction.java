/*
 * Models dload and its dload_0 to dload_3 shorthands, each of which pushes a double taken from a
 * local variable. Full dload carries an explicit one-byte index and has size 2. Each shorthand
 * encodes its slot in the opcode and has size 1. For that reason both parse and writeDetails
 * handle an operand only when the opcode is dload itself.
 */
package org.nordeVel.language.javaByteCode.instruction.localVariableInstruction.loadLocalVariableInstruction;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import org.nordeVel.language.javaByteCode.JavaByteCodeException;
import org.nordeVel.language.javaByteCode.attribute.localVariable.LocalVariable;
import org.nordeVel.language.javaByteCode.attribute.localVariable.LocalVariables;

public class DoubleLoadLocalVariableInstruction extends LoadLocalVariableInstruction {

    public DoubleLoadLocalVariableInstruction(DataInputStream dataInputStream, int opCode, LocalVariables localVariables) throws JavaByteCodeException {
        // Size comes from the opcode alone before parse runs: 2 for dload with its index byte, 1
        // for a shorthand.
        super(dataInputStream, opCode, (opCode == dload) ? 2 : 1);
        parse(dataInputStream, localVariables);
    }

    public DoubleLoadLocalVariableInstruction(int opCode, LocalVariable localVariable) {
        super(opCode, (opCode == dload) ? 2 : 1, localVariable);
    }

    private void parse(DataInputStream dataInputStream, LocalVariables localVariables) throws JavaByteCodeException {
        try {
            if (getOpcode() == dload) {
                setLocalVariable(localVariables.get(dataInputStream.readUnsignedByte(), true));
            } else
                setLocalVariable(localVariables.get(getOpcode() - dload_0, true));
        } catch (IOException e) {
            throw new JavaByteCodeException(e);
        }
    }

    @Override
    protected void writeDetails(DataOutputStream dataOutputStream) throws JavaByteCodeException {
        try {
            if (getOpcode() == dload) {
                // The id must fit 0 to 255 because writeByte keeps the low eight bits; shorthands
                // write nothing here, since the opcode already names the slot.
                dataOutputStream.writeByte(getLocalVariable().getLocalVariableId());
            }
        } catch (IOException e) {
            throw new JavaByteCodeException(e);
        }
    }

}
