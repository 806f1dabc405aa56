/*
 * Abstract parent of the two right-shift instructions, forwarding each opcode with a fixed 1 to
 * ArithmeticInstruction. Its static factory picks the int or long variant for a given opcode and
 * passes the stream on.
 */
package org.nordeVel.language.javaByteCode.instruction.arithmeticInstruction.shiftRightInstruction;

import java.io.DataInputStream;

import org.nordeVel.language.javaByteCode.JavaByteCodeException;
import org.nordeVel.language.javaByteCode.instruction.arithmeticInstruction.ArithmeticInstruction;

/**
 * 右移运算指令的抽象类
 *
 */

public abstract class ShiftRightInstruction extends ArithmeticInstruction {

    public ShiftRightInstruction(DataInputStream data, int code) {
        super(data, code, 1);
    }

    public ShiftRightInstruction(int code) {
        super(code, 1);
    }

    /**
     * Only ishr and lshr are accepted; lshr gives a LongShiftRightInstruction, and any other code
     * throws JavaByteCodeException naming it.
     */
    public static ShiftRightInstruction getInstruction(DataInputStream data, int code)
            throws JavaByteCodeException {
        if (code == ishr) {
            return new IntegerShiftRightInstruction(data);
        } else if (code == lshr) {
            return new LongShiftRightInstruction(data);
        } else {
            throw new JavaByteCodeException("Unknown instruction: "
                    + code);
        }
    }

}
