/*
 * Base for the eight typed array-store opcodes, each one byte long with no operands. The static
 * factory maps an opcode that has already been read to its matching subclass and hands on the
 * stream. An opcode outside the eight raises JavaByteCodeException.
 */
package org.nordeVel.language.javaByteCode.instruction.arrayInstruction.storeArrayInstruction;

import java.io.DataInputStream;

import org.nordeVel.language.javaByteCode.JavaByteCodeException;
import org.nordeVel.language.javaByteCode.instruction.Instruction;
import org.nordeVel.language.javaByteCode.instruction.arrayInstruction.ArrayInstruction;

public abstract class StoreArrayInstruction extends ArrayInstruction {

	public StoreArrayInstruction(DataInputStream dataInputStream, int type) {
		// A length of 1 counts only the opcode byte, so subclasses need not read or write anything
		// more.
		super(dataInputStream, type, 1);
	}

	public StoreArrayInstruction(int type) {
		super(type, 1);
	}

	/**
	 * The opcode must be one of the eight store opcodes; for example Instruction.bastore yields a
	 * ByteStoreArrayInstruction, while a load opcode falls through to the exception.
	 */
	public static StoreArrayInstruction getInstruction(DataInputStream dataInputStream, int type)
			throws JavaByteCodeException {
		if (type == Instruction.iastore) {
			return new IntegerStoreArrayInstruction(dataInputStream);
		}
		if (type == Instruction.lastore) {
			return new LongStoreArrayInstruction(dataInputStream);
		}
		if (type == Instruction.fastore) {
			return new FloatStoreArrayInstruction(dataInputStream);
		}
		if (type == Instruction.dastore) {
			return new DoubleStoreArrayInstruction(dataInputStream);
		}
		if (type == Instruction.aastore) {
			return new ReferenceStoreArrayInstruction(dataInputStream);
		}
		if (type == Instruction.bastore) {
			return new ByteStoreArrayInstruction(dataInputStream);
		}
		if (type == Instruction.castore) {
			return new CharStoreArrayInstruction(dataInputStream);
		}
		if (type == Instruction.sastore) {
			return new ShortStoreArrayInstruction(dataInputStream);
		}
		throw new JavaByteCodeException("Unknown instruction: " + type);
	}

}
