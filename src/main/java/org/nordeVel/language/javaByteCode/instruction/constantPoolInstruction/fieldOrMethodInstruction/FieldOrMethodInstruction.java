/*
 * Routes a decoded opcode number to the class for a field-access or method-call instruction.
 * getInstruction checks which of two opcode ranges the number falls in, then hands the stream and
 * constant pool to that family's factory, which reads the operands. Both constructors pass their
 * arguments straight to ConstantPoolInstruction: one decodes from a stream, the other builds from
 * an existing constant entry.
 */
package org.nordeVel.language.javaByteCode.instruction.constantPoolInstruction.fieldOrMethodInstruction;

import java.io.DataInputStream;

import org.nordeVel.language.javaByteCode.JavaByteCodeException;
import org.nordeVel.language.javaByteCode.constantPool.ConstantEntry;
import org.nordeVel.language.javaByteCode.constantPool.ConstantPool;
import org.nordeVel.language.javaByteCode.instruction.Instruction;
import org.nordeVel.language.javaByteCode.instruction.constantPoolInstruction.ConstantPoolInstruction;
import org.nordeVel.language.javaByteCode.instruction.constantPoolInstruction.fieldOrMethodInstruction.fieldInstruction.FieldInstruction;
import org.nordeVel.language.javaByteCode.instruction.constantPoolInstruction.fieldOrMethodInstruction.invokeInstruction.InvokeInstruction;

public abstract class FieldOrMethodInstruction extends ConstantPoolInstruction {
    public FieldOrMethodInstruction(DataInputStream dis, int no, int size) {
        super(dis, no, size);
    }

    public FieldOrMethodInstruction(int no, int size, ConstantEntry constantEntry) {
        super(no, size, constantEntry);
    }

    public static FieldOrMethodInstruction getInstruction(DataInputStream dis, int no, ConstantPool cp) throws JavaByteCodeException {
        // This is a range test, not an equality test: any number from getstatic to putfield
        // inclusive goes to FieldInstruction, which throws if the number matches none of its four
        // opcodes.
        if(no >= Instruction.getstatic && no <= Instruction.putfield)
            return FieldInstruction.getInstruction(dis, no, cp);
        // The invoke range is handled the same way, and InvokeInstruction does the final exact
        // match; a number outside both ranges falls through to the exception.
        if(no >= Instruction.invokevirtual && no <= Instruction.invokeinterface)
            return InvokeInstruction.getInstruction(dis, no, cp);
        throw new JavaByteCodeException("Unknown instruction: " + no);
    }
}
