/*
 * Models the fadd instruction object, built from a stream while decoding or created directly when
 * building code.
 */
package org.nordeVel.language.javaByteCode.instruction.arithmeticInstruction.addInstruction;

import java.io.DataInputStream;
import java.io.DataOutputStream;

/**
 * The fadd instruction adds two floats.
 */
public class FloatAddInstruction extends AddInstruction
{
    public FloatAddInstruction(DataInputStream stream)
    {
        super(stream, fadd);
    }
    
    public FloatAddInstruction()
    {
        super(fadd);
    }
    
    /**
     * Writes nothing because fadd has no operands, which matches the length of 1 that
     * AddInstruction sets.
     */
    @Override
    protected void writeDetails(DataOutputStream stream)
    {
    }
}
