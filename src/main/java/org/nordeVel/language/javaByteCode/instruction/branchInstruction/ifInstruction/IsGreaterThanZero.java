package org.nordeVel.language.javaByteCode.instruction.branchInstruction.ifInstruction;

import java.io.DataInputStream;

import org.nordeVel.language.javaByteCode.InstructionHolder;
import org.nordeVel.language.javaByteCode.InstructionList;
import org.nordeVel.language.javaByteCode.JavaByteCodeException;
import org.nordeVel.language.javaByteCode.instruction.Instruction;

/**
 * This class generates the jump instruction of the greater than zero comparison.
 * For >0.
 * <p/>
 * For more class descriptions, please see the description of the parent class.
 */
public class IsGreaterThanZero
        extends IfInstruction {

    /**
     * Constructs the instruction by reading it from a byte code stream.
     *
     * @throws JavaByteCodeException If an exception occurs.
     */

    public IsGreaterThanZero( final DataInputStream instructionData,
                              final int instructionPosition,
                              final InstructionList instructionList )
            throws JavaByteCodeException {
        // ifgt pops one int and jumps only when it is strictly positive, so zero falls through.
        // The offset is relative to instructionPosition.
        super( instructionData, Instruction.ifgt, instructionPosition, instructionList );
    }

    /**
     * @param target the instruction target position as the instruction holder.
     */
    public IsGreaterThanZero( final InstructionHolder target ) {
        // Used when building code. The jump distance comes from the target holder's offset at
        // write time.
        super( Instruction.ifgt, target );
    }

}
