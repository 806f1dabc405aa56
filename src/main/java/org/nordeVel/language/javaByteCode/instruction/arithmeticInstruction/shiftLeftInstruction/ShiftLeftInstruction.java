/*
 * Abstract parent of the two left-shift instructions, forwarding each opcode with a fixed 1 to
 * ArithmeticInstruction. Its static factory picks the int or long variant for a given opcode and
 * passes the stream on.
 */
package org.nordeVel.language.javaByteCode.instruction.arithmeticInstruction.shiftLeftInstruction;

import java.io.DataInputStream;

import org.nordeVel.language.javaByteCode.JavaByteCodeException;
import org.nordeVel.language.javaByteCode.instruction.arithmeticInstruction.ArithmeticInstruction;

/**
 * 左移运算指令的抽象类
 *
 */

public abstract class ShiftLeftInstruction extends ArithmeticInstruction {

    public ShiftLeftInstruction(DataInputStream data, int code) {
        super(data, code, 1);
    }

    public ShiftLeftInstruction(int code) {
        super(code, 1);
    }

    /**
     * Only ishl and lshl are accepted; ishl gives an IntegerShiftLeftInstruction, and any other
     * code throws JavaByteCodeException naming it.
     */
    public static ShiftLeftInstruction getInstruction(DataInputStream data, int code)
            throws JavaByteCodeException {
        if (code == ishl) {
            return new IntegerShiftLeftInstruction(data);
        } else if (code == lshl) {
            return new LongShiftLeftInstruction(data);
        } else {
            throw new JavaByteCodeException("Unknown instruction: "
                    + code);
        }
    }

}
