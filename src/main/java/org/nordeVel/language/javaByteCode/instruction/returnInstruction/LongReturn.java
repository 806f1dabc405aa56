/*
 * Models the one-byte lreturn opcode; the stream constructor serves decoding through
 * ReturnInstruction.getInstruction, the no-argument one serves building new code.
 */
package org.nordeVel.language.javaByteCode.instruction.returnInstruction;

import java.io.DataInputStream;

import org.nordeVel.language.javaByteCode.instruction.Instruction;

public class LongReturn extends ReturnInstruction {

	public LongReturn(DataInputStream stream) {
		super(stream, Instruction.lreturn);
	}

	public LongReturn() {
		super(Instruction.lreturn);
	}
}
