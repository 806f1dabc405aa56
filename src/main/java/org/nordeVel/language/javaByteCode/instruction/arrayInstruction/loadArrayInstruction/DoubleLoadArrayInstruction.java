/*
 * Represents the JVM daload instruction, loading an element from a double array; it has no operand
 * bytes, so writeDetails writes nothing.
 */
package org.nordeVel.language.javaByteCode.instruction.arrayInstruction.loadArrayInstruction;

import java.io.DataInputStream;
import java.io.DataOutputStream;

public class DoubleLoadArrayInstruction extends LoadArrayInstruction
{
  public DoubleLoadArrayInstruction(DataInputStream iDataInputStream)
  {
    super(iDataInputStream, daload);
  }

  public DoubleLoadArrayInstruction()
  {
    super(daload);
  }

  protected void writeDetails(DataOutputStream oDataOutputStream)
  {
  }
}
