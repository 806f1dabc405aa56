/*
 * Represents the JVM ixor instruction, the bitwise exclusive-or of two ints; it has no operand
 * bytes, so writeDetails adds nothing to the output stream.
 */
package org.nordeVel.language.javaByteCode.instruction.arithmeticInstruction.xorInstruction;

import java.io.DataInputStream;
import java.io.DataOutputStream;

public class IntegerXorInstruction extends XorInstruction
{
  public IntegerXorInstruction(DataInputStream iDataInputStream)
  {
    super(iDataInputStream, ixor);
  }

  public IntegerXorInstruction()
  {
    super(ixor);
  }

  protected void writeDetails(DataOutputStream oDataOutputStream)
  {
  }
}
