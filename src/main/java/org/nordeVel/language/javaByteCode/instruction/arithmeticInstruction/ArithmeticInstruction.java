/*
 * Decodes the arithmetic and bitwise opcodes of JVM bytecode into instruction objects.
 * getInstruction picks an operation family from the tag, then hands off to that family's factory,
 * which picks the concrete int, long, float or double class. The range tests here and the exact
 * tests in each family factory form two stages, and a tag yields an object only if both stages
 * accept it. This base class declares no fields; it only sits between the families and
 * Instruction.
 */
package org.nordeVel.language.javaByteCode.instruction.arithmeticInstruction;

import java.io.DataInputStream;

import org.nordeVel.language.javaByteCode.JavaByteCodeException;
import org.nordeVel.language.javaByteCode.instruction.Instruction;
import org.nordeVel.language.javaByteCode.instruction.arithmeticInstruction.addInstruction.AddInstruction;
import org.nordeVel.language.javaByteCode.instruction.arithmeticInstruction.andInstruction.AndInstruction;
import org.nordeVel.language.javaByteCode.instruction.arithmeticInstruction.divideInstruction.DivideInstruction;
import org.nordeVel.language.javaByteCode.instruction.arithmeticInstruction.logicalShiftRightInstruction.LogicalShiftRightInstruction;
import org.nordeVel.language.javaByteCode.instruction.arithmeticInstruction.multiplyInstruction.MultiplyInstruction;
import org.nordeVel.language.javaByteCode.instruction.arithmeticInstruction.negateInstruction.NegateInstruction;
import org.nordeVel.language.javaByteCode.instruction.arithmeticInstruction.orInstruction.OrInstruction;
import org.nordeVel.language.javaByteCode.instruction.arithmeticInstruction.remainderInstruction.RemainderInstruction;
import org.nordeVel.language.javaByteCode.instruction.arithmeticInstruction.shiftLeftInstruction.ShiftLeftInstruction;
import org.nordeVel.language.javaByteCode.instruction.arithmeticInstruction.shiftRightInstruction.ShiftRightInstruction;
import org.nordeVel.language.javaByteCode.instruction.arithmeticInstruction.subtractInstruction.SubtractInstruction;
import org.nordeVel.language.javaByteCode.instruction.arithmeticInstruction.xorInstruction.XorInstruction;

public abstract class ArithmeticInstruction extends Instruction
{
    /**
     * Decoding constructor: it passes the stream, tag and length unchanged to Instruction, so what
     * gets read is decided there.
     */
    public ArithmeticInstruction(DataInputStream stream, int tag, int length)
    {
        super(stream, tag, length);
    }
    
    /**
     * Builds an instruction in code when there is no source stream to decode from.
     */
    public ArithmeticInstruction(int tag, int length)
    {
        super(tag, length);
    }
    
    /**
     * Each range test assumes that a family's opcode constants are contiguous between the named
     * first and last bounds, as they are in the JVM opcode table. For example, ladd lies between
     * iadd and dadd, so it reaches AddInstruction, which returns a LongAddInstruction.
     */
    public static ArithmeticInstruction getInstruction(DataInputStream stream, int tag)
        throws JavaByteCodeException
    {
        if ((tag >= iadd) && (tag <= dadd))
        {
            return AddInstruction.getInstruction(stream, tag);
        }
        else if ((tag >= isub) && (tag <= dsub))
        {
            return SubtractInstruction.getInstruction(stream, tag);
        }
        else if ((tag >= imul) && (tag <= dmul))
        {
            return MultiplyInstruction.getInstruction(stream, tag);
        }
        else if ((tag >= idiv) && (tag <= ddiv))
        {
            return DivideInstruction.getInstruction(stream, tag);
        }
        else if ((tag >= irem) && (tag <= drem))
        {
            return RemainderInstruction.getInstruction(stream, tag);
        }
        else if ((tag >= ineg) && (tag <= dneg))
        {
            return NegateInstruction.getInstruction(stream, tag);
        }
        else if ((tag >= ishl) && (tag <= lshl))
        {
            return ShiftLeftInstruction.getInstruction(stream, tag);
        }
        else if ((tag >= ishr) && (tag <= lshr))
        {
            return ShiftRightInstruction.getInstruction(stream, tag);
        }
        else if ((tag >= iushr) && (tag <= lushr))
        {
            return LogicalShiftRightInstruction.getInstruction(stream, tag);
        }
        else if ((tag >= iand) && (tag <= land))
        {
            return AndInstruction.getInstruction(stream, tag);
        }
        else if ((tag >= ior) && (tag <= lor))
        {
            return OrInstruction.getInstruction(stream, tag);
        }
        else if ((tag >= ixor) && (tag <= lxor))
        {
            return XorInstruction.getInstruction(stream, tag);
        }
        else
        {
            // Any tag outside every range lands here, so callers must send only arithmetic opcodes
            // or handle JavaByteCodeException, whose message carries the tag.
            throw new JavaByteCodeException("Unknown instruction: " + tag);
        }
    }
}
