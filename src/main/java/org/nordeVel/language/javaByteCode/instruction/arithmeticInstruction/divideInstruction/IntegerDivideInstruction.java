/*
 * Models the idiv instruction object, built from a stream while decoding or created directly when
 * building code.
 */
package org.nordeVel.language.javaByteCode.instruction.arithmeticInstruction.divideInstruction;

import java.io.DataInputStream;
import java.io.DataOutputStream;

/**
 * The idiv instruction divides two integers.
 */
public class IntegerDivideInstruction extends DivideInstruction
{
    public IntegerDivideInstruction(DataInputStream stream)
    {
        super(stream, idiv);
    }
    
    public IntegerDivideInstruction()
    {
        super(idiv);
    }
    
    /**
     * Writes nothing because idiv has no operands, which matches the length of 1 that
     * DivideInstruction sets.
     */
    @Override
    protected void writeDetails(DataOutputStream stream)
    {
    }
}
