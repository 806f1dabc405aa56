/*
 * Models the JVM dmul instruction, which multiplies two double values, and can be built from an
 * input stream or from its opcode alone.
 */
package org.nordeVel.language.javaByteCode.instruction.arithmeticInstruction.multiplyInstruction;

import java.io.DataInputStream;
import java.io.DataOutputStream;

import org.nordeVel.language.javaByteCode.instruction.Instruction;

public class DoubleMultiplyInstruction extends MultiplyInstruction {

	public DoubleMultiplyInstruction(DataInputStream dataInputStream) {
		super(dataInputStream, Instruction.dmul);
	}

	public DoubleMultiplyInstruction() {
		super(Instruction.dmul);
	}

	/**
	 * Adds no bytes when written, because dmul takes no operands.
	 */
	@Override
	protected void writeDetails(DataOutputStream dataOutputStream) {

	}

}
