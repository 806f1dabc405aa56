/*
 * Decodes and encodes the four field-access opcodes, which share one layout: an opcode byte
 * followed by a two-byte constant pool index. The stream constructor lets the base class set up
 * first, then parse reads the index and resolves it through the pool. writeDetails writes the
 * stored entry's id back, so decoding and encoding mirror each other. getInstruction picks the
 * concrete subclass by exact opcode match.
 */
package org.nordeVel.language.javaByteCode.instruction.constantPoolInstruction.fieldOrMethodInstruction.fieldInstruction;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import org.nordeVel.language.javaByteCode.JavaByteCodeException;
import org.nordeVel.language.javaByteCode.constantPool.ConstantEntry;
import org.nordeVel.language.javaByteCode.constantPool.ConstantPool;
import org.nordeVel.language.javaByteCode.instruction.Instruction;
import org.nordeVel.language.javaByteCode.instruction.constantPoolInstruction.fieldOrMethodInstruction.FieldOrMethodInstruction;

public class FieldInstruction extends FieldOrMethodInstruction {
    public FieldInstruction(DataInputStream dis, int no, ConstantPool cp) throws JavaByteCodeException {
        // Size 3 counts the opcode byte plus the two index bytes that parse reads.
        super(dis, no, 3);
        parse(dis, cp);
    }

    public FieldInstruction(int no, ConstantEntry constantEntry) {
        super(no, 3, constantEntry);
    }

    private void parse(DataInputStream dis, ConstantPool cp) throws JavaByteCodeException {
        try {
            // readUnsignedShort yields 0 to 65535, so an index above 32767 is never read as
            // negative. The pool must already hold the entry when this runs. A stream that ends
            // early raises an IOException, which is wrapped below.
            setConstantEntry(cp.getEntryByEntryId(dis.readUnsignedShort()));
        } catch (IOException e) {
            throw new JavaByteCodeException(e);
        }
    }
    public static FieldInstruction getInstruction(DataInputStream dis, int no, ConstantPool cp) throws JavaByteCodeException {
        if (no == Instruction.getstatic)
            return new GetStaticField(dis, cp);
        if (no == Instruction.putstatic)
            return new PutStaticField(dis, cp);
        if (no == Instruction.getfield)
            return new GetField(dis, cp);
        if (no == Instruction.putfield)
            return new PutField(dis, cp);
        throw new JavaByteCodeException("Unknown instruction: " + no);
    }

    @Override
    protected void writeDetails(DataOutputStream dos) throws JavaByteCodeException {
        try {
            // Writes the low 16 bits of the entry id, matching what parse read; for example, id
            // 300 becomes the bytes 0x01 0x2C.
            dos.writeShort(getConstantEntry().getEntryId());
        } catch (IOException e) {
            throw new JavaByteCodeException(e);
        }
    }

}
