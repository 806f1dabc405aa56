/*
 * Represents the JVM aaload instruction, loading an object reference from an array; it has no
 * operand bytes, so writeDetails writes nothing.
 */
package org.nordeVel.language.javaByteCode.instruction.arrayInstruction.loadArrayInstruction;

import java.io.DataInputStream;
import java.io.DataOutputStream;

public class ReferenceLoadArrayInstruction extends LoadArrayInstruction
{
  public ReferenceLoadArrayInstruction(DataInputStream iDataInputStream)
  {
    super(iDataInputStream, aaload);
  }

  public ReferenceLoadArrayInstruction()
  {
    super(aaload);
  }

  protected void writeDetails(DataOutputStream oDataOutputStream)
  {
  }
}
