package org.nordeVel.language.javaByteCode.instruction.branchInstruction.jsrInstruction;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import org.nordeVel.language.javaByteCode.InstructionHolder;
import org.nordeVel.language.javaByteCode.InstructionList;
import org.nordeVel.language.javaByteCode.JavaByteCodeException;
import org.nordeVel.language.javaByteCode.instruction.Instruction;

/**
 * a subroutine wide jump.
 * <BR><BR>
 * Stack
 * <UL>
 * <LI>IN: -
 * <LI>OUT: address.
 * </UL>
 */
public class WideJumpSubroutine extends JsrInstruction {

    /** Default constructor.
     * 
     * @param stream inputStream, where to read instruction from
     * @param currentPosition where the jump instruction is located
     * @param instructionList where to add the jump
     * @throws JavaByteCodeException
     */
    public WideJumpSubroutine(
        DataInputStream stream, 
        int currentPosition, 
        InstructionList instructionList
    ) throws JavaByteCodeException {
        // Wide form: the operand after the opcode is a signed four-byte offset, read by parse
        // after the super call.
        super(stream, Instruction.jsr_w, 5);
        parse(stream, currentPosition, instructionList);
    }

    /** Constructor for DeSerializer.
     * 
     * @param holder holding this instruction
     */
    public WideJumpSubroutine(InstructionHolder holder) {
        super(Instruction.jsr_w, 5, holder);
    }

    
    /** Gets the address.
     */
    private void parse(
        DataInputStream stream, 
        int currentPosition, 
        InstructionList instructionList
    ) throws JavaByteCodeException {
        try {
            // Target is currentPosition plus the four-byte offset, e.g. position 100 with offset
            // 70000 targets 70100. Running out of input surfaces as JavaByteCodeException.
            setBranchedInstruction(
                instructionList.getOrAdd(
                    currentPosition + stream.readInt()
                )
            );
        } catch (IOException e) {
            throw new JavaByteCodeException(e);
        }
    }
    
    @Override
    protected void writeDetails(
        DataOutputStream stream
    ) throws JavaByteCodeException {
        try {
            // Written as a full int, so any distance that fits in an int is written back
            // unchanged, unlike the two-byte jsr form.
            stream.writeInt(
                getBranchedInstruction().getOffset()
                - getInstructionHolder().getOffset()
            );
        } catch (IOException e) {
            throw new JavaByteCodeException(e);
        }
    }
}
