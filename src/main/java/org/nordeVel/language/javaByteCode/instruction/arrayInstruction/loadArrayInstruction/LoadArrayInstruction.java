/*
 * Groups the eight JVM array element load opcodes, each one byte long, and maps an opcode read
 * from bytecode to the subclass for its element type.
 */
package org.nordeVel.language.javaByteCode.instruction.arrayInstruction.loadArrayInstruction;

import java.io.DataInputStream;

import org.nordeVel.language.javaByteCode.JavaByteCodeException;
import org.nordeVel.language.javaByteCode.instruction.arrayInstruction.ArrayInstruction;

public abstract class LoadArrayInstruction extends ArrayInstruction
{
  public LoadArrayInstruction(DataInputStream iDataInputStream, int oCode)
  {
    super(iDataInputStream, oCode, 1);
  }

  public LoadArrayInstruction(int oCode)
  {
    super(oCode, 1);
  }

  /**
   * Tests each load opcode in turn and builds the matching subclass from the stream. aaload gives
   * the reference variant, and baload covers both byte and boolean arrays, as in the JVM. A code
   * that matches none of the eight throws JavaByteCodeException with the number in its message.
   * Through ArrayInstruction only codes from iaload to saload arrive here, and the eight checks
   * cover that whole range.
   */
  public static LoadArrayInstruction getInstruction(DataInputStream iDataInputStream, int oCode)
      throws JavaByteCodeException
  {
    if(oCode == iaload)
    {
      return new IntegerLoadArrayInstruction(iDataInputStream);
    }
    if(oCode == laload)
    {
      return new LongLoadArrayInstruction(iDataInputStream);
    }
    if(oCode == faload)
    {
      return new FloatLoadArrayInstruction(iDataInputStream);
    }
    if(oCode == daload)
    {
      return new DoubleLoadArrayInstruction(iDataInputStream);
    }
    if(oCode == aaload)
    {
      return new ReferenceLoadArrayInstruction(iDataInputStream);
    }
    if(oCode == baload)
    {
      return new ByteLoadArrayInstruction(iDataInputStream);
    }
    if(oCode == caload)
    {
      return new CharLoadArrayInstruction(iDataInputStream);
    }
    if(oCode == saload)
    {
      return new ShortLoadArrayInstruction(iDataInputStream);
    }

    throw new JavaByteCodeException("Unknown instruction: " + oCode);
  }
}
