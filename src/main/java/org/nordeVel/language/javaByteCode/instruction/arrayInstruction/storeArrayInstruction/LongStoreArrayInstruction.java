/*
 * Represents the lastore array-store opcode; the stream constructor decodes it, the no-argument
 * one creates it directly.
 */
package org.nordeVel.language.javaByteCode.instruction.arrayInstruction.storeArrayInstruction;

import java.io.DataInputStream;
import java.io.DataOutputStream;

import org.nordeVel.language.javaByteCode.instruction.Instruction;

public class LongStoreArrayInstruction extends StoreArrayInstruction {

	public LongStoreArrayInstruction(DataInputStream dataInputStream) {
		super(dataInputStream, Instruction.lastore);
	}

	public LongStoreArrayInstruction() {
		super(Instruction.lastore);
	}

	/**
	 * Nothing to write beyond the opcode, since the parent sets the length to 1.
	 */
	protected void writeDetails(DataOutputStream dataOutputStream) {
	}

}
