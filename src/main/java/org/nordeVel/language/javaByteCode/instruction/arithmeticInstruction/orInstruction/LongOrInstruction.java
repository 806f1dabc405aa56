/*
 * Models the JVM lor instruction, a bitwise OR of two long values, which can be built from an
 * input stream or from its opcode alone.
 */
package org.nordeVel.language.javaByteCode.instruction.arithmeticInstruction.orInstruction;

import java.io.DataInputStream;
import java.io.DataOutputStream;

import org.nordeVel.language.javaByteCode.instruction.Instruction;

public class LongOrInstruction extends OrInstruction {

	public LongOrInstruction(DataInputStream dataInputStream) {
		super(dataInputStream, Instruction.lor);
	}

	public LongOrInstruction() {
		super(Instruction.lor);
	}

	/**
	 * Writes nothing, since lor has no operand bytes.
	 */
	@Override
	protected void writeDetails(DataOutputStream dataOutputStream) {

	}

}
