package org.nordeVel.language.javaByteCode.instruction.branchInstruction.ifInstruction;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import org.nordeVel.language.javaByteCode.InstructionHolder;
import org.nordeVel.language.javaByteCode.InstructionList;
import org.nordeVel.language.javaByteCode.JavaByteCodeException;
import org.nordeVel.language.javaByteCode.instruction.Instruction;
import org.nordeVel.language.javaByteCode.instruction.branchInstruction.BranchInstruction;

/**
 * This class is the base class for all compare and jump instructions.
 * The concrete opcodes are not given here but only in the subclasses.
 * <p/>
 * The jump target is not given as a raw offset but through an
 * InstructionHolder; the offset is computed from the holders when the
 * instruction is written.
 */
public class IfInstruction
        extends BranchInstruction {

    /**
     * Constructs the instruction by reading it from a byte code stream.
     *
     * @throws JavaByteCodeException If an exception occurs.
     */
    public IfInstruction( final DataInputStream instructionData,
                          final int opcode,
                          final int instructionPosition,
                          final InstructionList instructionList )
            throws JavaByteCodeException {
        // The length 3 is one opcode byte plus a two-byte signed jump offset. The offset is read
        // only after the superclass constructor has run.
        super( instructionData, opcode, 3 );
        // instructionPosition must be the offset of this instruction's opcode byte, because the
        // jump offset is relative to it.
        read( instructionData, instructionPosition, instructionList );
    }

    /**
     * @param opcode         opcode
     * @param jumpTarget     The jump to the instruction is represented by an instruction handle.
     */
    public IfInstruction( final int opcode,
                          final InstructionHolder jumpTarget ) {
        super( opcode, 3, jumpTarget );
    }

    /**
     * Reads the jump offset and finds the jump target instruction relative to
     * the current instruction position.
     *
     * @throws JavaByteCodeException If an exception occurs.
     */

    private void read( final DataInputStream instructionData,
                       final int instructionPosition,
                       final InstructionList instructionList )
            throws JavaByteCodeException {
        try {
            // readShort is signed, so a backward jump reads as a negative offset. For example,
            // position 20 with offset -8 gives target 12. The target may lie ahead of the
            // instructions read so far.
            InstructionHolder jumpTarget =
                    instructionList.getOrAdd( instructionPosition
                                              + instructionData.readShort() );
            this.setBranchedInstruction( jumpTarget );
        }
        catch ( IOException ex ) {
            // IOException, including EOFException from a truncated stream, is wrapped so that
            // callers handle only JavaByteCodeException.
            throw new JavaByteCodeException( ex );
        }
    }

    /**
     * Gets the corresponding instruction object according to the instruction opcode,
     * reading it from the incoming byte code stream.
     *
     * @throws JavaByteCodeException If the opcode is unknown or reading fails.
     */

    public static IfInstruction getInstruction( final DataInputStream instructionData,
                                                final int opcode,
                                                final int instructionPosition,
                                                final InstructionList instructionList )
            throws JavaByteCodeException {
        // Each subclass supplies its own opcode to the superclass, so the opcode is not passed on.
        // Any mapping added here must agree with that subclass's opcode.
        if ( opcode == Instruction.ifeq ) {
            return new IsZero( instructionData, instructionPosition, instructionList );
        }
        else if ( opcode == Instruction.ifne ) {
            return new IsNotZero( instructionData, instructionPosition, instructionList );
        }
        else if ( opcode == Instruction.iflt ) {
            return new IsLessThanZero( instructionData, instructionPosition, instructionList );
        }
        else if ( opcode == Instruction.ifge ) {
            return new IsGreaterThanEqualToZero( instructionData, instructionPosition, instructionList );
        }
        else if ( opcode == Instruction.ifgt ) {
            return new IsGreaterThanZero( instructionData, instructionPosition, instructionList );
        }
        else if ( opcode == Instruction.ifle ) {
            // ifle maps to IsLessThanEqualToZero, the subclass for less than or equal to zero.
            return new IsLessThanEqualToZero( instructionData, instructionPosition, instructionList );
        }
        else if ( opcode == Instruction.if_icmpeq ) {
            return new IsEqual( instructionData, instructionPosition, instructionList );
        }
        else if ( opcode == Instruction.if_icmpne ) {
            return new IsNotEqual( instructionData, instructionPosition, instructionList );
        }
        else if ( opcode == Instruction.if_icmplt ) {
            return new IsLessThan( instructionData, instructionPosition, instructionList );
        }
        else if ( opcode == Instruction.if_icmpge ) {
            return new IsGreaterThanEqualTo( instructionData, instructionPosition, instructionList );
        }
        else if ( opcode == Instruction.if_icmpgt ) {
            return new IsGreaterThan( instructionData, instructionPosition, instructionList );
        }
        else if ( opcode == Instruction.if_icmple ) {
            return new IsLessThanEqualTo( instructionData, instructionPosition, instructionList );
        }
        else if ( opcode == Instruction.if_acmpeq ) {
            return new IsReferenceEqual( instructionData, instructionPosition, instructionList );
        }
        else if ( opcode == Instruction.if_acmpne ) {
            return new IsReferenceNotEqual( instructionData, instructionPosition, instructionList );
        }
        else if ( opcode == Instruction.ifnull ) {
            return new IsNull( instructionData, instructionPosition, instructionList );
        }
        else if ( opcode == Instruction.ifnonnull ) {
            return new IsNotNull( instructionData, instructionPosition, instructionList );
        }
        else {
            // Every opcode not listed above ends here, including branch opcodes that are not
            // comparisons.
            throw new JavaByteCodeException( "Unknown instruction: " + opcode );
        }
    }

    /**
     * Writes the jump offset of this instruction, relative to this instruction's
     * own offset, to the output stream.
     *
     * @throws JavaByteCodeException If an exception occurs.
     */

    @Override
    protected void writeDetails( final DataOutputStream instructionData )
            throws JavaByteCodeException {
        try {
            // Both holder offsets must already reflect the final layout before writing. For
            // example, target 12 and this instruction at 20 give -8.
            int offset = this.getBranchedInstruction().getOffset()
                         - this.getInstructionHolder().getOffset();
            // writeShort keeps only the low 16 bits, so the distance must lie within
            // -32768..32767.
            instructionData.writeShort( offset );
        }
        catch ( IOException ex ) {
            throw new JavaByteCodeException( ex );
        }
    }
}
