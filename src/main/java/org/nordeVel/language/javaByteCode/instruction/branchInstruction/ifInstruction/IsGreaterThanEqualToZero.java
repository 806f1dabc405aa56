package org.nordeVel.language.javaByteCode.instruction.branchInstruction.ifInstruction;

import java.io.DataInputStream;

import org.nordeVel.language.javaByteCode.InstructionHolder;
import org.nordeVel.language.javaByteCode.InstructionList;
import org.nordeVel.language.javaByteCode.JavaByteCodeException;
import org.nordeVel.language.javaByteCode.instruction.Instruction;

/**
 * This class generates the jump instruction of the greater than or equal to zero comparison.
 * For >=0.
 * <p/>
 * For more class descriptions, please see the description of the parent class.
 */
public class IsGreaterThanEqualToZero
        extends IfInstruction {

    /**
     * Constructs the instruction by reading it from a byte code stream.
     *
     * @throws JavaByteCodeException If an exception occurs.
     */

    public IsGreaterThanEqualToZero( final DataInputStream instructionData,
                                     final int instructionPosition,
                                     final InstructionList instructionList )
            throws JavaByteCodeException {
        // ifge pops one int and jumps when it is zero or positive. The two-byte offset is resolved
        // relative to instructionPosition.
        super( instructionData, Instruction.ifge, instructionPosition, instructionList );
    }

    /**
     * @param target the instruction target position as the instruction holder.
     */
    public IsGreaterThanEqualToZero( final InstructionHolder target ) {
        // Used when building code. The relative offset is derived from the target holder when
        // written, so the target may move before then.
        super( Instruction.ifge, target );
    }

}
