/*
 * Models the one-byte dup_x2 opcode; StackInstruction.getInstruction uses the stream constructor
 * while decoding, and the no-argument one builds new code.
 */
package org.nordeVel.language.javaByteCode.instruction.stackInstruction;

import java.io.DataInputStream;

import org.nordeVel.language.javaByteCode.instruction.Instruction;

public class DuplicateX2StackInstruction extends StackInstruction {

	public DuplicateX2StackInstruction(DataInputStream stream) {
		super(stream, Instruction.dup_x2);
	}

	public DuplicateX2StackInstruction() {
		super(Instruction.dup_x2);
	}

}
