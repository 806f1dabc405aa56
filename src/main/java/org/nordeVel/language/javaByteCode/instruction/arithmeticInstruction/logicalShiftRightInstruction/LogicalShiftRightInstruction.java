/*
 * Groups the unsigned right shift instructions and picks the int or long class for an opcode. Both
 * constructors pass the opcode and the same fixed 1 up to ArithmeticInstruction, so every subclass
 * shares that value.
 */
package org.nordeVel.language.javaByteCode.instruction.arithmeticInstruction.logicalShiftRightInstruction;

import java.io.DataInputStream;

import org.nordeVel.language.javaByteCode.JavaByteCodeException;
import org.nordeVel.language.javaByteCode.instruction.Instruction;
import org.nordeVel.language.javaByteCode.instruction.arithmeticInstruction.ArithmeticInstruction;

public abstract class LogicalShiftRightInstruction extends ArithmeticInstruction {

	public LogicalShiftRightInstruction(DataInputStream dataInputStream, int opCode) {
		super(dataInputStream, opCode, 1);
	}

	public LogicalShiftRightInstruction(int opCode) {
		super(opCode, 1);
	}

	/**
	 * The opcode comes in as an argument and is not read here. Instruction.lushr, for example,
	 * yields a LongLogicalShiftRightInstruction built from the same stream.
	 */
	public static LogicalShiftRightInstruction getInstruction(DataInputStream dataInputStream, int opCode)
		throws JavaByteCodeException{
		if (opCode == Instruction.iushr){
			return new IntegerLogicalShiftRightInstruction(dataInputStream);
		} else if (opCode == Instruction.lushr){
			return new LongLogicalShiftRightInstruction(dataInputStream);
		} else{
			// Any opcode other than the two shifts ends here, and the exception message includes
			// the number.
			throw new JavaByteCodeException("Unknown instruction: "+opCode);
		}
	}
}
