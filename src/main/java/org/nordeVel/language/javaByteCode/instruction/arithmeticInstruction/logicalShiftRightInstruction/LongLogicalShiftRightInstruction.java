/*
 * Models the JVM lushr instruction, an unsigned right shift on long values, which can be built
 * from an input stream or from its opcode alone.
 */
package org.nordeVel.language.javaByteCode.instruction.arithmeticInstruction.logicalShiftRightInstruction;

import java.io.DataInputStream;
import java.io.DataOutputStream;

import org.nordeVel.language.javaByteCode.instruction.Instruction;

public class LongLogicalShiftRightInstruction extends LogicalShiftRightInstruction {

	public LongLogicalShiftRightInstruction(DataInputStream dataInputStream) {
		super(dataInputStream, Instruction.lushr);
	}

	public LongLogicalShiftRightInstruction() {
		super(Instruction.lushr);
	}

	/**
	 * Writes nothing, since lushr has no operand bytes after its opcode.
	 */
	@Override
	protected void writeDetails(DataOutputStream dataOutputStream) {

	}

}
