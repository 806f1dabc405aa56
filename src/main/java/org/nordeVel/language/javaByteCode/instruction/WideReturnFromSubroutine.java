/*
 * Models ret in its wide form. wide_ret packs the wide prefix and ret into one int, so
 * Instruction.write emits two opcode bytes, followed by an unsigned two-byte local variable index,
 * for a length of 4. The index is resolved to a LocalVariable on decoding and written back as a
 * short.
 */
package org.nordeVel.language.javaByteCode.instruction;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import org.nordeVel.language.javaByteCode.JavaByteCodeException;
import org.nordeVel.language.javaByteCode.attribute.localVariable.LocalVariable;
import org.nordeVel.language.javaByteCode.attribute.localVariable.LocalVariables;

public class WideReturnFromSubroutine extends Instruction {
	private LocalVariable localVariable;
	
	/**
	 * Only the two-byte index is read here, so the stream must already be positioned past both the
	 * wide prefix and the ret byte.
	 */
	public WideReturnFromSubroutine(DataInputStream stream, LocalVariables localVariables) throws JavaByteCodeException {
		super(stream, Instruction.wide_ret, 4);
		this.read(stream, localVariables);
	}
	
	public WideReturnFromSubroutine(LocalVariable localVariable) {
		super(Instruction.wide_ret, 4);
		this.localVariable = localVariable;
	}
	
	private void read(DataInputStream stream, LocalVariables localVariables) throws JavaByteCodeException {
		try {
			this.localVariable = localVariables.get(stream.readUnsignedShort(), true);
		} catch(IOException e) { throw new JavaByteCodeException(e); }
	}
	
	public LocalVariable getLocalVariable() {
		return localVariable;
	}

	/* (non-Javadoc)
	 * @see org.nordeVel.language.javaByteCode.instruction.Instruction#writeDetails(java.io.DataOutputStream)
	 */
	protected void writeDetails(DataOutputStream stream) throws JavaByteCodeException {
		try {
			// A short keeps ids up to 65535, which matches the two-byte index read in read.
			stream.writeShort(localVariable.getLocalVariableId());
		} catch(IOException e) { throw new JavaByteCodeException(e); }
	}
}
