package org.nordeVel.language.javaByteCode.instruction.branchInstruction.ifInstruction;

import java.io.DataInputStream;

import org.nordeVel.language.javaByteCode.InstructionHolder;
import org.nordeVel.language.javaByteCode.InstructionList;
import org.nordeVel.language.javaByteCode.JavaByteCodeException;
import org.nordeVel.language.javaByteCode.instruction.Instruction;

/**
 * This class generates a jump instruction for a comparison less than or equal to.
 * for <=.
 * <p/>
 * For more class descriptions, please see the description of the parent class.
 */
public class IsLessThanEqualTo
        extends IfInstruction {

    /**
     * Constructs the instruction by reading it from a byte code stream.
     *
     * @throws JavaByteCodeException If an exception occurs.
     */

    public IsLessThanEqualTo( final DataInputStream instructionData,
                              final int instructionPosition,
                              final InstructionList instructionList )
            throws JavaByteCodeException {
        // if_icmple pops two ints and jumps when the first pushed is less than or equal to the
        // second. The offset is relative to instructionPosition.
        super( instructionData, Instruction.if_icmple, instructionPosition, instructionList );
    }

    /**
     * @param target the instruction target position as the instruction holder.
     */
    public IsLessThanEqualTo( final InstructionHolder target ) {
        // Used when building code. The relative offset is computed from the target holder at write
        // time.
        super( Instruction.if_icmple, target );
    }

}
