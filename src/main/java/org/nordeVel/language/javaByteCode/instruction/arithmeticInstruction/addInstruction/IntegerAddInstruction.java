/*
 * Models the iadd instruction object, built from a stream while decoding or created directly when
 * building code.
 */
package org.nordeVel.language.javaByteCode.instruction.arithmeticInstruction.addInstruction;

import java.io.DataInputStream;
import java.io.DataOutputStream;

/**
 * The iadd instruction adds two integers.
 */
public class IntegerAddInstruction extends AddInstruction
{
    public IntegerAddInstruction(DataInputStream stream)
    {
        super(stream, iadd);
    }
    
    public IntegerAddInstruction()
    {
        super(iadd);
    }
    
    /**
     * Writes nothing because iadd has no operands, which matches the length of 1 that
     * AddInstruction sets.
     */
    @Override
    protected void writeDetails(DataOutputStream stream)
    {
    }
}
