/*
 * Models the one-byte dup_x1 opcode; StackInstruction.getInstruction uses the stream constructor
 * while decoding, and the no-argument one builds new code.
 */
package org.nordeVel.language.javaByteCode.instruction.stackInstruction;

import java.io.DataInputStream;

import org.nordeVel.language.javaByteCode.instruction.Instruction;

public class DuplicateX1StackInstruction extends StackInstruction {

	public DuplicateX1StackInstruction(DataInputStream stream) {
		super(stream, Instruction.dup_x1);
	}

	public DuplicateX1StackInstruction() {
		super(Instruction.dup_x1);
	}

}
