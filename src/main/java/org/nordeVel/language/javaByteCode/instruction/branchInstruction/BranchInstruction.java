/*
 * Base for instructions that jump elsewhere, keeping the target as an InstructionHolder rather
 * than a raw offset so it can be re-encoded after positions change. The factory sorts an opcode
 * into the if, goto or jsr family and delegates to that family's factory. It passes along the
 * instruction's own offset and the InstructionList in which decoded targets are resolved.
 */
package org.nordeVel.language.javaByteCode.instruction.branchInstruction;

import java.io.DataInputStream;

import org.nordeVel.language.javaByteCode.InstructionHolder;
import org.nordeVel.language.javaByteCode.InstructionList;
import org.nordeVel.language.javaByteCode.JavaByteCodeException;
import org.nordeVel.language.javaByteCode.instruction.Instruction;
import org.nordeVel.language.javaByteCode.instruction.branchInstruction.gotoInstruction.GotoInstruction;
import org.nordeVel.language.javaByteCode.instruction.branchInstruction.ifInstruction.IfInstruction;
import org.nordeVel.language.javaByteCode.instruction.branchInstruction.jsrInstruction.JsrInstruction;

public abstract class BranchInstruction extends Instruction {

	/**
	 * Jump target; supplied by the building constructor, or by a decoding subclass through
	 * setBranchedInstruction.
	 */
	private InstructionHolder instruction;

	/**
	 * Leaves the target null, so a decoding subclass must call setBranchedInstruction before the
	 * target is used.
	 */
	public BranchInstruction(DataInputStream dataInputStream, int type, int length) {
		super(dataInputStream, type, length);
	}

	public BranchInstruction(int type, int length, InstructionHolder instruction) {
		super(type, length);
		this.instruction = instruction;
	}

	protected void setBranchedInstruction(InstructionHolder instruction) {
		this.instruction = instruction;
	}

	public InstructionHolder getBranchedInstruction() {
		return instruction;
	}

	public static BranchInstruction getInstruction(DataInputStream dataInputStream, int type, int offset,
			InstructionList list) throws JavaByteCodeException {
		// Each condition is a contiguous opcode run, ifeq through if_acmpne and ifnull through
		// ifnonnull, tested by bounds rather than one by one.
		if ((type >= Instruction.ifeq && type <= Instruction.if_acmpne)
				|| (type >= Instruction.ifnull && type <= Instruction.ifnonnull)) {
			return IfInstruction.getInstruction(dataInputStream, type, offset, list);
		}
		if (type == Instruction.goto_ || type == Instruction.goto_w) {
			return GotoInstruction.getInstruction(dataInputStream, type, offset, list);
		}
		if (type == Instruction.jsr || type == Instruction.jsr_w) {
			return JsrInstruction.getInstruction(dataInputStream, type, offset, list);
		}
		throw new JavaByteCodeException("Unknown instruction: " + type);
	}

}
