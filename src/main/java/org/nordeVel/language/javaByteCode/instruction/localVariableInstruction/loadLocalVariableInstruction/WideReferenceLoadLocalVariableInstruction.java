/*
 * Models the wide form of the reference-load instruction, whose local variable slot is a two-byte
 * unsigned index. One constructor reads that index from a byte stream and resolves it through
 * LocalVariables; the other wraps a LocalVariable the caller already has. writeDetails emits the
 * slot id at the same two-byte width that parse reads, so a parsed instruction writes back at its
 * original size.
 */
package org.nordeVel.language.javaByteCode.instruction.localVariableInstruction.loadLocalVariableInstruction;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import org.nordeVel.language.javaByteCode.JavaByteCodeException;
import org.nordeVel.language.javaByteCode.attribute.localVariable.LocalVariable;
import org.nordeVel.language.javaByteCode.attribute.localVariable.LocalVariables;
import org.nordeVel.language.javaByteCode.instruction.Instruction;

public class WideReferenceLoadLocalVariableInstruction extends LoadLocalVariableInstruction {

	public WideReferenceLoadLocalVariableInstruction(DataInputStream iis,LocalVariables localVariables) throws JavaByteCodeException {
		// The length 4 counts the wide prefix, the opcode and the two index bytes.
		super(iis,Instruction.wide_aload,4);
		parse(iis,localVariables);
	}

	public WideReferenceLoadLocalVariableInstruction(LocalVariable localVariable) {
		super(Instruction.wide_aload,4,localVariable);
	}

	private void parse(DataInputStream iis,LocalVariables localVariables) throws JavaByteCodeException {
		try {
			// readUnsignedShort gives a slot from 0 to 65535; a truncated stream surfaces as
			// JavaByteCodeException.
			setLocalVariable(localVariables.get(iis.readUnsignedShort(),true));
		} catch (IOException ioe) {
			throw new JavaByteCodeException(ioe);
		}
	}

	@Override
	protected void writeDetails(DataOutputStream dos) throws JavaByteCodeException {
		try {
			dos.writeShort(getLocalVariable().getLocalVariableId());
		} catch (IOException e) {
			throw new JavaByteCodeException(e);
		}
	}

}
