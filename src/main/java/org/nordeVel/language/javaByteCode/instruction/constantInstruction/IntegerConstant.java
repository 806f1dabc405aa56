package org.nordeVel.language.javaByteCode.instruction.constantInstruction;

import java.io.DataInputStream;

import org.nordeVel.language.javaByteCode.instruction.Instruction;

/**
 * Integer constant.
 * <BR><BR>
 * Stack:
 * <UL>
 * <LI>IN: -</LI>
 * <LI>OUT: value.</LI>
 * </UL>
 */
public class IntegerConstant extends ConstantInstruction {

    /** Default constructor.
     * 
     * @param stream inputStream, where to read instruction from
     * @param opcode instruction opcode
     */
    public IntegerConstant(DataInputStream stream, int opcode) {
        super(stream, opcode, 1);
    }

    /** Opcode constructor for serialisation helper.
     * 
     * @param opcode instruction opcode
     */
    public IntegerConstant(int opcode) {
        // The opcode is not checked here; callers must pass one of iconst_m1 through iconst_5.
        super(opcode, 1);
    }

    /**
     * Gets the constant value.
     *
     * @return the constant value
     */
    public int getConstantValue() {
        // Measured from iconst_0, not iconst_m1, so iconst_m1 yields -1 and iconst_5 yields 5.
        return getOpcode() - Instruction.iconst_0;
    }
    
}
