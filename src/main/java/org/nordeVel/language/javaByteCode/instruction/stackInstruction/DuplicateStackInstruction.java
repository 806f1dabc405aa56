/*
 * Models the one-byte dup opcode; StackInstruction.getInstruction uses the stream constructor
 * while decoding, and the no-argument one builds new code.
 */
package org.nordeVel.language.javaByteCode.instruction.stackInstruction;

import java.io.DataInputStream;

import org.nordeVel.language.javaByteCode.instruction.Instruction;

public class DuplicateStackInstruction extends StackInstruction {

	public DuplicateStackInstruction(DataInputStream stream) {
		super(stream, Instruction.dup);
	}

	public DuplicateStackInstruction() {
		super(Instruction.dup);
	}

}
