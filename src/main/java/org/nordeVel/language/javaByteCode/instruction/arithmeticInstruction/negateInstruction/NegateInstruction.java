/*
 * Serves as the base for the four negate instructions and picks the int, long, float or double
 * class for an opcode. Its constructors pass the opcode and the same fixed 1 up to
 * ArithmeticInstruction as the multiply family does.
 */
package org.nordeVel.language.javaByteCode.instruction.arithmeticInstruction.negateInstruction;

import java.io.DataInputStream;

import org.nordeVel.language.javaByteCode.JavaByteCodeException;
import org.nordeVel.language.javaByteCode.instruction.Instruction;
import org.nordeVel.language.javaByteCode.instruction.arithmeticInstruction.ArithmeticInstruction;

public abstract class NegateInstruction extends ArithmeticInstruction {

	public NegateInstruction(DataInputStream dataInputStream, int opCode) {
		super(dataInputStream, opCode, 1);
	}

	public NegateInstruction(int opCode) {
		super(opCode, 1);
	}

	/**
	 * Tests the opcode against each negate constant in order. Instruction.lneg, for example,
	 * yields a LongNegateInstruction built from the given stream.
	 */
	public static NegateInstruction getInstruction(DataInputStream dataInputStream, int opCode) throws JavaByteCodeException{
		if (opCode == Instruction.ineg){
			return new IntegerNegateInstruction(dataInputStream);
		} else if (opCode == Instruction.lneg){
			return new LongNegateInstruction(dataInputStream);
		} else if (opCode == Instruction.fneg){
			return new FloatNegateInstruction(dataInputStream);
		} else if (opCode == Instruction.dneg){
			return new DoubleNegateInstruction(dataInputStream);
		} else{
			// Any opcode outside the four negates ends here, and the exception text includes the
			// number.
			throw new JavaByteCodeException("Unknown instruction: "+opCode);
		}
	}
}
