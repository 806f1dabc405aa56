package org.nordeVel.language.javaByteCode.instruction.branchInstruction.jsrInstruction;

import java.io.DataInputStream;

import org.nordeVel.language.javaByteCode.InstructionHolder;
import org.nordeVel.language.javaByteCode.InstructionList;
import org.nordeVel.language.javaByteCode.JavaByteCodeException;
import org.nordeVel.language.javaByteCode.instruction.Instruction;
import org.nordeVel.language.javaByteCode.instruction.branchInstruction.BranchInstruction;

/**
 * Instruction to call a subroutine.
 * <BR><BR>
 * May be
 * <BR><BR>
 * <UL>
 * <LI>{@link JumpSubroutine}</LI>
 * <LI>{@link WideJumpSubroutine}</LI>
 * </UL>
 */
public abstract class JsrInstruction extends BranchInstruction {

    /**
     * Instantiates a new jsr instruction.
     *
     * @param stream the Data inputStream that is read in Constructor
     * @param opcode the opcode (may be jsr or jsr_w)
     * @param length the length (3 for short jump, 5 for wide jump)
     */
    public JsrInstruction(
        DataInputStream stream, 
        int opcode, 
        int length
    ) {
        // Length counts the opcode byte plus the offset operand: 3 for jsr with its two-byte
        // offset, 5 for jsr_w with its four-byte offset.
        super(stream, opcode, length);
    }
    
    /**
     * Instantiates a new jsr instruction
     *
     * @param opcode the opcode
     * @param length the length
     * @param branchedInstructionHolder the branched instruction holder
     */
    public JsrInstruction(
        int opcode, 
        int length, 
        InstructionHolder branchedInstructionHolder
    ) {
        // Used when the target holder is already known, so no offset is read or resolved here.
        super(opcode, length, branchedInstructionHolder);
    }
    
    /**
     * Gets the instruction instance.
     *
     * @param stream the stream that is read
     * @param opcode the opcode
     * @param currentPosition the current position
     * @param instructionList the instruction list
     * @return the instruction
     * @throws JavaByteCodeException 
     */
    public static JsrInstruction getInstruction(
        DataInputStream      stream,
        int                  opcode,
        int                  currentPosition,
        InstructionList      instructionList
    ) throws JavaByteCodeException {
        // Only jsr and jsr_w are accepted; any other opcode reaching this factory is reported as
        // an unknown instruction instead of being built.
        if (opcode == Instruction.jsr) {
            return new JumpSubroutine(stream, currentPosition, instructionList);
        } else if (opcode == Instruction.jsr_w) {
            return new WideJumpSubroutine(stream, currentPosition, instructionList);
        } else {
            throw new JavaByteCodeException(
                "Unknown instruction: " + opcode
            );
        }
    }
}
