/*
 * Represents the fastore array-store opcode; one constructor reads from a stream, the other
 * creates the instruction from scratch.
 */
package org.nordeVel.language.javaByteCode.instruction.arrayInstruction.storeArrayInstruction;

import java.io.DataInputStream;
import java.io.DataOutputStream;

import org.nordeVel.language.javaByteCode.instruction.Instruction;

public class FloatStoreArrayInstruction extends StoreArrayInstruction {

	public FloatStoreArrayInstruction(DataInputStream dataInputStream) {
		super(dataInputStream, Instruction.fastore);
	}

	public FloatStoreArrayInstruction() {
		super(Instruction.fastore);
	}

	/**
	 * Empty because fastore has nothing after its opcode, matching the length of 1 from the
	 * parent.
	 */
	protected void writeDetails(DataOutputStream dataOutputStream) {
	}

}
