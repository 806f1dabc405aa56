package org.nordeVel.language.javaByteCode.instruction.branchInstruction.ifInstruction;

import java.io.DataInputStream;

import org.nordeVel.language.javaByteCode.InstructionHolder;
import org.nordeVel.language.javaByteCode.InstructionList;
import org.nordeVel.language.javaByteCode.JavaByteCodeException;
import org.nordeVel.language.javaByteCode.instruction.Instruction;

/**
 * This class generates a jump instruction for comparing less than zero.
 * For <0.
 * <p/>
 * For more class descriptions, please see the description of the parent class.
 */
public class IsLessThanZero
        extends IfInstruction {

    /**
     * Constructs the instruction by reading it from a byte code stream.
     *
     * @throws JavaByteCodeException If an exception occurs.
     */

    public IsLessThanZero( final DataInputStream instructionData,
                           final int instructionPosition,
                           final InstructionList instructionList )
            throws JavaByteCodeException {
        // iflt pops one int and jumps only when it is negative, so zero falls through. The
        // two-byte offset is relative to instructionPosition.
        super( instructionData, Instruction.iflt, instructionPosition, instructionList );
    }

    /**
     * @param target the instruction target position as the instruction holder.
     */
    public IsLessThanZero( final InstructionHolder target ) {
        // Used when building code. The jump distance is taken from the target holder's offset when
        // written.
        super( Instruction.iflt, target );
    }

}
