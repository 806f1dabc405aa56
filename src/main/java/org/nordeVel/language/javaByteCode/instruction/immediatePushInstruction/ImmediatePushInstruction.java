/*
 * Base for instructions that push a constant held in their own operand bytes. getInstruction
 * dispatches an opcode the caller has already read to the byte or short variant, and each variant
 * supplies its own total size.
 */
package org.nordeVel.language.javaByteCode.instruction.immediatePushInstruction;

import java.io.DataInputStream;

import org.nordeVel.language.javaByteCode.JavaByteCodeException;
import org.nordeVel.language.javaByteCode.instruction.Instruction;

abstract public class ImmediatePushInstruction extends Instruction {

    public ImmediatePushInstruction(DataInputStream inputStream, int code, int instructionSize) {
        super(inputStream, code, instructionSize);
    }

    public ImmediatePushInstruction(int code, int instructionSize) {
        super(code, instructionSize);
    }

    /**
     * Only bipush and sipush are recognised; any other code, such as a conversion opcode, throws
     * with the numeric code in the message.
     */
    public static ImmediatePushInstruction getInstruction(DataInputStream inputStream, int code) throws JavaByteCodeException {
        if (code == Instruction.bipush) {
            return new ImmediateBytePush(inputStream);
        } else if (code == Instruction.sipush) {
            return new ImmediateShortPush(inputStream);
        }
        throw new JavaByteCodeException("Unknown instruction: " + code);
    }
}
