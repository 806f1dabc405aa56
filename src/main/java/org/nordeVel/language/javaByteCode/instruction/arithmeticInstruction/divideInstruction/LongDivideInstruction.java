/*
 * Models the ldiv instruction object, built from a stream while decoding or created directly when
 * building code.
 */
package org.nordeVel.language.javaByteCode.instruction.arithmeticInstruction.divideInstruction;

import java.io.DataInputStream;
import java.io.DataOutputStream;

/**
 * The ldiv instruction divides two longs.
 */
public class LongDivideInstruction extends DivideInstruction
{
    public LongDivideInstruction(DataInputStream stream)
    {
        super(stream, ldiv);
    }
    
    public LongDivideInstruction()
    {
        super(ldiv);
    }
    
    /**
     * Writes nothing because ldiv has no operands, which matches the length of 1 that
     * DivideInstruction sets.
     */
    @Override
    protected void writeDetails(DataOutputStream stream)
    {
    }
}
