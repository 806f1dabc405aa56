/*
 * Models the lshl instruction; one constructor receives an input stream, the other builds it
 * without one, both passing lshl upward.
 */
package org.nordeVel.language.javaByteCode.instruction.arithmeticInstruction.shiftLeftInstruction;

import java.io.DataInputStream;
import java.io.DataOutputStream;

/**
 * the implementation of lshl.
 *
 */

public class LongShiftLeftInstruction extends ShiftLeftInstruction {

    public LongShiftLeftInstruction(DataInputStream data) {
        super(data, lshl);
    }

    public LongShiftLeftInstruction() {
        super(lshl);
    }

    /**
     * Left empty, so this class writes no detail bytes of its own.
     */
    @Override
    protected void writeDetails(DataOutputStream to) {
    }
}
