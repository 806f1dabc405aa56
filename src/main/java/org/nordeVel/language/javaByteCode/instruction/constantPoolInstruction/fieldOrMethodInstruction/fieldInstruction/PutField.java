/*
 * Represents the putfield opcode. Each constructor supplies the opcode itself, leaving the caller
 * to provide a stream plus constant pool or an existing constant entry. The two-byte index is read
 * and written by FieldInstruction.
 */
package org.nordeVel.language.javaByteCode.instruction.constantPoolInstruction.fieldOrMethodInstruction.fieldInstruction;

import java.io.DataInputStream;

import org.nordeVel.language.javaByteCode.JavaByteCodeException;
import org.nordeVel.language.javaByteCode.constantPool.ConstantEntry;
import org.nordeVel.language.javaByteCode.constantPool.ConstantPool;
import org.nordeVel.language.javaByteCode.instruction.Instruction;

public class PutField extends FieldInstruction {
    public PutField(DataInputStream dis, ConstantPool cp) throws JavaByteCodeException {
        super(dis, Instruction.putfield, cp);
    }

    public PutField(ConstantEntry constantEntry) {
        super(Instruction.putfield, constantEntry);
    }

}
