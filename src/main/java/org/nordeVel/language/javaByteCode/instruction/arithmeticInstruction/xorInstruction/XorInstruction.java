/*
 * Groups the two exclusive-or opcodes, gives both an instruction length of 1, and picks the
 * concrete subclass for an opcode read from bytecode.
 */
package org.nordeVel.language.javaByteCode.instruction.arithmeticInstruction.xorInstruction;

import java.io.DataInputStream;

import org.nordeVel.language.javaByteCode.JavaByteCodeException;
import org.nordeVel.language.javaByteCode.instruction.arithmeticInstruction.ArithmeticInstruction;

public abstract class XorInstruction extends ArithmeticInstruction
{
  public XorInstruction(DataInputStream iDataInputStream, int oCode)
  {
    super(iDataInputStream, oCode, 1);
  }

  public XorInstruction(int oCode)
  {
    super(oCode, 1);
  }

  /**
   * Only ixor and lxor produce an instance, each built from the stream; any other code throws
   * JavaByteCodeException, and the message names that number.
   */
  public static XorInstruction getInstruction(DataInputStream iDataInputStream, int oCode)
      throws JavaByteCodeException
  {
    if(oCode == ixor)
    {
      return new IntegerXorInstruction(iDataInputStream);
    }
    if(oCode == lxor)
    {
      return new LongXorInstruction(iDataInputStream);
    }

    throw new JavaByteCodeException("Unknown instruction: " + oCode);
  }


}
