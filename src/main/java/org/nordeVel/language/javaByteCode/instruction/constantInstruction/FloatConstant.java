package org.nordeVel.language.javaByteCode.instruction.constantInstruction;

import java.io.DataInputStream;

import org.nordeVel.language.javaByteCode.instruction.Instruction;

/**
 * Float constant.
 * <BR><BR>
 * Stack:
 * <UL>
 * <LI>IN: -</LI>
 * <LI>OUT: value.</LI>
 * </UL>
 */
public class FloatConstant extends ConstantInstruction {

    /** Default constructor.
     * 
     * @param stream inputStream, where to read instruction from
     * @param opcode instruction opcode
     */
    public FloatConstant(DataInputStream stream, int opcode) {
        super(stream, opcode, 1);
    }

    /** Opcode constructor for serialisation helper.
     * 
     * @param opcode instruction opcode
     */
    public FloatConstant(int opcode) {
        // The opcode is not checked here; callers must pass fconst_0, fconst_1 or fconst_2.
        super(opcode, 1);
    }

    /**
     * Gets the constant value.
     *
     * @return the constant value
     */
    public float getConstantValue() {
        // fconst_0, fconst_1 and fconst_2 map to 0.0f, 1.0f and 2.0f by subtracting fconst_0; the
        // int result widens to float.
        return getOpcode() - Instruction.fconst_0;
    }
    
}
