/*
 * Models the JVM dneg instruction, which negates a double value, and can be built from an input
 * stream or from its opcode alone.
 */
package org.nordeVel.language.javaByteCode.instruction.arithmeticInstruction.negateInstruction;

import java.io.DataInputStream;
import java.io.DataOutputStream;

import org.nordeVel.language.javaByteCode.instruction.Instruction;

public class DoubleNegateInstruction extends NegateInstruction {

	public DoubleNegateInstruction(DataInputStream dataInputStream) {
		super(dataInputStream, Instruction.dneg);
	}

	public DoubleNegateInstruction() {
		super(Instruction.dneg);
	}

	/**
	 * Adds no bytes when written, because dneg takes no operands.
	 */
	@Override
	protected void writeDetails(DataOutputStream dataOutputStream) {

	}

}
