/*
 * Models the drem instruction; one constructor receives an input stream, the other builds it
 * without one, and both pass the drem code upward.
 */
package org.nordeVel.language.javaByteCode.instruction.arithmeticInstruction.remainderInstruction;

import java.io.DataInputStream;
import java.io.DataOutputStream;

/**
 * the implementation of drem.
 *
 */

public class DoubleRemainderInstruction extends RemainderInstruction {

    public DoubleRemainderInstruction(DataInputStream data) {
        super(data, drem);
    }

    public DoubleRemainderInstruction() {
        super(drem);
    }

    /**
     * Left empty, so this class writes no detail bytes of its own.
     */
    @Override
    protected void writeDetails(DataOutputStream to) {
    }
}
