/*
 * Models the ishr instruction; one constructor receives an input stream, the other builds it
 * without one, and both pass the ishr code upward.
 */
package org.nordeVel.language.javaByteCode.instruction.arithmeticInstruction.shiftRightInstruction;

import java.io.DataInputStream;
import java.io.DataOutputStream;

/**
 * the implementation of ishr.
 *
 */

public class IntegerShiftRightInstruction extends ShiftRightInstruction {

    public IntegerShiftRightInstruction(DataInputStream data) {
        super(data, ishr);
    }

    public IntegerShiftRightInstruction() {
        super(ishr);
    }

    /**
     * Left empty, so this class writes no detail bytes of its own.
     */
    @Override
    protected void writeDetails(DataOutputStream to) {
    }
}
