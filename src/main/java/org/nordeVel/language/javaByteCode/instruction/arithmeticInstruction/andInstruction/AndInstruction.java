/*
 * Maps the iand and land opcodes to their typed subclasses. It fixes the length at 1 because
 * neither takes operands, and there is no float or double form of AND.
 */
package org.nordeVel.language.javaByteCode.instruction.arithmeticInstruction.andInstruction;

import java.io.DataInputStream;

import org.nordeVel.language.javaByteCode.JavaByteCodeException;
import org.nordeVel.language.javaByteCode.instruction.arithmeticInstruction.ArithmeticInstruction;

public abstract class AndInstruction extends ArithmeticInstruction
{
    public AndInstruction(DataInputStream stream, int tag)
    {
        super(stream, tag, 1);
    }
    
    public AndInstruction(int tag)
    {
        super(tag, 1);
    }
    
    /**
     * Accepts only iand and land; any other tag throws JavaByteCodeException with the tag in its
     * message.
     */
    public static AndInstruction getInstruction(DataInputStream stream, int tag)
        throws JavaByteCodeException
    {
        if (tag == iand)
        {
            return new IntegerAndInstruction(stream);
        }
        else if (tag == land)
        {
            return new LongAndInstruction(stream);
        }
        else
        {
            throw new JavaByteCodeException("Unknown instruction: " + tag);
        }
    }
}
