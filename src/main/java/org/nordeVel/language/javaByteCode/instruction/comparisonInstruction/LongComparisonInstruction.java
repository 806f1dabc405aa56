package org.nordeVel.language.javaByteCode.instruction.comparisonInstruction;

import java.io.DataInputStream;

import org.nordeVel.language.javaByteCode.instruction.Instruction;

/**
 * Comparison instruction for long values.
 * <BR><BR>
 * Stack:
 * <UL>
 * <LI>IN: value1, value2.</LI>
 * <LI>OUT: -1 if value1 < value2,
 *          0 if value1 == value2,
 *          1 if value1 > value2.</LI>
 * </UL>
 */
public class LongComparisonInstruction extends ComparisonInstruction {

    /** Default constructor.
     * 
     * @param stream inputStream, where to read instruction from
     */
    public LongComparisonInstruction(DataInputStream stream) {
        // lcmp has no NaN case, so unlike the float and double comparisons there is only one
        // variant.
        super(stream, Instruction.lcmp);
    }

    /** Empty constructor for serialisation helper.
     */
    public LongComparisonInstruction() {
        // Same instruction built without a stream, for the serialisation helper.
        super(Instruction.lcmp);
    }

}
