package org.nordeVel.language.javaByteCode.instruction.constantInstruction;

import java.io.DataInputStream;

import org.nordeVel.language.javaByteCode.instruction.Instruction;

/**
 * Null value pushed to stack.
 * <BR><BR>
 * Stack:
 * <UL>
 * <LI>IN: -</LI>
 * <LI>OUT: null</LI>
 * </UL>
 */
public class NullReferenceConstant extends ConstantInstruction {

    /** Default constructor.
     * 
     * @param stream inputStream, where to read instruction from
     */
    public NullReferenceConstant(DataInputStream stream) {
        // aconst_null has a fixed opcode and no operand, so neither is taken from the caller.
        super(stream, Instruction.aconst_null, 1);
    }

    /** Empty constructor for serialisation helper.
     */
    public NullReferenceConstant() {
        // Same fixed opcode and length, built without a stream for the serialisation helper.
        super(Instruction.aconst_null, 1);
    }
    
}
