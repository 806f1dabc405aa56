package org.nordeVel.language.javaByteCode.instruction.branchInstruction.ifInstruction;

import java.io.DataInputStream;

import org.nordeVel.language.javaByteCode.InstructionHolder;
import org.nordeVel.language.javaByteCode.InstructionList;
import org.nordeVel.language.javaByteCode.JavaByteCodeException;
import org.nordeVel.language.javaByteCode.instruction.Instruction;

/**
 * This class generates a jump instruction for comparing for inequality.
 * For !=.
 * <p/>
 * For more class descriptions, please see the description of the parent class.
 */
public class IsNotEqual
        extends IfInstruction {

    /**
     * Constructs the instruction by reading it from a byte code stream.
     *
     * @throws JavaByteCodeException If an exception occurs.
     */

    public IsNotEqual( final DataInputStream instructionData,
                       final int instructionPosition,
                       final InstructionList instructionList )
            throws JavaByteCodeException {
        // if_icmpne pops two ints and jumps when they differ. This is the int form; references use
        // if_acmpne instead. The offset is relative to instructionPosition.
        super( instructionData, Instruction.if_icmpne, instructionPosition, instructionList );
    }

    /**
     * @param target the instruction target position as the instruction holder.
     */
    public IsNotEqual( final InstructionHolder target ) {
        // Used when building code. The target holder's offset becomes a relative jump when the
        // instruction is written.
        super( Instruction.if_icmpne, target );
    }

}
