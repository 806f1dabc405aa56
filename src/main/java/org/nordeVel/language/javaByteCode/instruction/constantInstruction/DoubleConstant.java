package org.nordeVel.language.javaByteCode.instruction.constantInstruction;

import java.io.DataInputStream;

import org.nordeVel.language.javaByteCode.instruction.Instruction;

/**
 * Double constant.
 * <BR><BR>
 * Stack:
 * <UL>
 * <LI>IN: -</LI>
 * <LI>OUT: value.</LI>
 * </UL>
 */
public class DoubleConstant extends ConstantInstruction {

    /** Default constructor.
     * 
     * @param stream inputStream, where to read instruction from
     * @param opcode instruction opcode
     */
    public DoubleConstant(DataInputStream stream, int opcode) {
        super(stream, opcode, 1);
    }

    /** Opcode constructor for serialisation helper.
     * 
     * @param opcode instruction opcode
     */
    public DoubleConstant(int opcode) {
        // The opcode is not checked here; callers must pass dconst_0 or dconst_1.
        super(opcode, 1);
    }

    /**
     * Gets the constant value.
     *
     * @return the constant value
     */
    public double getConstantValue() {
        // Value is the distance from dconst_0: dconst_0 gives 0.0 and dconst_1 gives 1.0. The int
        // difference widens to double.
        return getOpcode() - Instruction.dconst_0;
    }
    
}
