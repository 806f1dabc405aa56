/*
 * Represents the JVM iaload instruction, loading an element from an int array; it has no operand
 * bytes, so writeDetails writes nothing.
 */
package org.nordeVel.language.javaByteCode.instruction.arrayInstruction.loadArrayInstruction;

import java.io.DataInputStream;
import java.io.DataOutputStream;

public class IntegerLoadArrayInstruction extends LoadArrayInstruction
{
  public IntegerLoadArrayInstruction(DataInputStream iDataInputStream)
  {
    super(iDataInputStream, iaload);
  }

  public IntegerLoadArrayInstruction()
  {
    super(iaload);
  }

  protected void writeDetails(DataOutputStream oDataOutputStream)
  {
  }
}
