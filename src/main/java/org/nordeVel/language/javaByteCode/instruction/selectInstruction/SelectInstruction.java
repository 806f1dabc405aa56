package org.nordeVel.language.javaByteCode.instruction.selectInstruction;

import java.io.DataInputStream;

import org.nordeVel.language.javaByteCode.InstructionHolder;
import org.nordeVel.language.javaByteCode.InstructionList;
import org.nordeVel.language.javaByteCode.JavaByteCodeException;
import org.nordeVel.language.javaByteCode.instruction.Instruction;

/**
 * Base for tableswitch and lookupswitch, whose length depends on padding and entry count.
 */
public abstract class SelectInstruction extends Instruction {

	public SelectInstruction(DataInputStream stream, int opcode, int length) {
		super(stream, opcode, length);
	}

	public SelectInstruction(int opcode, int length) {
		super(opcode, length);

	}

	/**
	 * The stored length leaves out the 0-3 fill bytes after the opcode, which follow from the
	 * offset where the switch sits.
	 */
	@Override
	public int getLength() {
		return super.getLength() + getPaddingSize();
	}

	/**
	 * Offset 5 gives 3 - 1 = 2 fill bytes; offset 3 gives none. A switch not yet in a holder has
	 * none.
	 */
	protected int getPaddingSize() {
		InstructionHolder holder = getInstructionHolder();
		return holder == null ? 0 : 3 - holder.getOffset() % 4;
	}

	/**
	 * The offset is passed on because the switch subclasses derive their padding from it; other
	 * codes throw.
	 */
	public static SelectInstruction getInstruction(DataInputStream stream,
			int code, int offset, InstructionList instructionList)
			throws JavaByteCodeException {
		if (code == Instruction.tableswitch)
			return new TableSwitch(stream, offset, instructionList);
		if (code == Instruction.lookupswitch)
			return new LookupSwitch(stream, offset, instructionList);

		throw new JavaByteCodeException("Unknown instruction: " + code);
	}

}
