/*
 * Abstract parent of the four method-call instructions. It passes constructor arguments through
 * unchanged and chooses the concrete class for an opcode number. Unlike FieldInstruction, it
 * leaves the instruction size to each subclass, because invokeinterface carries two more operand
 * bytes than the others.
 */
package org.nordeVel.language.javaByteCode.instruction.constantPoolInstruction.fieldOrMethodInstruction.invokeInstruction;

import java.io.DataInputStream;

import org.nordeVel.language.javaByteCode.JavaByteCodeException;
import org.nordeVel.language.javaByteCode.constantPool.ConstantEntry;
import org.nordeVel.language.javaByteCode.constantPool.ConstantPool;
import org.nordeVel.language.javaByteCode.instruction.Instruction;
import org.nordeVel.language.javaByteCode.instruction.constantPoolInstruction.fieldOrMethodInstruction.FieldOrMethodInstruction;

public abstract class InvokeInstruction extends FieldOrMethodInstruction {
    public InvokeInstruction(DataInputStream dis, int no, int size) {
        super(dis, no, size);
    }

    public InvokeInstruction(int no, int size, ConstantEntry constantEntry) {
        super(no, size, constantEntry);
    }

    /**
     * Matching is by exact equality, so a number inside the parent's invoke range that equals none
     * of these four constants reaches the exception at the end.
     */
    public static InvokeInstruction getInstruction(DataInputStream dis, int no, ConstantPool cp) throws JavaByteCodeException {
        if (no == Instruction.invokeinterface)
            return new InvokeInterface(dis, cp);
        if (no == Instruction.invokespecial)
            return new InvokeSpecial(dis, cp);
        if (no == Instruction.invokestatic)
            return new InvokeStatic(dis, cp);
        if (no == Instruction.invokevirtual)
            return new InvokeVirtual(dis, cp);
        throw new JavaByteCodeException("Unknown instruction: " + no);
    }
}
