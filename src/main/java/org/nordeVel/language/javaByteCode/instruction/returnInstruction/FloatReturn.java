/*
 * Models the one-byte freturn opcode; the stream constructor is used when decoding and the
 * no-argument one when building new code.
 */
package org.nordeVel.language.javaByteCode.instruction.returnInstruction;

import java.io.DataInputStream;

import org.nordeVel.language.javaByteCode.instruction.Instruction;

public class FloatReturn extends ReturnInstruction {

	public FloatReturn(DataInputStream stream) {
		super(stream, Instruction.freturn);
	}

	public FloatReturn() {
		super(Instruction.freturn);
	}
}
