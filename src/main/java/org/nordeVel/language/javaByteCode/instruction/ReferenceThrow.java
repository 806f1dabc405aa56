/*
 * Models athrow as a one-byte instruction without operands. The stream constructor reads nothing
 * more, and write emits only the opcode because writeDetails is empty.
 */
package org.nordeVel.language.javaByteCode.instruction;

import java.io.DataInputStream;
import java.io.DataOutputStream;

public class ReferenceThrow extends Instruction {
	public ReferenceThrow(DataInputStream stream) {
		super(stream, Instruction.athrow, 1);
	}
	
	public ReferenceThrow() {
		super(Instruction.athrow, 1);
	}

	/* (non-Javadoc)
	 * @see org.nordeVel.language.javaByteCode.instruction.Instruction#writeDetails(java.io.DataOutputStream)
	 */
	protected void writeDetails(DataOutputStream stream) {
		// Nothing to write
	}
}
