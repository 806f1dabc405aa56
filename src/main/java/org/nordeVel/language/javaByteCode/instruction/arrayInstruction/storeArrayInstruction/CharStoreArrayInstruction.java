/*
 * Represents the castore array-store opcode; the stream constructor serves decoding and the
 * no-argument constructor serves building new code.
 */
package org.nordeVel.language.javaByteCode.instruction.arrayInstruction.storeArrayInstruction;

import java.io.DataInputStream;
import java.io.DataOutputStream;

import org.nordeVel.language.javaByteCode.instruction.Instruction;

public class CharStoreArrayInstruction extends StoreArrayInstruction {

	public CharStoreArrayInstruction(DataInputStream dataInputStream) {
		super(dataInputStream, Instruction.castore);
	}

	public CharStoreArrayInstruction() {
		super(Instruction.castore);
	}

	/**
	 * Left empty since castore carries no operands, and its length of 1 is the opcode alone.
	 */
	protected void writeDetails(DataOutputStream dataOutputStream) {
	}

}
