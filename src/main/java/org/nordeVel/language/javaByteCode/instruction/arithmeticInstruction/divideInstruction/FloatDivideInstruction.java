/*
 * Models the fdiv instruction object, built from a stream while decoding or created directly when
 * building code.
 */
package org.nordeVel.language.javaByteCode.instruction.arithmeticInstruction.divideInstruction;

import java.io.DataInputStream;
import java.io.DataOutputStream;

/**
 * The fdiv instruction divides two floats.
 */
public class FloatDivideInstruction extends DivideInstruction
{
    public FloatDivideInstruction(DataInputStream stream)
    {
        super(stream, fdiv);
    }
    
    public FloatDivideInstruction()
    {
        super(fdiv);
    }
    
    /**
     * Writes nothing because fdiv has no operands, which matches the length of 1 that
     * DivideInstruction sets.
     */
    @Override
    protected void writeDetails(DataOutputStream stream)
    {
    }
}
