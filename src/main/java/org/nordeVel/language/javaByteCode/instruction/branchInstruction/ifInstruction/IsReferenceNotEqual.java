package org.nordeVel.language.javaByteCode.instruction.branchInstruction.ifInstruction;

import java.io.DataInputStream;

import org.nordeVel.language.javaByteCode.InstructionHolder;
import org.nordeVel.language.javaByteCode.InstructionList;
import org.nordeVel.language.javaByteCode.JavaByteCodeException;
import org.nordeVel.language.javaByteCode.instruction.Instruction;

/**
 * This class generates a jump instruction to compare references for inequality.
 * For !=.
 * <p/>
 * For more class descriptions, please see the description of the parent class.
 */
public class IsReferenceNotEqual
        extends IfInstruction {

    /**
     * Constructs the instruction by reading it from a byte code stream.
     *
     * @throws JavaByteCodeException If an exception occurs.
     */

    public IsReferenceNotEqual( final DataInputStream instructionData,
                                final int instructionPosition,
                                final InstructionList instructionList )
            throws JavaByteCodeException {
        // if_acmpne pops two references and jumps when they refer to different objects; it does
        // not call equals. The offset is relative to instructionPosition.
        super( instructionData, Instruction.if_acmpne, instructionPosition, instructionList );
    }

    /**
     * @param target the instruction target position as the instruction holder.
     */
    public IsReferenceNotEqual( final InstructionHolder target ) {
        // Used when building code. The relative offset is computed from the target holder only at
        // write time.
        super( Instruction.if_acmpne, target );
    }

}
