/*
 * Decodes and encodes the invokestatic opcode, which uses the same three-byte layout as
 * invokespecial: the opcode byte, then a constant pool index. read resolves the index via the pool
 * right after the base constructor. writeDetails emits the entry id as a 16-bit value, keeping the
 * two paths symmetric.
 */
package org.nordeVel.language.javaByteCode.instruction.constantPoolInstruction.fieldOrMethodInstruction.invokeInstruction;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import org.nordeVel.language.javaByteCode.JavaByteCodeException;
import org.nordeVel.language.javaByteCode.constantPool.ConstantEntry;
import org.nordeVel.language.javaByteCode.constantPool.ConstantPool;
import org.nordeVel.language.javaByteCode.instruction.Instruction;

public class InvokeStatic extends InvokeInstruction {
    public InvokeStatic(DataInputStream dis, ConstantPool cp) throws JavaByteCodeException {
        super(dis, Instruction.invokestatic, 3);
        read(dis, cp);
    }

    public InvokeStatic(ConstantEntry constantEntry) {
        super(Instruction.invokestatic, 3, constantEntry);
    }

    private void read(DataInputStream dis, ConstantPool cp) throws JavaByteCodeException {
        try {
            // An index of 65535 is read as 65535, not -1, because the read is unsigned. A
            // truncated stream becomes a JavaByteCodeException through the catch.
            setConstantEntry(cp.getEntryByEntryId(dis.readUnsignedShort()));
        } catch (IOException e) {
            throw new JavaByteCodeException(e);
        }
    }

    @Override
    protected void writeDetails(DataOutputStream dos) throws JavaByteCodeException {
        try {
            // For an entry id of 7, the output is 0x00 0x07, matching the two bytes consumed on
            // input.
            dos.writeShort(getConstantEntry().getEntryId());
        } catch (IOException e) {
            throw new JavaByteCodeException(e);
        }
    }
}
