/*
 * Represents the one-byte impdep2 opcode, either decoded from a stream or created directly. The
 * length is fixed at 1, and writeDetails appends no operand bytes after the opcode.
 */
package org.nordeVel.language.javaByteCode.instruction;

import java.io.DataInputStream;
import java.io.DataOutputStream;

public class ImplementationDependent2 extends Instruction {
	public ImplementationDependent2(DataInputStream stream) {
		super(stream, Instruction.impdep2, 1);
	}
	
	public ImplementationDependent2() {
		super(Instruction.impdep2, 1);
	}

	/* (non-Javadoc)
	 * @see org.nordeVel.language.javaByteCode.instruction.Instruction#writeDetails(java.io.DataOutputStream)
	 */
	protected void writeDetails(DataOutputStream stream) {
		// no data to write
	}
}
