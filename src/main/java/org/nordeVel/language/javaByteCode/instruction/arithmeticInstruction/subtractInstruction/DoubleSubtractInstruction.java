/*
 * Models the dsub instruction; one constructor receives an input stream, the other builds it
 * without one, both passing dsub upward.
 */
package org.nordeVel.language.javaByteCode.instruction.arithmeticInstruction.subtractInstruction;

import java.io.DataInputStream;
import java.io.DataOutputStream;

/**
 * the implementation of dsub.
 *
 */

public class DoubleSubtractInstruction extends SubtractInstruction {

    public DoubleSubtractInstruction(DataInputStream data) {
        super(data, dsub);
    }

    public DoubleSubtractInstruction() {
        super(dsub);
    }

    /**
     * Left empty, so this class writes no detail bytes of its own.
     */
    @Override
    protected void writeDetails(DataOutputStream to) {
    }
}
