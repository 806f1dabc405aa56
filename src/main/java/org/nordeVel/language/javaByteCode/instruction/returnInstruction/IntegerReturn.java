/*
 * Models the one-byte ireturn opcode; ReturnInstruction.getInstruction uses the stream constructor
 * while decoding, and the no-argument one builds new code.
 */
package org.nordeVel.language.javaByteCode.instruction.returnInstruction;

import java.io.DataInputStream;

import org.nordeVel.language.javaByteCode.instruction.Instruction;

public class IntegerReturn extends ReturnInstruction {

	public IntegerReturn(DataInputStream stream) {
		super(stream, Instruction.ireturn);
	}

	public IntegerReturn() {
		super(Instruction.ireturn);
	}
}
