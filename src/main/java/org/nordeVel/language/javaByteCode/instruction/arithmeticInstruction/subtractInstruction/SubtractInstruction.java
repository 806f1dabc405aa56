/*
 * Abstract parent of the four subtraction instructions, forwarding each subclass's opcode together
 * with a fixed 1 to ArithmeticInstruction. Its static factory turns an opcode already taken from a
 * stream into the matching concrete class and hands that class the same stream.
 */
package org.nordeVel.language.javaByteCode.instruction.arithmeticInstruction.subtractInstruction;

import java.io.DataInputStream;

import org.nordeVel.language.javaByteCode.JavaByteCodeException;
import org.nordeVel.language.javaByteCode.instruction.arithmeticInstruction.ArithmeticInstruction;

/**
 * 减法运算指令的抽象类
 *
 */

public abstract class SubtractInstruction extends ArithmeticInstruction {

    /**
     * Used by subclasses when the instruction comes from a stream.
     */
    public SubtractInstruction(DataInputStream data, int code) {
        super(data, code, 1);
    }

    public SubtractInstruction(int code) {
        super(code, 1);
    }

    /**
     * Compares the code with isub, lsub, fsub and dsub in that order; fsub, for example, yields a
     * FloatSubtractInstruction, and any unmatched code throws JavaByteCodeException whose message
     * holds the number.
     */
    public static SubtractInstruction getInstruction(DataInputStream data, int code)
            throws JavaByteCodeException {
        if (code == isub) {
            return new IntegerSubtractInstruction(data);
        } else if (code == lsub) {
            return new LongSubtractInstruction(data);
        } else if (code == fsub) {
            return new FloatSubtractInstruction(data);
        } else if (code == dsub) {
            return new DoubleSubtractInstruction(data);
        } else {
            throw new JavaByteCodeException("Unknown instruction: "
                    + code);
        }
    }

}
