/*
 * Models the JVM lneg instruction, which negates a long value, and can be built from an input
 * stream or from its opcode alone.
 */
package org.nordeVel.language.javaByteCode.instruction.arithmeticInstruction.negateInstruction;

import java.io.DataInputStream;
import java.io.DataOutputStream;

import org.nordeVel.language.javaByteCode.instruction.Instruction;

public class LongNegateInstruction extends NegateInstruction {

	public LongNegateInstruction(DataInputStream dataInputStream) {
		super(dataInputStream, Instruction.lneg);
	}

	public LongNegateInstruction() {
		super(Instruction.lneg);
	}

	/**
	 * Adds no bytes when written, because lneg takes no operands.
	 */
	@Override
	protected void writeDetails(DataOutputStream dataOutputStream) {

	}

}
