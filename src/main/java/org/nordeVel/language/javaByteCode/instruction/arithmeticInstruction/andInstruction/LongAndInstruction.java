/*
 * Models the land instruction object, built from a stream while decoding or created directly when
 * building code.
 */
package org.nordeVel.language.javaByteCode.instruction.arithmeticInstruction.andInstruction;

import java.io.DataInputStream;
import java.io.DataOutputStream;

/**
 * The land instruction bitwise ANDs two longs.
 */
public class LongAndInstruction extends AndInstruction
{
    public LongAndInstruction(DataInputStream stream)
    {
        super(stream, land);
    }
    
    public LongAndInstruction()
    {
        super(land);
    }
    
    /**
     * Writes nothing because land has no operands, which matches the length of 1 that
     * AndInstruction sets.
     */
    @Override
    protected void writeDetails(DataOutputStream stream)
    {
    }
}
