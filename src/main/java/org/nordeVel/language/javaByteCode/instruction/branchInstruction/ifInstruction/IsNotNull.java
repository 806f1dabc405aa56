package org.nordeVel.language.javaByteCode.instruction.branchInstruction.ifInstruction;

import java.io.DataInputStream;

import org.nordeVel.language.javaByteCode.InstructionHolder;
import org.nordeVel.language.javaByteCode.InstructionList;
import org.nordeVel.language.javaByteCode.JavaByteCodeException;
import org.nordeVel.language.javaByteCode.instruction.Instruction;

/**
 * This class generates a jump instruction to compare non-null values.
 * For obj!=null.
 * <p/>
 * For more class descriptions, please see the description of the parent class.
 */
public class IsNotNull
        extends IfInstruction {

    /**
     * Constructs the instruction by reading it from a byte code stream.
     *
     * @throws JavaByteCodeException If an exception occurs.
     */

    public IsNotNull( final DataInputStream instructionData,
                      final int instructionPosition,
                      final InstructionList instructionList )
            throws JavaByteCodeException {
        // ifnonnull pops one reference and jumps when it is not null. The two-byte offset is
        // resolved relative to instructionPosition.
        super( instructionData, Instruction.ifnonnull, instructionPosition, instructionList );
    }

    /**
     * @param target the instruction target position as the instruction holder.
     */
    public IsNotNull( final InstructionHolder target ) {
        // Used when building code. The jump distance is computed from the target holder's offset
        // at write time.
        super( Instruction.ifnonnull, target );
    }

}
