/*
 * Models the one-byte dup2_x1 opcode; StackInstruction.getInstruction uses the stream constructor
 * while decoding, and the no-argument one builds new code.
 */
package org.nordeVel.language.javaByteCode.instruction.stackInstruction;

import java.io.DataInputStream;

import org.nordeVel.language.javaByteCode.instruction.Instruction;

public class Duplicate2X1StackInstruction extends StackInstruction {

	public Duplicate2X1StackInstruction(DataInputStream stream) {
		super(stream, Instruction.dup2_x1);
	}

	public Duplicate2X1StackInstruction() {
		super(Instruction.dup2_x1);
	}

}
