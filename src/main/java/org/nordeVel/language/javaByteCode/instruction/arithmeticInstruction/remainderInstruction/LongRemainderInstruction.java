/*
 * Models the lrem instruction; one constructor receives an input stream, the other builds it
 * without one, both passing lrem upward.
 */
package org.nordeVel.language.javaByteCode.instruction.arithmeticInstruction.remainderInstruction;

import java.io.DataInputStream;
import java.io.DataOutputStream;

/**
 * the implementation of lrem.
 *
 */

public class LongRemainderInstruction extends RemainderInstruction {

    public LongRemainderInstruction(DataInputStream data) {
        super(data, lrem);
    }

    public LongRemainderInstruction() {
        super(lrem);
    }

    /**
     * Left empty, so this class writes no detail bytes of its own.
     */
    @Override
    protected void writeDetails(DataOutputStream to) {
    }
}
