/*
 * Models the frem instruction; one constructor receives an input stream, the other builds it
 * without one, both passing frem upward.
 */
package org.nordeVel.language.javaByteCode.instruction.arithmeticInstruction.remainderInstruction;

import java.io.DataInputStream;
import java.io.DataOutputStream;

/**
 * the implementation of frem.
 *
 */

public class FloatRemainderInstruction extends RemainderInstruction {

    public FloatRemainderInstruction(DataInputStream data) {
        super(data, frem);
    }

    public FloatRemainderInstruction() {
        super(frem);
    }

    /**
     * Left empty, so this class writes no detail bytes of its own.
     */
    @Override
    protected void writeDetails(DataOutputStream to) {
    }
}
