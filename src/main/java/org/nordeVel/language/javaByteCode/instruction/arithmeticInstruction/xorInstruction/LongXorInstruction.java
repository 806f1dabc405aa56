/*
 * Represents the JVM lxor instruction, the bitwise exclusive-or of two longs; it has no operand
 * bytes, so writeDetails adds nothing to the output stream.
 */
package org.nordeVel.language.javaByteCode.instruction.arithmeticInstruction.xorInstruction;

import java.io.DataInputStream;
import java.io.DataOutputStream;

public class LongXorInstruction extends XorInstruction
{
  public LongXorInstruction(DataInputStream iDataInputStream)
  {
    super(iDataInputStream, lxor);
  }

  public LongXorInstruction()
  {
    super(lxor);
  }

  protected void writeDetails(DataOutputStream oDataOutputStream)
  {
  }
}
