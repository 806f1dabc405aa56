/*
 * Models the JVM iushr instruction, an unsigned right shift on int values, which can be built from
 * an input stream or from its opcode alone.
 */
package org.nordeVel.language.javaByteCode.instruction.arithmeticInstruction.logicalShiftRightInstruction;

import java.io.DataInputStream;
import java.io.DataOutputStream;

import org.nordeVel.language.javaByteCode.instruction.Instruction;

public class IntegerLogicalShiftRightInstruction extends LogicalShiftRightInstruction {

	public IntegerLogicalShiftRightInstruction(DataInputStream dataInputStream) {
		super(dataInputStream, Instruction.iushr);
	}

	public IntegerLogicalShiftRightInstruction() {
		super(Instruction.iushr);
	}

	/**
	 * Writes nothing, since iushr has no operand bytes after its opcode.
	 */
	@Override
	protected void writeDetails(DataOutputStream dataOutputStream) {

	}

}
