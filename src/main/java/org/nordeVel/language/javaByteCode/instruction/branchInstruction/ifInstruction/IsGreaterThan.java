package org.nordeVel.language.javaByteCode.instruction.branchInstruction.ifInstruction;

import java.io.DataInputStream;

import org.nordeVel.language.javaByteCode.InstructionHolder;
import org.nordeVel.language.javaByteCode.InstructionList;
import org.nordeVel.language.javaByteCode.JavaByteCodeException;
import org.nordeVel.language.javaByteCode.instruction.Instruction;

/**
 * This class generates a jump instruction for comparisons greater than.
 * for >.
 * <p/>
 * For more class descriptions, please see the description of the parent class.
 */
public class IsGreaterThan
        extends IfInstruction {

    /**
     * Constructs the instruction by reading it from a byte code stream.
     *
     * @throws JavaByteCodeException If an exception occurs.
     */

    public IsGreaterThan( final DataInputStream instructionData,
                          final int instructionPosition,
                          final InstructionList instructionList )
            throws JavaByteCodeException {
        // if_icmpgt pops two ints and jumps when the first pushed is greater than the second. The
        // offset is resolved relative to instructionPosition.
        super( instructionData, Instruction.if_icmpgt, instructionPosition, instructionList );
    }

    /**
     * @param target the instruction target position as the instruction holder.
     */
    public IsGreaterThan( final InstructionHolder target ) {
        // Used when building code. The jump distance is computed from the target holder's offset
        // at write time.
        super( Instruction.if_icmpgt, target );
    }

}
