package org.nordeVel.language.javaByteCode.instruction.constantInstruction;

import java.io.DataInputStream;
import java.io.DataOutputStream;

import org.nordeVel.language.javaByteCode.JavaByteCodeException;
import org.nordeVel.language.javaByteCode.instruction.Instruction;

/**
 * Instruction to push a constant value to the stack.
 * <BR><BR>
 * May be
 * <BR><BR>
 * <UL>
 * <LI>{@link NullReferenceConstant}</LI>
 * <LI>{@link IntegerConstant}</LI>
 * <LI>{@link LongConstant}</LI>
 * <LI>{@link FloatConstant}</LI>
 * <LI>{@link DoubleConstant}</LI>
 * </UL>
 */
public abstract class ConstantInstruction extends Instruction {

    /**
     * Instantiates a new constant instruction.
     *
     * @param stream the stream
     * @param opcode the opcode
     * @param length the length
     */
    public ConstantInstruction(
        DataInputStream stream, 
        int opcode, 
        int length
    ) {
        // Every constant form here has its value encoded in the opcode itself, so subclasses pass
        // length 1 and no operand is read.
        super(stream, opcode, length);
    }
    
    /**
     * Instantiates a new constant instruction for serialisation helper.
     *
     * @param opcode the opcode
     * @param length the length
     */
    public ConstantInstruction(int opcode, int length) {
        super(opcode, length);
    }
    
    /**
     * No operand bytes follow the opcode; the constant is implied by it.
     */
    @Override
    protected void writeDetails(DataOutputStream stream) {
        // none
    }

    /**
     * Gets the inputStream instruction.
     *
     * @param stream the data input stream
     * @param opcode the opcode
     * @return the instruction
     * @throws JavaByteCodeException
     */
    public static ConstantInstruction getInstruction(
        DataInputStream      stream, 
        int                  opcode
    ) throws JavaByteCodeException {
        if (opcode == Instruction.aconst_null) {
            return new NullReferenceConstant(stream);
        } else if (opcode >= Instruction.iconst_m1
                && opcode <= Instruction.iconst_5) {
            // The range test relies on iconst_m1 through iconst_5 being consecutive opcodes. The
            // same holds for the lconst, fconst and dconst groups below.
            return new IntegerConstant(stream, opcode);
        } else if (opcode >= Instruction.lconst_0
                && opcode <= Instruction.lconst_1) {
            return new LongConstant(stream, opcode);
        } else if (opcode >= Instruction.fconst_0
                && opcode <= Instruction.fconst_2) {
            return new FloatConstant(stream, opcode);
        } else if (opcode >= Instruction.dconst_0
                && opcode <= Instruction.dconst_1) {
            return new DoubleConstant(stream, opcode);
        } else {
            // Opcodes outside these five groups are not handled by this factory.
            throw new JavaByteCodeException(
                "Unknown instruction: " + opcode
            );
        }
    }
}
