/*
 * Represents the JVM faload instruction, loading an element from a float array; it has no operand
 * bytes, so writeDetails writes nothing.
 */
package org.nordeVel.language.javaByteCode.instruction.arrayInstruction.loadArrayInstruction;

import java.io.DataInputStream;
import java.io.DataOutputStream;

public class FloatLoadArrayInstruction extends LoadArrayInstruction
{
  public FloatLoadArrayInstruction(DataInputStream iDataInputStream)
  {
    super(iDataInputStream, faload);
  }

  public FloatLoadArrayInstruction()
  {
    super(faload);
  }

  protected void writeDetails(DataOutputStream oDataOutputStream)
  {
  }
}
