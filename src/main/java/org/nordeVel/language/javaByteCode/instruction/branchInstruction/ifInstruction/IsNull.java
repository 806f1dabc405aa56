package org.nordeVel.language.javaByteCode.instruction.branchInstruction.ifInstruction;

import java.io.DataInputStream;

import org.nordeVel.language.javaByteCode.InstructionHolder;
import org.nordeVel.language.javaByteCode.InstructionList;
import org.nordeVel.language.javaByteCode.JavaByteCodeException;
import org.nordeVel.language.javaByteCode.instruction.Instruction;

/**
 * This class generates a jump instruction with a comparison value of null.
 * It is ==null.
 * <p/>
 * For more class descriptions, please see the description of the parent class.
 */
public class IsNull
        extends IfInstruction {

    /**
     * Constructs the instruction by reading it from a byte code stream.
     *
     * @throws JavaByteCodeException If an exception occurs.
     */

    public IsNull( final DataInputStream instructionData,
                   final int instructionPosition,
                   final InstructionList instructionList )
            throws JavaByteCodeException {
        // ifnull pops one reference and jumps when it is null. The two-byte offset is resolved
        // relative to instructionPosition.
        super( instructionData, Instruction.ifnull, instructionPosition, instructionList );
    }

    /**
     * @param target the instruction target position as the instruction holder.
     */
    public IsNull( final InstructionHolder target ) {
        // Used when building code. The target holder's offset is turned into a relative jump at
        // write time.
        super( Instruction.ifnull, target );
    }

}
