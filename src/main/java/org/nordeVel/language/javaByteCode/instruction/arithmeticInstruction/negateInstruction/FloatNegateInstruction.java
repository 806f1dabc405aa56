/*
 * Models the JVM fneg instruction, which negates a float value, and can be built from an input
 * stream or from its opcode alone.
 */
package org.nordeVel.language.javaByteCode.instruction.arithmeticInstruction.negateInstruction;

import java.io.DataInputStream;
import java.io.DataOutputStream;

import org.nordeVel.language.javaByteCode.instruction.Instruction;

public class FloatNegateInstruction extends NegateInstruction{

	public FloatNegateInstruction(DataInputStream dataInputStream) {
		super(dataInputStream, Instruction.fneg);
	}

	public FloatNegateInstruction() {
		super(Instruction.fneg);
	}

	/**
	 * Adds no bytes when written, because fneg takes no operands.
	 */
	@Override
	protected void writeDetails(DataOutputStream dataOutputStream) {

	}

}
