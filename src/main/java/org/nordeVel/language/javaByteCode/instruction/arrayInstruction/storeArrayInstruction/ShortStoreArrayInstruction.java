/*
 * Represents the sastore array-store opcode; one constructor decodes from a stream, the other
 * builds it directly.
 */
package org.nordeVel.language.javaByteCode.instruction.arrayInstruction.storeArrayInstruction;

import java.io.DataInputStream;
import java.io.DataOutputStream;

import org.nordeVel.language.javaByteCode.instruction.Instruction;

public class ShortStoreArrayInstruction extends StoreArrayInstruction {

	public ShortStoreArrayInstruction(DataInputStream dataInputStream) {
		super(dataInputStream, Instruction.sastore);
	}

	public ShortStoreArrayInstruction() {
		super(Instruction.sastore);
	}

	/**
	 * Writes nothing because sastore has no operands and the parent fixes its length at 1.
	 */
	protected void writeDetails(DataOutputStream dataOutputStream) {
	}

}
