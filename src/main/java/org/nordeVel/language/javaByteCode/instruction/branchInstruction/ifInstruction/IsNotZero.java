package org.nordeVel.language.javaByteCode.instruction.branchInstruction.ifInstruction;

import java.io.DataInputStream;

import org.nordeVel.language.javaByteCode.InstructionHolder;
import org.nordeVel.language.javaByteCode.InstructionList;
import org.nordeVel.language.javaByteCode.JavaByteCodeException;
import org.nordeVel.language.javaByteCode.instruction.Instruction;

/**
 * This class generates a jump instruction to compare non-zero values.
 * For !=0.
 * <p/>
 * For more class descriptions, please see the description of the parent class.
 */
public class IsNotZero
        extends IfInstruction {

    /**
     * Constructs the instruction by reading it from a byte code stream.
     *
     * @throws JavaByteCodeException If an exception occurs.
     */

    public IsNotZero( final DataInputStream instructionData,
                      final int instructionPosition,
                      final InstructionList instructionList )
            throws JavaByteCodeException {
        // ifne pops one int and jumps when it is not zero. This is also how a boolean true is
        // tested. The offset is relative to instructionPosition.
        super( instructionData, Instruction.ifne, instructionPosition, instructionList );
    }

    /**
     * @param target the instruction target position as the instruction holder.
     */
    public IsNotZero( final InstructionHolder target ) {
        // Used when building code. The relative offset comes from the target holder when written.
        super( Instruction.ifne, target );
    }
}
