/*
 * Represents the putstatic opcode. Both constructors hard-wire the opcode number; a caller gives
 * either a stream and pool to decode the index, or a constant entry to wrap. Serialization is
 * inherited from FieldInstruction.
 */
package org.nordeVel.language.javaByteCode.instruction.constantPoolInstruction.fieldOrMethodInstruction.fieldInstruction;

import java.io.DataInputStream;

import org.nordeVel.language.javaByteCode.JavaByteCodeException;
import org.nordeVel.language.javaByteCode.constantPool.ConstantEntry;
import org.nordeVel.language.javaByteCode.constantPool.ConstantPool;
import org.nordeVel.language.javaByteCode.instruction.Instruction;

public class PutStaticField extends FieldInstruction {
    public PutStaticField(DataInputStream dis, ConstantPool cp) throws JavaByteCodeException {
        super(dis, Instruction.putstatic, cp);
    }

    public PutStaticField(ConstantEntry constantEntry) {
        super(Instruction.putstatic, constantEntry);
    }

}
