/*
 * Models the lsub instruction; one constructor receives an input stream, the other builds it
 * without one, both passing lsub upward.
 */
package org.nordeVel.language.javaByteCode.instruction.arithmeticInstruction.subtractInstruction;

import java.io.DataInputStream;
import java.io.DataOutputStream;

/**
 * the implementation of lsub.
 *
 */

public class LongSubtractInstruction extends SubtractInstruction {

    public LongSubtractInstruction(DataInputStream data) {
        super(data, lsub);
    }

    public LongSubtractInstruction() {
        super(lsub);
    }

    /**
     * Left empty, so this class writes no detail bytes of its own.
     */
    @Override
    protected void writeDetails(DataOutputStream to) {
    }
}
