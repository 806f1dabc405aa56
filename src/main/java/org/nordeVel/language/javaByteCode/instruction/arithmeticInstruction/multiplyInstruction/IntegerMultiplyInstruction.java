/*
 * Models the JVM imul instruction, which multiplies two int values, and can be built from an input
 * stream or from its opcode alone.
 */
package org.nordeVel.language.javaByteCode.instruction.arithmeticInstruction.multiplyInstruction;

import java.io.DataInputStream;
import java.io.DataOutputStream;

import org.nordeVel.language.javaByteCode.instruction.Instruction;

public class IntegerMultiplyInstruction extends MultiplyInstruction {

	public IntegerMultiplyInstruction(DataInputStream dataInputStream) {
		super(dataInputStream, Instruction.imul);
	}

	public IntegerMultiplyInstruction() {
		super(Instruction.imul);
	}

	/**
	 * Adds no bytes when written, because imul takes no operands.
	 */
	@Override
	protected void writeDetails(DataOutputStream dataOutputStream) {

	}

}
