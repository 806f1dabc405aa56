/*
 * Base for the array instructions, with a static factory that sends an opcode either to the load
 * or store family's own factory or straight to the newarray and arraylength classes. The
 * constructors pass the opcode and length up to Instruction unchanged.
 */
package org.nordeVel.language.javaByteCode.instruction.arrayInstruction;

import java.io.DataInputStream;

import org.nordeVel.language.javaByteCode.JavaByteCodeException;
import org.nordeVel.language.javaByteCode.instruction.Instruction;
import org.nordeVel.language.javaByteCode.instruction.arrayInstruction.loadArrayInstruction.LoadArrayInstruction;
import org.nordeVel.language.javaByteCode.instruction.arrayInstruction.storeArrayInstruction.StoreArrayInstruction;

public abstract class ArrayInstruction extends Instruction
{
  public ArrayInstruction(DataInputStream iDataInputStream, int oCode, int length)
  {
    super(iDataInputStream, oCode, length);
  }

  public ArrayInstruction(int oCode, int length)
  {
    super(oCode, length);
  }

  /**
   * The two range checks rely on the JVM numbering the eight element-load opcodes contiguously
   * from iaload to saload, and the eight store opcodes from iastore to sastore. A code in either
   * range is handed on to that family's factory, which does the exact match. Any code outside both
   * ranges that is neither newarray nor arraylength throws JavaByteCodeException naming it.
   */
  public static ArrayInstruction getInstruction(DataInputStream iDataInputStream, int oCode)
      throws JavaByteCodeException
  {
    if(oCode >= iaload && oCode <= saload)
    {
      return LoadArrayInstruction.getInstruction(iDataInputStream, oCode);
    }
    if(oCode >= iastore && oCode <= sastore)
    {
      return StoreArrayInstruction.getInstruction(iDataInputStream, oCode);
    }
    if(oCode == newarray)
    {
      return new NewArray(iDataInputStream);
    }
    if(oCode == arraylength)
    {
      return new ArrayLength(iDataInputStream);
    }

    throw new JavaByteCodeException("Unknown instruction: " + oCode);
  }
}
