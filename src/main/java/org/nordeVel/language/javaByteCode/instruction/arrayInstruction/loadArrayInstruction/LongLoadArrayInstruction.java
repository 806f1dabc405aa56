/*
 * Represents the JVM laload instruction, loading an element from a long array; it has no operand
 * bytes, so writeDetails writes nothing.
 */
package org.nordeVel.language.javaByteCode.instruction.arrayInstruction.loadArrayInstruction;

import java.io.DataInputStream;
import java.io.DataOutputStream;

public class LongLoadArrayInstruction extends LoadArrayInstruction
{
  public LongLoadArrayInstruction(DataInputStream iDataInputStream)
  {
    super(iDataInputStream, laload);
  }

  public LongLoadArrayInstruction()
  {
    super(laload);
  }

  protected void writeDetails(DataOutputStream oDataOutputStream)
  {
  }
}
