/*
 * Models the isub instruction; one constructor receives an input stream, the other builds it
 * without one, and both pass the isub code upward.
 */
package org.nordeVel.language.javaByteCode.instruction.arithmeticInstruction.subtractInstruction;

import java.io.DataInputStream;
import java.io.DataOutputStream;

/**
 * the implementation of isub.
 *
 */

public class IntegerSubtractInstruction extends SubtractInstruction {

    public IntegerSubtractInstruction(DataInputStream data) {
        super(data, isub);
    }

    public IntegerSubtractInstruction() {
        super(isub);
    }

    /**
     * Left empty, so this class writes no detail bytes of its own.
     */
    @Override
    protected void writeDetails(DataOutputStream to) {
    }
}
