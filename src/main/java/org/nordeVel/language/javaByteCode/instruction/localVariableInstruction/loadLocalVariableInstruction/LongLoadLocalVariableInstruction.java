/*
 * Models lload and its lload_0 to lload_3 shorthands, each of which pushes a long taken from a
 * local variable. Full lload carries a one-byte index and has size 2. Each shorthand has size 1
 * and encodes its slot in the opcode. parse and writeDetails read or write the index byte only
 * when the opcode is lload itself.
 */
package org.nordeVel.language.javaByteCode.instruction.localVariableInstruction.loadLocalVariableInstruction;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import org.nordeVel.language.javaByteCode.JavaByteCodeException;
import org.nordeVel.language.javaByteCode.attribute.localVariable.LocalVariable;
import org.nordeVel.language.javaByteCode.attribute.localVariable.LocalVariables;

public class LongLoadLocalVariableInstruction extends LoadLocalVariableInstruction {

    public LongLoadLocalVariableInstruction(DataInputStream dataInputStream, int opCode, LocalVariables localVariables) throws JavaByteCodeException {
        // Size is taken from the opcode before parse reads anything: 2 for lload, 1 for a
        // shorthand.
        super(dataInputStream, opCode, (opCode == lload) ? 2 : 1);
        parse(dataInputStream, localVariables);
    }

    public LongLoadLocalVariableInstruction(int opCode, LocalVariable localVariable) {
        super(opCode, (opCode == lload) ? 2 : 1, localVariable);
    }

    private void parse(DataInputStream dataInputStream, LocalVariables localVariables) throws JavaByteCodeException {
        try {
            if (getOpcode() == lload) {
                setLocalVariable(localVariables.get(dataInputStream.readUnsignedByte(), true));
            } else
                setLocalVariable(localVariables.get(getOpcode() - lload_0, true));
        } catch (IOException e) {
            throw new JavaByteCodeException(e);
        }
    }

    @Override
    protected void writeDetails(DataOutputStream dataOutputStream) throws JavaByteCodeException {
        try {
            if (getOpcode() == lload)
                dataOutputStream.writeByte(getLocalVariable().getLocalVariableId());
        } catch (IOException e) {
            throw new JavaByteCodeException(e);
        }
    }

}
