/*
 * Groups the bitwise OR instructions and chooses the int or long class for an opcode. Both
 * constructors forward the opcode with the shared fixed 1 to ArithmeticInstruction.
 */
package org.nordeVel.language.javaByteCode.instruction.arithmeticInstruction.orInstruction;

import java.io.DataInputStream;

import org.nordeVel.language.javaByteCode.JavaByteCodeException;
import org.nordeVel.language.javaByteCode.instruction.Instruction;
import org.nordeVel.language.javaByteCode.instruction.arithmeticInstruction.ArithmeticInstruction;

public abstract class OrInstruction extends ArithmeticInstruction {

	public OrInstruction(DataInputStream dataInputStream, int opCode) {
		super(dataInputStream, opCode, 1);
	}

	public OrInstruction(int opCode) {
		super(opCode, 1);
	}

	/**
	 * Takes an opcode that was already obtained and hands the stream to the chosen subclass.
	 * Instruction.ior, for example, gives an IntegerOrInstruction.
	 */
	public static OrInstruction getInstruction(DataInputStream dataInputStream, int opCode) throws JavaByteCodeException{
		if (opCode == Instruction.ior){
			return new IntegerOrInstruction(dataInputStream);
		} else if (opCode == Instruction.lor){
			return new LongOrInstruction(dataInputStream);
		} else{
			// Reached for every opcode other than ior and lor, and the message includes the
			// number.
			throw new JavaByteCodeException("Unknown instruction: "+opCode);
		}
	}
}
