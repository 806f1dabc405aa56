/*
 * Models the one-byte return opcode of void methods; the stream constructor is used when decoding,
 * the no-argument one for new code.
 */
package org.nordeVel.language.javaByteCode.instruction.returnInstruction;

import java.io.DataInputStream;

import org.nordeVel.language.javaByteCode.instruction.Instruction;

public class VoidReturn extends ReturnInstruction {

	public VoidReturn(DataInputStream stream) {
		super(stream, Instruction.return_);
	}

	public VoidReturn() {
		super(Instruction.return_);
	}

}
