/*
 * Maps each of the four add opcodes to its typed subclass. It fixes the instruction length at 1
 * for the whole family because add opcodes carry no operand bytes.
 */
package org.nordeVel.language.javaByteCode.instruction.arithmeticInstruction.addInstruction;

import java.io.DataInputStream;

import org.nordeVel.language.javaByteCode.JavaByteCodeException;
import org.nordeVel.language.javaByteCode.instruction.arithmeticInstruction.ArithmeticInstruction;

public abstract class AddInstruction extends ArithmeticInstruction
{
    public AddInstruction(DataInputStream stream, int tag)
    {
        super(stream, tag, 1);
    }
    
    public AddInstruction(int tag)
    {
        super(tag, 1);
    }
    
    /**
     * Tests exact tags, so a tag that passed the parent's range check but matches none of the four
     * constants still throws rather than yielding a wrong class.
     */
    public static AddInstruction getInstruction(DataInputStream stream, int tag)
        throws JavaByteCodeException
    {
        if (tag == iadd)
        {
            return new IntegerAddInstruction(stream);
        }
        else if (tag == ladd)
        {
            return new LongAddInstruction(stream);
        }
        else if (tag == fadd)
        {
            return new FloatAddInstruction(stream);
        }
        else if (tag == dadd)
        {
            return new DoubleAddInstruction(stream);
        }
        else
        {
            throw new JavaByteCodeException("Unknown instruction: " + tag);
        }
    }
}
