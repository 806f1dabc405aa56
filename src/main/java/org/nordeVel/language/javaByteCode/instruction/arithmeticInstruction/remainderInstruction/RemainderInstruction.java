/*
 * Abstract parent of the four remainder instructions, forwarding each subclass's opcode together
 * with a fixed 1 to ArithmeticInstruction. Its static factory turns an opcode already taken from a
 * stream into the matching concrete class and hands that class the same stream.
 */
package org.nordeVel.language.javaByteCode.instruction.arithmeticInstruction.remainderInstruction;

import java.io.DataInputStream;

import org.nordeVel.language.javaByteCode.JavaByteCodeException;
import org.nordeVel.language.javaByteCode.instruction.arithmeticInstruction.ArithmeticInstruction;

/**
 * 取余运算指令的抽象类
 *
 */

public abstract class RemainderInstruction extends ArithmeticInstruction {

    /**
     * Used by subclasses when the instruction comes from a stream.
     */
    public RemainderInstruction(DataInputStream data, int code) {
        super(data, code, 1);
    }

    public RemainderInstruction(int code) {
        super(code, 1);
    }

    /**
     * Compares the code with irem, lrem, frem and drem in that order; lrem, for example, yields a
     * LongRemainderInstruction, and any unmatched code throws JavaByteCodeException whose message
     * holds the number.
     */
    public static RemainderInstruction getInstruction(DataInputStream data, int code)
            throws JavaByteCodeException {
        if (code == irem) {
            return new IntegerRemainderInstruction(data);
        } else if (code == lrem) {
            return new LongRemainderInstruction(data);
        } else if (code == frem) {
            return new FloatRemainderInstruction(data);
        } else if (code == drem) {
            return new DoubleRemainderInstruction(data);
        } else {
            throw new JavaByteCodeException("Unknown instruction: "
                    + code);
        }
    }

}
