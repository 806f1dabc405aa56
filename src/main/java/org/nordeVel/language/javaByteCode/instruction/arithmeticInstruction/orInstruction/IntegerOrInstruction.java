/*
 * Models the JVM ior instruction, a bitwise OR of two int values, which can be built from an input
 * stream or from its opcode alone.
 */
package org.nordeVel.language.javaByteCode.instruction.arithmeticInstruction.orInstruction;

import java.io.DataInputStream;
import java.io.DataOutputStream;

import org.nordeVel.language.javaByteCode.instruction.Instruction;

public class IntegerOrInstruction extends OrInstruction {

	public IntegerOrInstruction(DataInputStream dataInputStream) {
		super(dataInputStream, Instruction.ior);
	}

	public IntegerOrInstruction() {
		super(Instruction.ior);
	}

	/**
	 * Writes nothing, since ior has no operand bytes.
	 */
	@Override
	protected void writeDetails(DataOutputStream dataOutputStream) {

	}

}
