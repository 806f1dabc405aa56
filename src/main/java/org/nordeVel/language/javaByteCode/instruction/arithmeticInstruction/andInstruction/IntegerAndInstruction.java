/*
 * Models the iand instruction object, built from a stream while decoding or created directly when
 * building code.
 */
package org.nordeVel.language.javaByteCode.instruction.arithmeticInstruction.andInstruction;

import java.io.DataInputStream;
import java.io.DataOutputStream;

/**
 * The iand instruction bitwise ANDs two integers.
 */
public class IntegerAndInstruction extends AndInstruction
{
    public IntegerAndInstruction(DataInputStream stream)
    {
        super(stream, iand);
    }
    
    public IntegerAndInstruction()
    {
        super(iand);
    }
    
    /**
     * Writes nothing because iand has no operands, which matches the length of 1 that
     * AndInstruction sets.
     */
    @Override
    protected void writeDetails(DataOutputStream stream)
    {
    }
}
