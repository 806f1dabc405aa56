/*
 * Models the one-byte swap opcode; StackInstruction.getInstruction uses the stream constructor
 * while decoding, the no-argument one builds new code.
 */
package org.nordeVel.language.javaByteCode.instruction.stackInstruction;

import java.io.DataInputStream;

import org.nordeVel.language.javaByteCode.instruction.Instruction;

public class SwapStackInstruction extends StackInstruction {

	public SwapStackInstruction(DataInputStream stream) {
		super(stream, Instruction.swap);
	}

	public SwapStackInstruction() {
		super(Instruction.swap);
	}

}
