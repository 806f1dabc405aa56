package org.nordeVel.language.javaByteCode.instruction.branchInstruction.ifInstruction;

import java.io.DataInputStream;

import org.nordeVel.language.javaByteCode.InstructionHolder;
import org.nordeVel.language.javaByteCode.InstructionList;
import org.nordeVel.language.javaByteCode.JavaByteCodeException;
import org.nordeVel.language.javaByteCode.instruction.Instruction;

/**
 * This class generates a jump instruction for comparing whether the reference
 * is equal.
 * For ==.
 * <p/>
 * For more class descriptions, please see the description of the parent class.
 */
public class IsReferenceEqual
        extends IfInstruction {

    /**
     * Constructs the instruction by reading it from a byte code stream.
     *
     * @throws JavaByteCodeException If an exception occurs.
     */

    public IsReferenceEqual( final DataInputStream instructionData,
                             final int instructionPosition,
                             final InstructionList instructionList )
            throws JavaByteCodeException {
        // if_acmpeq pops two references and jumps when both refer to the same object; it does not
        // call equals. The offset is relative to instructionPosition.
        super( instructionData, Instruction.if_acmpeq, instructionPosition, instructionList );
    }

    /**
     * @param target the instruction target position as the instruction holder.
     */
    public IsReferenceEqual( final InstructionHolder target ) {
        // Used when building code. The jump distance is derived from the target holder's offset
        // when written.
        super( Instruction.if_acmpeq, target );
    }

}
