/*
 * Models the two-byte ret instruction: the opcode followed by an unsigned one-byte local variable
 * index. Decoding resolves the index through LocalVariables.get and keeps the resulting
 * LocalVariable rather than the raw number. Writing puts that variable's id back as one byte after
 * the base class emits the opcode.
 */
package org.nordeVel.language.javaByteCode.instruction;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import org.nordeVel.language.javaByteCode.JavaByteCodeException;
import org.nordeVel.language.javaByteCode.attribute.localVariable.LocalVariable;
import org.nordeVel.language.javaByteCode.attribute.localVariable.LocalVariables;

public class ReturnFromSubroutine extends Instruction {
	private LocalVariable localVariable;
	
	/**
	 * The opcode byte has already been consumed, so read takes exactly one more byte from the
	 * stream.
	 */
	public ReturnFromSubroutine(DataInputStream stream, LocalVariables localVariables) throws JavaByteCodeException {
		super(stream, Instruction.ret, 2);
		this.read(stream, localVariables);
	}
	
	public ReturnFromSubroutine(LocalVariable localVariable) {
		super(Instruction.ret, 2);
		this.localVariable = localVariable;
	}
	
	private void read(DataInputStream stream, LocalVariables localVariables) throws JavaByteCodeException {
		try {
			this.localVariable = localVariables.get(stream.readUnsignedByte(), true);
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
			// The id must fit in one byte to match the length of 2 set in the constructors.
			stream.writeByte(localVariable.getLocalVariableId());
		} catch(IOException e) { throw new JavaByteCodeException(e); }
	}
}
