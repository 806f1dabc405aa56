/*
 * Represents the JVM baload instruction, loading an element from a byte or boolean array; it has
 * no operand bytes, so writeDetails writes nothing.
 */
package org.nordeVel.language.javaByteCode.instruction.arrayInstruction.loadArrayInstruction;

import java.io.DataInputStream;
import java.io.DataOutputStream;

public class ByteLoadArrayInstruction extends LoadArrayInstruction
{
  public ByteLoadArrayInstruction(DataInputStream iDataInputStream)
  {
    super(iDataInputStream, baload);
  }

  public ByteLoadArrayInstruction()
  {
    super(baload);
  }

  protected void writeDetails(DataOutputStream oDataOutputStream)
  {
  }
}
