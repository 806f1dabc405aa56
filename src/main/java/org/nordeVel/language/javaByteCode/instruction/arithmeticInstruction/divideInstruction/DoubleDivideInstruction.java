/*
 * Models the ddiv instruction object, built from a stream while decoding or created directly when
 * building code.
 */
package org.nordeVel.language.javaByteCode.instruction.arithmeticInstruction.divideInstruction;

import java.io.DataInputStream;
import java.io.DataOutputStream;

/**
 * The ddiv instruction divides two doubles.
 */
public class DoubleDivideInstruction extends DivideInstruction
{
    public DoubleDivideInstruction(DataInputStream stream)
    {
        super(stream, ddiv);
    }
    
    public DoubleDivideInstruction()
    {
        super(ddiv);
    }
    
    /**
     * Writes nothing because ddiv has no operands, which matches the length of 1 that
     * DivideInstruction sets.
     */
    @Override
    protected void writeDetails(DataOutputStream stream)
    {
    }
}
