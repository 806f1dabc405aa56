/*
 * Models the one-byte pop2 opcode; StackInstruction.getInstruction uses the stream constructor
 * while decoding, the no-argument one builds new code.
 */
package org.nordeVel.language.javaByteCode.instruction.stackInstruction;

import java.io.DataInputStream;

import org.nordeVel.language.javaByteCode.instruction.Instruction;

public class Pop2StackInstruction extends StackInstruction {

	public Pop2StackInstruction(DataInputStream stream) {
		super(stream, Instruction.pop2);
	}

	public Pop2StackInstruction() {
		super(Instruction.pop2);
	}

}
