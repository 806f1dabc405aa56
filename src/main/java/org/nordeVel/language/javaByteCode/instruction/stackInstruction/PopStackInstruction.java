/*
 * Models the one-byte pop opcode; StackInstruction.getInstruction uses the stream constructor
 * while decoding, the no-argument one builds new code.
 */
package org.nordeVel.language.javaByteCode.instruction.stackInstruction;

import java.io.DataInputStream;

import org.nordeVel.language.javaByteCode.instruction.Instruction;

public class PopStackInstruction extends StackInstruction {

	public PopStackInstruction(DataInputStream stream) {
		super(stream, Instruction.pop);
	}

	public PopStackInstruction() {
		super(Instruction.pop);
	}

}
