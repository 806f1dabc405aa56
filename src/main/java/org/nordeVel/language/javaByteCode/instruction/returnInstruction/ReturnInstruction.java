/*
 * Covers the JVM return opcodes, each one byte with no operands: getInstruction picks the subclass
 * for an opcode already read, and each subclass fixes its opcode.
 */
package org.nordeVel.language.javaByteCode.instruction.returnInstruction;

import java.io.DataInputStream;
import java.io.DataOutputStream;

import org.nordeVel.language.javaByteCode.JavaByteCodeException;
import org.nordeVel.language.javaByteCode.instruction.Instruction;

public class ReturnInstruction extends Instruction {

	public ReturnInstruction(DataInputStream stream, int opcode) {
		super(stream, opcode, 1);
	}

	public ReturnInstruction(int opcode) {
		super(opcode, 1);
	}

	/**
	 * Tests the six return opcodes in turn; any other code, such as a load opcode, throws
	 * JavaByteCodeException instead of returning null.
	 */
	public static ReturnInstruction getInstruction(DataInputStream stream, int code)
			throws JavaByteCodeException {
		if (code == Instruction.ireturn)
			return new IntegerReturn(stream);
		if (code == Instruction.lreturn)
			return new LongReturn(stream);
		if (code == Instruction.freturn)
			return new FloatReturn(stream);
		if (code == Instruction.dreturn)
			return new DoubleReturn(stream);
		if (code == Instruction.areturn)
			return new ReferenceReturn(stream);
		if (code == Instruction.return_)
			return new VoidReturn(stream);

		throw new JavaByteCodeException("Unknown instruction: " + code);
	}

	/**
	 * No operand bytes follow the opcode, which keeps output at the length of 1 passed to the
	 * superclass.
	 */
	@Override
	protected void writeDetails(DataOutputStream stream) {
		// no output here.
	}
}
