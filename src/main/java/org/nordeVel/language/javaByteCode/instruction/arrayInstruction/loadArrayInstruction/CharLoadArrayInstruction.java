/*
 * Represents the JVM caload instruction, loading an element from a char array; it has no operand
 * bytes, so writeDetails writes nothing.
 */
package org.nordeVel.language.javaByteCode.instruction.arrayInstruction.loadArrayInstruction;

import java.io.DataInputStream;
import java.io.DataOutputStream;

public class CharLoadArrayInstruction extends LoadArrayInstruction
{
  public CharLoadArrayInstruction(DataInputStream iDataInputStream)
  {
    super(iDataInputStream, caload);
  }

  public CharLoadArrayInstruction()
  {
    super(caload);
  }

  protected void writeDetails(DataOutputStream oDataOutputStream)
  {
  }
}
