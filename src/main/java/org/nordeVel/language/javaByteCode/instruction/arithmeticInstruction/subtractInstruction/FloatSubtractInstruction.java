/*
 * Models the fsub instruction; one constructor receives an input stream, the other builds it
 * without one, both passing fsub upward.
 */
package org.nordeVel.language.javaByteCode.instruction.arithmeticInstruction.subtractInstruction;

import java.io.DataInputStream;
import java.io.DataOutputStream;

/**
 * the implementation of fsub.
 *
 */

public class FloatSubtractInstruction extends SubtractInstruction {

    public FloatSubtractInstruction(DataInputStream data) {
        super(data, fsub);
    }

    public FloatSubtractInstruction() {
        super(fsub);
    }

    /**
     * Left empty, so this class writes no detail bytes of its own.
     */
    @Override
    protected void writeDetails(DataOutputStream to) {
    }
}
