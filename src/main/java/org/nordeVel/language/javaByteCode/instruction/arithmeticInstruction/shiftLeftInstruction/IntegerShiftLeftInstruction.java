/*
 * Models the ishl instruction; one constructor receives an input stream, the other builds it
 * without one, and both pass the ishl code upward.
 */
package org.nordeVel.language.javaByteCode.instruction.arithmeticInstruction.shiftLeftInstruction;

import java.io.DataInputStream;
import java.io.DataOutputStream;

/**
 * the implementation of ishl.
 *
 */

public class IntegerShiftLeftInstruction extends ShiftLeftInstruction {

    public IntegerShiftLeftInstruction(DataInputStream data) {
        super(data, ishl);
    }

    public IntegerShiftLeftInstruction() {
        super(ishl);
    }

    /**
     * Left empty, so this class writes no detail bytes of its own.
     */
    @Override
    protected void writeDetails(DataOutputStream to) {
    }
}
