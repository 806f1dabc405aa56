/*
 * Models the nop opcode as a one-byte instruction with no operands. Both constructors set only the
 * opcode and length, and writing emits that single opcode byte.
 */
package org.nordeVel.language.javaByteCode.instruction;

import java.io.DataInputStream;
import java.io.DataOutputStream;

public class Nop extends Instruction {
	public Nop(DataInputStream stream) {
		super(stream, Instruction.nop, 1);
	}
	
	public Nop() {
		super(Instruction.nop, 1);
	}

	/* (non-Javadoc)
	 * @see org.nordeVel.language.javaByteCode.instruction.Instruction#writeDetails(java.io.DataOutputStream)
	 */
	protected void writeDetails(DataOutputStream stream) {
		// No data to write
	}
}
