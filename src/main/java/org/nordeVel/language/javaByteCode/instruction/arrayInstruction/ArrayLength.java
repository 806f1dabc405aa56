/*
 * Represents the JVM arraylength instruction, which replaces an array reference with its length;
 * it is one byte long and writes no detail bytes.
 */
package org.nordeVel.language.javaByteCode.instruction.arrayInstruction;

import java.io.DataInputStream;
import java.io.DataOutputStream;

public class ArrayLength extends ArrayInstruction
{
  public ArrayLength(DataInputStream iDataInputStream)
  {
    super(iDataInputStream, arraylength, 1);
  }

  public ArrayLength()
  {
    super(arraylength, 1);
  }

  protected void writeDetails(DataOutputStream oDataOutputStream)
  {
  }

}
