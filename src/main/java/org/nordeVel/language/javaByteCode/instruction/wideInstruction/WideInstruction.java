/*
 * Decodes the wide prefix. getInstruction reads the opcode that wide modifies and dispatches to a
 * local-variable instruction or to WideReturnFromSubroutine, passing the LocalVariables table
 * along. The constructors only forward the code and length to Instruction for concrete subclasses.
 */
package org.nordeVel.language.javaByteCode.instruction.wideInstruction;

import java.io.DataInputStream;
import java.io.IOException;

import org.nordeVel.language.javaByteCode.JavaByteCodeException;
import org.nordeVel.language.javaByteCode.attribute.localVariable.LocalVariables;
import org.nordeVel.language.javaByteCode.instruction.Instruction;
import org.nordeVel.language.javaByteCode.instruction.WideReturnFromSubroutine;
import org.nordeVel.language.javaByteCode.instruction.localVariableInstruction.LocalVariableInstruction;

/**
 * 多字节加载和存储指令, 对应于以下指令: 
 * wide
 */
public abstract class WideInstruction extends Instruction {

	public WideInstruction (DataInputStream data, int code, int length) {
		super (data, code, length);
	}

	 public WideInstruction (int code, int length) {
        super (code, length);
	 }

    public static Instruction getInstruction (DataInputStream data, int code, LocalVariables lvars) throws JavaByteCodeException {
        try {
            // The stream must sit just after the wide byte, because the next unsigned byte is
            // taken as the modified opcode.
            int byteInstruction = data.readUnsignedByte ();
            // Packs both bytes into one key. With code 196 (wide) and iload 21, word is 196 * 256
            // + 21 = 50197, and LocalVariableInstruction receives this value instead of the bare
            // opcode.
            int word = code << 8 | byteInstruction;
            // Only the load range, the store range and iinc go to LocalVariableInstruction. ret is
            // routed separately and any other byte is rejected.
            if ((byteInstruction >= Instruction.iload && byteInstruction <= Instruction.aload)
                    || (byteInstruction >= Instruction.istore && byteInstruction <= Instruction.astore)
                    || byteInstruction == Instruction.iinc)
                return LocalVariableInstruction.getInstruction (data, word, lvars);
            else if (byteInstruction == Instruction.ret)
                return new WideReturnFromSubroutine (data, lvars);
            else
                throw new JavaByteCodeException ("Unknown instruction: " + code);
        } catch (IOException e) {
            // Read failures, such as the stream ending before the modified opcode, surface as
            // JavaByteCodeException.
            throw new JavaByteCodeException (e);
        }
    }
}
