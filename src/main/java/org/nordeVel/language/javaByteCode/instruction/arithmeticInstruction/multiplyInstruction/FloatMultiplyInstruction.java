/*
 * Models the JVM fmul instruction, which multiplies two float values, and can be built from an
 * input stream or from its opcode alone.
 */
package org.nordeVel.language.javaByteCode.instruction.arithmeticInstruction.multiplyInstruction;

import java.io.DataInputStream;
import java.io.DataOutputStream;

import org.nordeVel.language.javaByteCode.instruction.Instruction;

public class FloatMultiplyInstruction extends MultiplyInstruction {

	public FloatMultiplyInstruction(DataInputStream dataInputStream) {
		super(dataInputStream, Instruction.fmul);
	}

	public FloatMultiplyInstruction() {
		super(Instruction.fmul);
	}

	/**
	 * Adds no bytes when written, because fmul takes no operands.
	 */
	@Override
	protected void writeDetails(DataOutputStream dataOutputStream) {

	}

}
