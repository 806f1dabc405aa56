package org.nordeVel.language.javaByteCode.instruction.branchInstruction.ifInstruction;

import java.io.DataInputStream;

import org.nordeVel.language.javaByteCode.InstructionHolder;
import org.nordeVel.language.javaByteCode.InstructionList;
import org.nordeVel.language.javaByteCode.JavaByteCodeException;
import org.nordeVel.language.javaByteCode.instruction.Instruction;

/**
 * This class generates the jump code for equality comparison.
 * For ==.
 * <p/>
 * For more class descriptions, please see the description of the parent class.
 */
public class IsEqual
        extends IfInstruction {

    /**
     * Constructs the instruction by reading it from a byte code stream.
     *
     * @throws JavaByteCodeException If an exception occurs.
     */

    public IsEqual( final DataInputStream instructionData,
                    final int instructionPosition,
                    final InstructionList instructionList )
            throws JavaByteCodeException {
        // if_icmpeq pops two ints and jumps when they are equal. The two-byte offset after the
        // opcode is resolved relative to instructionPosition.
        super( instructionData, Instruction.if_icmpeq, instructionPosition, instructionList );
    }

    /**
     * @param target the instruction target position as the instruction holder.
     */
    public IsEqual( final InstructionHolder target ) {
        // Used when building code. The target is a holder, and its offset is turned into a
        // relative jump only when the instruction is written.
        super( Instruction.if_icmpeq, target );
    }

}
