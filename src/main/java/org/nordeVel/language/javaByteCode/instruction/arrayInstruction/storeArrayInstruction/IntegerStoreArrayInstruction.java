/*
 * Represents the iastore array-store opcode, built either from a decoding stream or with no
 * arguments for new code.
 */
package org.nordeVel.language.javaByteCode.instruction.arrayInstruction.storeArrayInstruction;

import java.io.DataInputStream;
import java.io.DataOutputStream;

import org.nordeVel.language.javaByteCode.instruction.Instruction;

public class IntegerStoreArrayInstruction extends StoreArrayInstruction {

	public IntegerStoreArrayInstruction(DataInputStream dataInputStream) {
		super(dataInputStream, Instruction.iastore);
	}

	public IntegerStoreArrayInstruction() {
		super(Instruction.iastore);
	}

	/**
	 * No operands follow iastore, so nothing is written; the inherited length of 1 is just the
	 * opcode.
	 */
	protected void writeDetails(DataOutputStream dataOutputStream) {
	}

}
