/*
 * Represents the JVM saload instruction, loading an element from a short array; it has no operand
 * bytes, so writeDetails writes nothing.
 */
package org.nordeVel.language.javaByteCode.instruction.arrayInstruction.loadArrayInstruction;

import java.io.DataInputStream;
import java.io.DataOutputStream;

public class ShortLoadArrayInstruction extends LoadArrayInstruction
{
  public ShortLoadArrayInstruction(DataInputStream iDataInputStream)
  {
    super(iDataInputStream, saload);
  }

  public ShortLoadArrayInstruction()
  {
    super(saload);
  }


  protected void writeDetails(DataOutputStream oDataOutputStream)
  {
  }
}
