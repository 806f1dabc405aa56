package org.nordeVel.language.javaByteCode.instruction.branchInstruction.ifInstruction;

import java.io.DataInputStream;

import org.nordeVel.language.javaByteCode.InstructionHolder;
import org.nordeVel.language.javaByteCode.InstructionList;
import org.nordeVel.language.javaByteCode.JavaByteCodeException;
import org.nordeVel.language.javaByteCode.instruction.Instruction;

/**
 * This class generates a jump instruction for a comparison less than.
 * for <.
 * <p/>
 * For more class descriptions, please see the description of the parent class.
 */
public class IsLessThan
        extends IfInstruction {

    /**
     * Constructs the instruction by reading it from a byte code stream.
     *
     * @throws JavaByteCodeException If an exception occurs.
     */

    public IsLessThan( final DataInputStream instructionData,
                       final int instructionPosition,
                       final InstructionList instructionList )
            throws JavaByteCodeException {
        // if_icmplt pops two ints and jumps when the first pushed is less than the second. The
        // offset is resolved relative to instructionPosition.
        super( instructionData, Instruction.if_icmplt, instructionPosition, instructionList );
    }

    /**
     * @param target the instruction target position as the instruction holder.
     */
    public IsLessThan( final InstructionHolder target ) {
        // Used when building code. The target holder's offset is turned into a relative jump only
        // when the instruction is written.
        super( Instruction.if_icmplt, target );
    }

}
