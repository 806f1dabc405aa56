package org.nordeVel.language.javaByteCode.instruction.branchInstruction.ifInstruction;

import java.io.DataInputStream;

import org.nordeVel.language.javaByteCode.InstructionHolder;
import org.nordeVel.language.javaByteCode.InstructionList;
import org.nordeVel.language.javaByteCode.JavaByteCodeException;
import org.nordeVel.language.javaByteCode.instruction.Instruction;

/**
 * This class generates the jump instruction of the less than or equal to zero comparison.
 * For <=0.
 * <p/>
 * For more class descriptions, please see the description of the parent class.
 */
public class IsLessThanEqualToZero
        extends IfInstruction {

    /**
     * Constructs the instruction by reading it from a byte code stream.
     *
     * @throws JavaByteCodeException If an exception occurs.
     */

    public IsLessThanEqualToZero( final DataInputStream instructionData,
                                  final int instructionPosition,
                                  final InstructionList instructionList )
            throws JavaByteCodeException {
        // ifle pops one int and jumps when it is zero or negative. The two-byte offset is resolved
        // relative to instructionPosition.
        super( instructionData, Instruction.ifle, instructionPosition, instructionList );
    }

    /**
     * @param target the instruction target position as the instruction holder.
     */
    public IsLessThanEqualToZero( final InstructionHolder target ) {
        // Used when building code. The relative offset is derived from the target holder only at
        // write time.
        super( Instruction.ifle, target );
    }

}
