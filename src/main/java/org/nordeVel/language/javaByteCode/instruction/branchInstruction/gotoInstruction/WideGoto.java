/*
 * Encodes goto_w, whose relative jump distance is a signed 32-bit int, making a five-byte
 * instruction. Like Goto, it adds the read distance to its own offset to find the target in the
 * InstructionList. When writing, it recomputes the distance from both holders' current offsets.
 */
package org.nordeVel.language.javaByteCode.instruction.branchInstruction.gotoInstruction;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import org.nordeVel.language.javaByteCode.InstructionHolder;
import org.nordeVel.language.javaByteCode.InstructionList;
import org.nordeVel.language.javaByteCode.JavaByteCodeException;
import org.nordeVel.language.javaByteCode.instruction.Instruction;

public class WideGoto extends GotoInstruction {

	public WideGoto(DataInputStream dataInputStream, int offset, InstructionList list) throws JavaByteCodeException {
		super(dataInputStream, Instruction.goto_w, 5);
		read(dataInputStream, offset, list);
	}

	public WideGoto(InstructionHolder instruction) {
		super(Instruction.goto_w, 5, instruction);
	}

	/**
	 * A four-byte distance allows far targets; for example, at offset 100 a read value of 70000
	 * targets offset 70100.
	 */
	private void read(DataInputStream dataInputStream, int offset, InstructionList list) throws JavaByteCodeException {
		try {
			setBranchedInstruction(list.getOrAdd(offset + dataInputStream.readInt()));
		} catch (IOException exception) {
			throw new JavaByteCodeException(exception);
		}
	}

	/**
	 * Target offset minus this instruction's offset, the inverse of read, so the value read and
	 * the value written agree when nothing has moved.
	 */
	protected void writeDetails(DataOutputStream dataOutputStream) throws JavaByteCodeException {
		try {
			dataOutputStream
					.writeInt(getBranchedInstruction().getOffset() - getInstructionHolder().getOffset());
		} catch (IOException exception) {
			throw new JavaByteCodeException(exception);
		}
	}

}
