/*
 * Models the dadd instruction object, built from a stream while decoding or created directly when
 * building code.
 */
package org.nordeVel.language.javaByteCode.instruction.arithmeticInstruction.addInstruction;

import java.io.DataInputStream;
import java.io.DataOutputStream;

/**
 * The dadd instruction adds two doubles.
 */
public class DoubleAddInstruction extends AddInstruction
{
    public DoubleAddInstruction(DataInputStream stream)
    {
        super(stream, dadd);
    }
    
    public DoubleAddInstruction()
    {
        super(dadd);
    }
    
    /**
     * Writes nothing because dadd has no operands, which matches the length of 1 that
     * AddInstruction sets.
     */
    @Override
    protected void writeDetails(DataOutputStream stream)
    {
    }
}
