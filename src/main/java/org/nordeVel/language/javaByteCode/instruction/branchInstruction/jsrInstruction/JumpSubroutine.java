package org.nordeVel.language.javaByteCode.instruction.branchInstruction.jsrInstruction;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import org.nordeVel.language.javaByteCode.InstructionHolder;
import org.nordeVel.language.javaByteCode.InstructionList;
import org.nordeVel.language.javaByteCode.JavaByteCodeException;
import org.nordeVel.language.javaByteCode.instruction.Instruction;

/**
 * a subroutine jump.
 * <BR><BR>
 * Stack
 * <UL>
 * <LI>IN: -
 * <LI>OUT: address.
 * </UL>
 */
public class JumpSubroutine extends JsrInstruction {

    /** Default constructor.
     * 
     * @param stream inputStream, where to read instruction from
     * @param currentPosition where the jump instruction is located
     * @param instructionList where to add the jump
     * @throws JavaByteCodeException
     */
    public JumpSubroutine(
        DataInputStream stream, 
        int currentPosition, 
        InstructionList instructionList
    ) throws JavaByteCodeException {
        // The super call must come first; the signed two-byte offset that follows the opcode is
        // read afterwards by parse.
        super(stream, Instruction.jsr, 3);
        parse(stream, currentPosition, instructionList);
    }

    /** Constructor for DeSerializer.
     * 
     * @param holder holding this instruction
     */
    public JumpSubroutine(InstructionHolder holder) {
        super(Instruction.jsr, 3, holder);
    }
    
    /** Gets the address.
     */
    private void parse(
        DataInputStream stream, 
        int currentPosition, 
        InstructionList instructionList
    ) throws JavaByteCodeException {
        try {
            // The offset is relative to the position of this jsr opcode, e.g. position 20 with
            // offset -8 targets position 12.
            setBranchedInstruction(
                instructionList.getOrAdd(
                    currentPosition + stream.readShort()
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
            // Inverse of parse: target offset minus this instruction's offset. The distance must
            // lie within -32768..32767, since writeShort keeps only the low 16 bits.
            stream.writeShort(
                getBranchedInstruction().getOffset()
                - getInstructionHolder().getOffset()
            );
        } catch (IOException e) {
            throw new JavaByteCodeException(e);
        }
    }
}
