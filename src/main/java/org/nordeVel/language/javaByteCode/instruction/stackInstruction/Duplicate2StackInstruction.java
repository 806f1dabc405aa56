/*
 * Models the one-byte dup2 opcode; StackInstruction.getInstruction uses the stream constructor
 * while decoding, and the no-argument one builds new code.
 */
package org.nordeVel.language.javaByteCode.instruction.stackInstruction;

import java.io.DataInputStream;

import org.nordeVel.language.javaByteCode.instruction.Instruction;

public class Duplicate2StackInstruction extends StackInstruction {

	public Duplicate2StackInstruction(DataInputStream stream) {
		super(stream, Instruction.dup2);
	}

	public Duplicate2StackInstruction() {
		super(Instruction.dup2);
	}

}
