package org.nordeVel.language.javaByteCode.instruction.comparisonInstruction;

import java.io.DataInputStream;
import java.io.DataOutputStream;

import org.nordeVel.language.javaByteCode.JavaByteCodeException;
import org.nordeVel.language.javaByteCode.instruction.Instruction;

/**
 * Instructions for some comparison stuff.
 * <BR><BR>
 * May be
 * <BR><BR>
 * <UL>
 * <LI>{@link LongComparisonInstruction}</LI>
 * <LI>{@link FloatGreatPreferenceComparisonInstruction}</LI>
 * <LI>{@link FloatLessPreferenceComparisonInstruction}</LI>
 * <LI>{@link DoubleGreatPreferenceComparisonInstruction}</LI>
 * <LI>{@link DoubleLessPreferenceComparisonInstruction}</LI>
 * </UL>
 */
public class ComparisonInstruction extends Instruction {
    /**
     * Instantiates a new comparison instruction.
     *
     * @param stream the stream
     * @param opcode the opcode
     */
    public ComparisonInstruction(
        DataInputStream stream, 
        int opcode
    ) {
        // All five comparisons are single-byte instructions with no operand bytes; their values
        // come from the operand stack only.
        super(stream, opcode, 1);
    }

    /**
     * Instantiates a new comparison instruction for serialisation helper.
     *
     * @param opcode the opcode
     */
    public ComparisonInstruction(int opcode) {
        super(opcode, 1);
    }

    /**
     * Gets the inputStream instruction.
     *
     * @param stream the data input stream
     * @param opcode the opcode
     * @return the instruction
     * @throws JavaByteCodeException
     */
    public static ComparisonInstruction getInstruction(
        DataInputStream      stream,
        int                  opcode
    ) throws JavaByteCodeException {
        // Dispatches on the opcode the caller already read. Each subclass fixes its own opcode, so
        // the value is not forwarded. Anything but lcmp, fcmpg, fcmpl, dcmpg or dcmpl throws.
        if (opcode == Instruction.lcmp) {
            return new LongComparisonInstruction(stream);
        } else if (opcode == Instruction.fcmpg) {
            return new FloatGreatPreferenceComparisonInstruction(stream);
        } else if (opcode == Instruction.fcmpl) {
            return new FloatLessPreferenceComparisonInstruction(stream);
        } else if (opcode == Instruction.dcmpg) {
            return new DoubleGreatPreferenceComparisonInstruction(stream);
        } else if (opcode == Instruction.dcmpl) {
            return new DoubleLessPreferenceComparisonInstruction(stream);
        } else {
            throw new JavaByteCodeException(
                "Unknown instruction: " + opcode
            );
        }
    }

    /**
     * Nothing to write after the opcode, because these instructions carry no operand bytes.
     */
    @Override
    protected void writeDetails(DataOutputStream stream) {
        // none
    }
}
