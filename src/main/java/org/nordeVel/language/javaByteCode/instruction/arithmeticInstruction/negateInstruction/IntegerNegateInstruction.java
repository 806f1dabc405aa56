/*
 * Models the JVM ineg instruction, which negates an int value, and can be built from an input
 * stream or from its opcode alone.
 */
package org.nordeVel.language.javaByteCode.instruction.arithmeticInstruction.negateInstruction;

import java.io.DataInputStream;
import java.io.DataOutputStream;

import org.nordeVel.language.javaByteCode.instruction.Instruction;

public class IntegerNegateInstruction extends NegateInstruction {

	public IntegerNegateInstruction(DataInputStream dataInputStream) {
		super(dataInputStream, Instruction.ineg);
	}

	public IntegerNegateInstruction() {
		super(Instruction.ineg);
	}

	/**
	 * Adds no bytes when written, because ineg takes no operands.
	 */
	@Override
	protected void writeDetails(DataOutputStream dataOutputStream) {

	}

}
