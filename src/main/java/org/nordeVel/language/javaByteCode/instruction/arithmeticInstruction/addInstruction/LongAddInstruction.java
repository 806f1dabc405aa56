/*
 * Models the ladd instruction object, built from a stream while decoding or created directly when
 * building code.
 */
package org.nordeVel.language.javaByteCode.instruction.arithmeticInstruction.addInstruction;

import java.io.DataInputStream;
import java.io.DataOutputStream;

/**
 * The ladd instruction adds two longs.
 */
public class LongAddInstruction extends AddInstruction
{
    public LongAddInstruction(DataInputStream stream)
    {
        super(stream, ladd);
    }
    
    public LongAddInstruction()
    {
        super(ladd);
    }
    
    /**
     * Writes nothing because ladd has no operands, which matches the length of 1 that
     * AddInstruction sets.
     */
    @Override
    protected void writeDetails(DataOutputStream stream)
    {
    }
}
