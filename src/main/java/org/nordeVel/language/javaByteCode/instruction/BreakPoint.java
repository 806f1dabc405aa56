/*
 * Represents the one-byte breakpoint opcode, either read from a stream or built directly. Writing
 * emits only the opcode byte, because writeDetails adds nothing after it.
 */
package org.nordeVel.language.javaByteCode.instruction;

import java.io.DataInputStream;
import java.io.DataOutputStream;

public class BreakPoint extends Instruction {
	public BreakPoint(DataInputStream stream) {
		super(stream, Instruction.breakpoint, 1);
	}
	
	public BreakPoint() {
		super(Instruction.breakpoint, 1);
	}

	/* (non-Javadoc)
	 * @see org.nordeVel.language.javaByteCode.instruction.Instruction#writeDetails(java.io.DataOutputStream)
	 */
	protected void writeDetails(DataOutputStream stream) {
		// no data to write
	}
}
