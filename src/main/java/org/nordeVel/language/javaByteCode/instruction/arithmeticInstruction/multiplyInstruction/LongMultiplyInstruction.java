/*
 * Models the JVM lmul instruction, which multiplies two long values, and can be built from an
 * input stream or from its opcode alone.
 */
package org.nordeVel.language.javaByteCode.instruction.arithmeticInstruction.multiplyInstruction;

import java.io.DataInputStream;
import java.io.DataOutputStream;

import org.nordeVel.language.javaByteCode.instruction.Instruction;

public class LongMultiplyInstruction extends MultiplyInstruction {

	public LongMultiplyInstruction(DataInputStream dataInputStream) {
		super(dataInputStream, Instruction.lmul);
	}

	public LongMultiplyInstruction() {
		super(Instruction.lmul);
	}

	/**
	 * Adds no bytes when written, because lmul takes no operands.
	 */
	@Override
	protected void writeDetails(DataOutputStream dataOutputStream) {

	}

}
