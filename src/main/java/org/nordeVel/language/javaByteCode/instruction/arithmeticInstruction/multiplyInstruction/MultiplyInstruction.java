/*
 * Serves as the base for the four multiply instructions and maps an opcode to its int, long, float
 * or double class. Its constructors forward the opcode together with a fixed 1 to
 * ArithmeticInstruction.
 */
package org.nordeVel.language.javaByteCode.instruction.arithmeticInstruction.multiplyInstruction;

import java.io.DataInputStream;

import org.nordeVel.language.javaByteCode.JavaByteCodeException;
import org.nordeVel.language.javaByteCode.instruction.Instruction;
import org.nordeVel.language.javaByteCode.instruction.arithmeticInstruction.ArithmeticInstruction;

public abstract class MultiplyInstruction extends ArithmeticInstruction {

	public MultiplyInstruction(DataInputStream dataInputStream, int opCode) {
		super(dataInputStream, opCode, 1);
	}

	public MultiplyInstruction(int opCode) {
		super(opCode, 1);
	}

	/**
	 * Compares the opcode with each multiply constant in turn. Instruction.fmul, for example,
	 * gives a FloatMultiplyInstruction constructed from the same stream.
	 */
	public static MultiplyInstruction getInstruction(DataInputStream dataInputStream, int opCode) throws JavaByteCodeException{
		if (opCode == Instruction.imul){
			return new IntegerMultiplyInstruction(dataInputStream);
		} else if (opCode == Instruction.lmul){
			return new LongMultiplyInstruction(dataInputStream);
		} else if (opCode == Instruction.fmul){
			return new FloatMultiplyInstruction(dataInputStream);
		} else if (opCode == Instruction.dmul){
			return new DoubleMultiplyInstruction(dataInputStream);
		} else{
			// Reached for any opcode that is not one of the four multiplies, and the message
			// carries the number.
			throw new JavaByteCodeException("Unknown instruction: "+opCode);
		}
	}
}
