/*
 * Models the one-byte dreturn opcode; ReturnInstruction.getInstruction uses the stream constructor
 * when decoding, and new code uses the no-argument one.
 */
package org.nordeVel.language.javaByteCode.instruction.returnInstruction;

import java.io.DataInputStream;

import org.nordeVel.language.javaByteCode.instruction.Instruction;

public class DoubleReturn extends ReturnInstruction {

	public DoubleReturn(DataInputStream stream) {
		super(stream, Instruction.dreturn);
	}

	public DoubleReturn() {
		super(Instruction.dreturn);
	}
}
