/*
 * Maps each of the four divide opcodes to its typed subclass. It fixes the length at 1 for the
 * family because divide opcodes take no operand bytes.
 */
package org.nordeVel.language.javaByteCode.instruction.arithmeticInstruction.divideInstruction;

import java.io.DataInputStream;

import org.nordeVel.language.javaByteCode.JavaByteCodeException;
import org.nordeVel.language.javaByteCode.instruction.arithmeticInstruction.ArithmeticInstruction;

public abstract class DivideInstruction extends ArithmeticInstruction
{
    public DivideInstruction(DataInputStream stream, int tag)
    {
        super(stream, tag, 1);
    }
    
    public DivideInstruction(int tag)
    {
        super(tag, 1);
    }
    
    /**
     * Matches by exact tag, so a tag inside the parent's idiv..ddiv range that equals none of the
     * four constants throws JavaByteCodeException instead of picking a class.
     */
    public static DivideInstruction getInstruction(DataInputStream stream, int tag)
        throws JavaByteCodeException
    {
        if (tag == idiv)
        {
            return new IntegerDivideInstruction(stream);
        }
        else if (tag == ldiv)
        {
            return new LongDivideInstruction(stream);
        }
        else if (tag == fdiv)
        {
            return new FloatDivideInstruction(stream);
        }
        else if (tag == ddiv)
        {
            return new DoubleDivideInstruction(stream);
        }
        else
        {
            throw new JavaByteCodeException("Unknown instruction: " + tag);
        }
    }
}
