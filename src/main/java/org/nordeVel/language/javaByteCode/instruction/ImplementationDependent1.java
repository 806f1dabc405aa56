/*
 * Represents the one-byte impdep1 opcode, either decoded from a stream or created directly. The
 * length is fixed at 1, and writeDetails appends no operand bytes after the opcode.
 */
package org.nordeVel.language.javaByteCode.instruction;

import java.io.DataInputStream;
import java.io.DataOutputStream;

public class ImplementationDependent1 extends Instruction {
	public ImplementationDependent1(DataInputStream stream) {
		super(stream, Instruction.impdep1, 1);
	}
	
	public ImplementationDependent1() {
		super(Instruction.impdep1, 1);
	}

	/* (non-Javadoc)
	 * @see org.nordeVel.language.javaByteCode.instruction.Instruction#writeDetails(java.io.DataOutputStream)
	 */
	protected void writeDetails(DataOutputStream stream) {
		// no data to write
	}
}
