/*
 * Models the wide form of lload, which reads a two-byte unsigned local index. The stream
 * constructor fixes the opcode to wide_lload with size 4, and then parse reads the index and
 * resolves it through localVariables. writeDetails writes the resolved id back as a short, the
 * same width parse reads, so the operand round-trips.
 */
package org.nordeVel.language.javaByteCode.instruction.localVariableInstruction.loadLocalVariableInstruction;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import org.nordeVel.language.javaByteCode.JavaByteCodeException;
import org.nordeVel.language.javaByteCode.attribute.localVariable.LocalVariable;
import org.nordeVel.language.javaByteCode.attribute.localVariable.LocalVariables;

public class WideLongLoadLocalVariableInstruction extends LoadLocalVariableInstruction {

    public WideLongLoadLocalVariableInstruction(DataInputStream dataInputStream, LocalVariables localVariables)
            throws JavaByteCodeException {
        super(dataInputStream, wide_lload, 4);
        parse(dataInputStream, localVariables);
    }

    public WideLongLoadLocalVariableInstruction(int opCode, LocalVariable localVariable) {
        super(wide_lload, 4, localVariable);
    }

    private void parse(DataInputStream dataInputStream, LocalVariables localVariables) throws JavaByteCodeException {
        try {
            // The slot range is 0 to 65535 because it is read with readUnsignedShort.
            setLocalVariable(localVariables.get(dataInputStream.readUnsignedShort(), true));
        } catch (IOException e) {
            throw new JavaByteCodeException(e);
        }
    }

    @Override
    protected void writeDetails(DataOutputStream dataOutputStream) throws JavaByteCodeException {
        try {
            // writeShort keeps only the low 16 bits, so ids must stay within 0 to 65535.
            dataOutputStream.writeShort(getLocalVariable().getLocalVariableId());
        } catch (IOException e) {
            throw new JavaByteCodeException(e);
        }
    }

}
