/*
 * Represents the aastore array-store opcode, constructed from a decoding stream or directly
 * without arguments.
 */
package org.nordeVel.language.javaByteCode.instruction.arrayInstruction.storeArrayInstruction;

import java.io.DataInputStream;
import java.io.DataOutputStream;

import org.nordeVel.language.javaByteCode.instruction.Instruction;

public class ReferenceStoreArrayInstruction extends StoreArrayInstruction {

	public ReferenceStoreArrayInstruction(DataInputStream dataInputStream) {
		super(dataInputStream, Instruction.aastore);
	}

	public ReferenceStoreArrayInstruction() {
		super(Instruction.aastore);
	}

	/**
	 * Left empty as aastore has no operand bytes; its length of 1 is the opcode byte alone.
	 */
	protected void writeDetails(DataOutputStream dataOutputStream) {
	}

}
