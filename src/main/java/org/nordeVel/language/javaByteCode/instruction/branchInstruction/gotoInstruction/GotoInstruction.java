/*
 * Groups the two goto forms, which differ only in operand width, and chooses between them by
 * opcode. goto_ builds a Goto that reads a 16-bit offset, and goto_w builds a WideGoto that reads
 * a 32-bit one. The offset and list are passed through so the chosen subclass resolves its target
 * during construction.
 */
package org.nordeVel.language.javaByteCode.instruction.branchInstruction.gotoInstruction;

import java.io.DataInputStream;

import org.nordeVel.language.javaByteCode.InstructionHolder;
import org.nordeVel.language.javaByteCode.InstructionList;
import org.nordeVel.language.javaByteCode.JavaByteCodeException;
import org.nordeVel.language.javaByteCode.instruction.Instruction;
import org.nordeVel.language.javaByteCode.instruction.branchInstruction.BranchInstruction;

public abstract class GotoInstruction extends BranchInstruction {

	public GotoInstruction(DataInputStream dataInputStream, int type, int length) {
		super(dataInputStream, type, length);
	}

	public GotoInstruction(int type, int length, InstructionHolder instruction) {
		super(type, length, instruction);
	}

	public static GotoInstruction getInstruction(DataInputStream dataInputStream, int type, int offset,
			InstructionList list) throws JavaByteCodeException {
		if (type == Instruction.goto_) {
			return new Goto(dataInputStream, offset, list);
		}
		if (type == Instruction.goto_w) {
			return new WideGoto(dataInputStream, offset, list);
		}
		throw new JavaByteCodeException("Unknown instruction: " + type);
	}

}
