/*
 * Encodes the goto opcode with a signed 16-bit relative offset, three bytes in all. Decoding turns
 * that offset into an absolute one and resolves the target through the InstructionList. Encoding
 * turns the target's current offset back into a relative one.
 */
package org.nordeVel.language.javaByteCode.instruction.branchInstruction.gotoInstruction;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import org.nordeVel.language.javaByteCode.InstructionHolder;
import org.nordeVel.language.javaByteCode.InstructionList;
import org.nordeVel.language.javaByteCode.JavaByteCodeException;
import org.nordeVel.language.javaByteCode.instruction.Instruction;

public class Goto extends GotoInstruction {

	public Goto(DataInputStream dataInputStream, int offset, InstructionList list) throws JavaByteCodeException {
		super(dataInputStream, Instruction.goto_, 3);
		read(dataInputStream, offset, list);
	}

	public Goto(InstructionHolder instruction) {
		super(Instruction.goto_, 3, instruction);
	}

	/**
	 * The relative value is measured from the goto's own position: at offset 10, a read value of
	 * -4 targets offset 6.
	 */
	private void read(DataInputStream dataInputStream, int offset, InstructionList list) throws JavaByteCodeException {
		try {
			setBranchedInstruction(list.getOrAdd(offset + dataInputStream.readShort()));
		} catch (IOException exception) {
			throw new JavaByteCodeException(exception);
		}
	}

	/**
	 * Recomputed from current holder offsets rather than the value read, so an instruction that
	 * moved still encodes its jump; for example, a goto at 20 targeting 8 writes -12.
	 */
	protected void writeDetails(DataOutputStream dataOutputStream) throws JavaByteCodeException {
		try {
			dataOutputStream
					.writeShort(getBranchedInstruction().getOffset() - getInstructionHolder().getOffset());
		} catch (IOException exception) {
			throw new JavaByteCodeException(exception);
		}
	}

}
