/*
 * Models the lshr instruction; one constructor receives an input stream, the other builds it
 * without one, and both pass the lshr code upward.
 */
package org.nordeVel.language.javaByteCode.instruction.arithmeticInstruction.shiftRightInstruction;

import java.io.DataInputStream;
import java.io.DataOutputStream;

/**
 * the implementation of lshr.
 *
 */

public class LongShiftRightInstruction extends ShiftRightInstruction {

    public LongShiftRightInstruction(DataInputStream data) {
        super(data, lshr);
    }

    public LongShiftRightInstruction() {
        super(lshr);
    }

    /**
     * Left empty, so this class writes no detail bytes of its own.
     */
    @Override
    protected void writeDetails(DataOutputStream to) {
    }
}
