/*
 * Represents the getfield opcode. Both constructors fix the opcode number, so callers supply
 * either a stream and constant pool to decode, or a ready constant entry. All reading and writing
 * is inherited from FieldInstruction.
 */
package org.nordeVel.language.javaByteCode.instruction.constantPoolInstruction.fieldOrMethodInstruction.fieldInstruction;

import java.io.DataInputStream;

import org.nordeVel.language.javaByteCode.JavaByteCodeException;
import org.nordeVel.language.javaByteCode.constantPool.ConstantEntry;
import org.nordeVel.language.javaByteCode.constantPool.ConstantPool;
import org.nordeVel.language.javaByteCode.instruction.Instruction;

public class GetField extends FieldInstruction {
    public GetField(DataInputStream dis, ConstantPool cp) throws JavaByteCodeException {
        super(dis, Instruction.getfield, cp);
    }

    public GetField(ConstantEntry constantEntry) {
        super(Instruction.getfield, constantEntry);
    }

}
