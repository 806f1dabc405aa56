package org.nordeVel.language.javaByteCode.instruction.comparisonInstruction;

import java.io.DataInputStream;

import org.nordeVel.language.javaByteCode.instruction.Instruction;

/**
 * Float comparison instruction with preference of greater value.
 * <BR><BR>
 * Stack:
 * <UL>
 * <LI>IN: value1, value2.</LI>
 * <LI>OUT: -1 if value1 < value2,
 *          0 if value1 == value2,
 *          1 if value1 > value2.</LI>
 * </UL>
 * In case of a NaN:
 * <UL>
 * <LI>if greater: 1</LI>
 * <LI>if less: -1</LI>
 * </UL>
 */
public class FloatGreatPreferenceComparisonInstruction
extends ComparisonInstruction {

    /** Default constructor.
     * 
     * @param stream inputStream, where to read instruction from
     */
    public FloatGreatPreferenceComparisonInstruction(DataInputStream stream) {
        // fcmpg gives 1 when either value is NaN, which is what sets it apart from fcmpl. It takes
        // no operand bytes, so the length stays 1.
        super(stream, Instruction.fcmpg);
    }

    /** Empty constructor for serialisation helper.
     */
    public FloatGreatPreferenceComparisonInstruction() {
        // Builds the same fcmpg instruction without a stream, for the deserialisation helper.
        super(Instruction.fcmpg);
    }

}
