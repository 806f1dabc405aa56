/*
 * Covers the nine JVM operand-stack opcodes, from pop to swap, none of which carries operands.
 * getInstruction maps an opcode already read to its subclass, and each subclass passes its own
 * fixed opcode up with a length of 1.
 */
package org.nordeVel.language.javaByteCode.instruction.stackInstruction;

import java.io.DataInputStream;
import java.io.DataOutputStream;

import org.nordeVel.language.javaByteCode.JavaByteCodeException;
import org.nordeVel.language.javaByteCode.instruction.Instruction;

public class StackInstruction extends Instruction {

	public StackInstruction(DataInputStream stream, int opcode) {
		// The 1 is the length passed to Instruction: the opcode byte alone.
		super(stream, opcode, 1);
	}

	public StackInstruction(int opcode) {
		super(opcode, 1);
	}

	/**
	 * Tests the nine opcodes in turn; a code outside them, such as a return opcode, throws
	 * JavaByteCodeException instead of returning null.
	 */
	public static StackInstruction getInstruction(DataInputStream stream, int code)
			throws JavaByteCodeException {

		if (code == Instruction.pop)
			return new PopStackInstruction(stream);
		if (code == Instruction.pop2)
			return new Pop2StackInstruction(stream);
		if (code == Instruction.dup)
			return new DuplicateStackInstruction(stream);
		if (code == Instruction.dup_x1)
			return new DuplicateX1StackInstruction(stream);
		if (code == Instruction.dup_x2)
			return new DuplicateX2StackInstruction(stream);
		if (code == Instruction.dup2)
			return new Duplicate2StackInstruction(stream);
		if (code == Instruction.dup2_x1)
			return new Duplicate2X1StackInstruction(stream);
		if (code == Instruction.dup2_x2)
			return new Duplicate2X2StackInstruction(stream);
		if (code == Instruction.swap)
			return new SwapStackInstruction(stream);

		throw new JavaByteCodeException("Unknown instruction: " + code);
	}

	/**
	 * Writes nothing after the opcode, so the output matches the length of 1.
	 */
	@Override
	protected void writeDetails(DataOutputStream stream) {
		// no output here.
	}

}
