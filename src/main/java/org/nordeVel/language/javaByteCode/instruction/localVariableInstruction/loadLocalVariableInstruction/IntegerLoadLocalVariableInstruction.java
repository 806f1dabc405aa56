/*
 * Models iload and its iload_0 to iload_3 shorthands, each of which pushes an int taken from a
 * local variable. Full iload reads an unsigned one-byte index and has size 2. The shorthands have
 * size 1 and take their slot from the opcode. The check on iload in parse and writeDetails keeps
 * the shorthands from consuming or emitting an index byte.
 */
package org.nordeVel.language.javaByteCode.instruction.localVariableInstruction.loadLocalVariableInstruction;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import org.nordeVel.language.javaByteCode.JavaByteCodeException;
import org.nordeVel.language.javaByteCode.attribute.localVariable.LocalVariable;
import org.nordeVel.language.javaByteCode.attribute.localVariable.LocalVariables;

public class IntegerLoadLocalVariableInstruction extends LoadLocalVariableInstruction {

    public IntegerLoadLocalVariableInstruction(DataInputStream dataInputStream, int opCode, LocalVariables localVariables) throws JavaByteCodeException {
        // Size depends only on the opcode: 2 for iload with its index byte, 1 for iload_0 to
        // iload_3.
        super(dataInputStream, opCode, (opCode == iload) ? 2 : 1);
        parse(dataInputStream, localVariables);
    }

    public IntegerLoadLocalVariableInstruction(int opCode, LocalVariable localVariable) {
        super(opCode, (opCode == iload) ? 2 : 1, localVariable);
    }

    private void parse(DataInputStream dataInputStream, LocalVariables localVariables) throws JavaByteCodeException {
        try {
            if (getOpcode() == iload) {
                setLocalVariable(localVariables.get(dataInputStream.readUnsignedByte(), true));
            } else
                setLocalVariable(localVariables.get(getOpcode() - iload_0, true));
        } catch (IOException e) {
            throw new JavaByteCodeException(e);
        }
    }

    @Override
    protected void writeDetails(DataOutputStream dataOutputStream) throws JavaByteCodeException {
        try {
            if (getOpcode() == iload) {
                // Only iload has an operand; writeByte keeps the low eight bits, so the id must
                // lie in 0 to 255.
                dataOutputStream.writeByte(getLocalVariable().getLocalVariableId());
            }
        } catch (IOException e) {
            throw new JavaByteCodeException(e);
        }
    }

}
