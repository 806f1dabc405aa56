/*
 * Represents the JVM newarray instruction for primitive arrays, which carries a one-byte element
 * type code after the opcode. When parsing, that byte is read into arrayType; when building from
 * code, it comes in as an argument; writeDetails emits it back.
 */
package org.nordeVel.language.javaByteCode.instruction.arrayInstruction;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import org.nordeVel.language.javaByteCode.JavaByteCodeException;

public class NewArray extends ArrayInstruction
{
  /**
   * Element type codes for newarray as the JVM defines them; arrayType is never compared with them
   * here, so any value passes through.
   */
  public static int T_BOOLEAN = 4;
  public static int T_CHAR = 5;
  public static int T_FLOAT = 6;
  public static int T_DOUBLE = 7;
  public static int T_BYTE = 8;
  public static int T_SHORT = 9;
  public static int T_INT = 10;
  public static int T_LONG = 11;

  private int arrayType;

  public NewArray(DataInputStream iDataInputStream) throws JavaByteCodeException
  {
    // Length 2 covers the opcode plus the type byte that read consumes next.
    super(iDataInputStream, newarray, 2);
    read(iDataInputStream);
  }

  public NewArray(int tType)
  {
    super(newarray, 2);
    arrayType = tType;
  }

  private void read(DataInputStream iDataInputStream) throws JavaByteCodeException
  {
    try
    {
      // readUnsignedByte yields 0 to 255, so a type byte above 127 is not turned negative.
      arrayType = iDataInputStream.readUnsignedByte();
    }
    catch(IOException e)
    {
      throw new JavaByteCodeException(e);
    }
  }

  public int getArrayType()
  {
    return arrayType;
  }

  //
  // write stuff
  //

  protected void writeDetails(DataOutputStream oDataOutputStream) throws JavaByteCodeException
  {
    try
    {
      // writeByte keeps only the low eight bits, so a type of 10 (T_INT) becomes the single byte
      // 10.
      oDataOutputStream.writeByte(arrayType);
    }
    catch(IOException e)
    {
      throw new JavaByteCodeException(e);
    }
  }
}
