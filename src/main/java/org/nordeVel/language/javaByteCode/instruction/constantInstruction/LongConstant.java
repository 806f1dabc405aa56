package org.nordeVel.language.javaByteCode.instruction.constantInstruction;

import java.io.DataInputStream;

import org.nordeVel.language.javaByteCode.instruction.Instruction;

/**
 * Long constant.
 * <BR><BR>
 * Stack:
 * <UL>
 * <LI>IN: -</LI>
 * <LI>OUT: value.</LI>
 * </UL>
 */
public class LongConstant extends ConstantInstruction {

    /** Default constructor.
     * 
     * @param stream inputStream, where to read instruction from
     * @param opcode instruction opcode
     */
    public LongConstant(DataInputStream stream, int opcode) {
        super(stream, opcode, 1);
    }

    /** Opcode constructor for serialisation helper.
     * 
     * @param opcode instruction opcode
     */
    public LongConstant(int opcode) {
        // The opcode is not checked here; callers must pass lconst_0 or lconst_1.
        super(opcode, 1);
    }

    /**
     * Gets the constant value.
     *
     * @return the constant value
     */
    public int getConstantValue() {
        // lconst_0 gives 0 and lconst_1 gives 1, computed as the distance from lconst_0.
        return getOpcode() - Instruction.lconst_0;
    }
    
}
