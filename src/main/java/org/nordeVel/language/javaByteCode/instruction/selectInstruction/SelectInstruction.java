package org.nordeVel.language.javaByteCode.instruction.selectInstruction;

import java.io.DataInputStream;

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
