/*
 * Represents the dastore array-store opcode, created either while decoding a stream or directly
 * with no arguments.
 */
package org.nordeVel.language.javaByteCode.instruction.arrayInstruction.storeArrayInstruction;

import java.io.DataInputStream;
import java.io.DataOutputStream;

import org.nordeVel.language.javaByteCode.instruction.Instruction;

public class DoubleStoreArrayInstruction extends StoreArrayInstruction {

	public DoubleStoreArrayInstruction(DataInputStream dataInputStream) {
		super(dataInputStream, Instruction.dastore);
	}

	public DoubleStoreArrayInstruction() {
		super(Instruction.dastore);
	}

	/**
	 * Has no operand bytes to emit: the parent fixes the length at 1, the opcode only.
	 */
	protected void writeDetails(DataOutputStream dataOutputStream) {
	}

}
