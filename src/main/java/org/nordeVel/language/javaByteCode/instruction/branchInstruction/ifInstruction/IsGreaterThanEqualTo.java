package org.nordeVel.language.javaByteCode.instruction.branchInstruction.ifInstruction;

import java.io.DataInputStream;

import org.nordeVel.language.javaByteCode.InstructionHolder;
import org.nordeVel.language.javaByteCode.InstructionList;
import org.nordeVel.language.javaByteCode.JavaByteCodeException;
import org.nordeVel.language.javaByteCode.instruction.Instruction;

/**
 * This class generates a jump instruction for a comparison greater than or equal to.
 * for >=.
 * <p/>
 * For more class descriptions, please see the description of the parent class.
 */
public class IsGreaterThanEqualTo
        extends IfInstruction {

    /**
     * Constructs the instruction by reading it from a byte code stream.
     *
     * @throws JavaByteCodeException If an exception occurs.
     */

    public IsGreaterThanEqualTo( final DataInputStream instructionData,
                                 final int instructionPosition,
                                 final InstructionList instructionList )
            throws JavaByteCodeException {
        // if_icmpge pops two ints and jumps when the first pushed is greater than or equal to the
        // second. The offset is taken relative to instructionPosition.
        super( instructionData, Instruction.if_icmpge, instructionPosition, instructionList );
    }

    /**
     * @param target the instruction target position as the instruction holder.
     */
    public IsGreaterThanEqualTo( final InstructionHolder target ) {
        // Used when building code. The target holder's offset becomes a relative jump only when
        // the instruction is written.
        super( Instruction.if_icmpge, target );
    }

}
