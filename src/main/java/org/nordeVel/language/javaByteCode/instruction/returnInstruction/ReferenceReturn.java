/*
 * Models the one-byte areturn opcode for object results; the stream constructor is used when
 * decoding, the no-argument one when building code.
 */
package org.nordeVel.language.javaByteCode.instruction.returnInstruction;

import java.io.DataInputStream;

import org.nordeVel.language.javaByteCode.instruction.Instruction;

public class ReferenceReturn extends ReturnInstruction {

	public ReferenceReturn(DataInputStream stream) {
		super(stream, Instruction.areturn);
	}

	public ReferenceReturn() {
		super(Instruction.areturn);
	}
}
