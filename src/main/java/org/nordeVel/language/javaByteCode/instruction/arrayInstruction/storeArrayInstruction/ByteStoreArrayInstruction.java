/*
 * Represents the bastore array-store opcode; one constructor decodes it from a stream, the other
 * builds it directly in code.
 */
package org.nordeVel.language.javaByteCode.instruction.arrayInstruction.storeArrayInstruction;

import java.io.DataInputStream;
import java.io.DataOutputStream;

import org.nordeVel.language.javaByteCode.instruction.Instruction;

public class ByteStoreArrayInstruction extends StoreArrayInstruction {

	public ByteStoreArrayInstruction(DataInputStream dataInputStream) {
		super(dataInputStream, Instruction.bastore);
	}

	public ByteStoreArrayInstruction() {
		super(Instruction.bastore);
	}

	/**
	 * Writes nothing because the length of 1 set by the parent covers only the opcode byte.
	 */
	protected void writeDetails(DataOutputStream dataOutputStream) {
	}

}
