/*
 * Represents the getstatic opcode. The opcode is fixed in both constructors, so a caller passes
 * only a stream with its constant pool, or a constant entry already in hand. Operand parsing and
 * writing come from FieldInstruction.
 */
package org.nordeVel.language.javaByteCode.instruction.constantPoolInstruction.fieldOrMethodInstruction.fieldInstruction;

import java.io.DataInputStream;

import org.nordeVel.language.javaByteCode.JavaByteCodeException;
import org.nordeVel.language.javaByteCode.constantPool.ConstantEntry;
import org.nordeVel.language.javaByteCode.constantPool.ConstantPool;
import org.nordeVel.language.javaByteCode.instruction.Instruction;

public class GetStaticField extends FieldInstruction {
    public GetStaticField(DataInputStream dis, ConstantPool cp) throws JavaByteCodeException {
        super(dis, Instruction.getstatic, cp);
    }

    public GetStaticField(ConstantEntry constantEntry) {
        super(Instruction.getstatic, constantEntry);
    }

}
