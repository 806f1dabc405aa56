/*
 * Models the irem instruction; one constructor receives an input stream, the other builds it
 * without one, and both pass the irem code upward.
 */
package org.nordeVel.language.javaByteCode.instruction.arithmeticInstruction.remainderInstruction;

import java.io.DataInputStream;
import java.io.DataOutputStream;

/**
 * the implementation of irem.
 *
 */

public class IntegerRemainderInstruction extends RemainderInstruction {

    public IntegerRemainderInstruction(DataInputStream data) {
        super(data, irem);
    }

    public IntegerRemainderInstruction() {
        super(irem);
    }

    /**
     * Left empty, so this class writes no detail bytes of its own.
     */
    @Override
    protected void writeDetails(DataOutputStream to) {
    }
}
