/*
 * Handles the wide float-store instruction, which names its local variable with a two-byte
 * unsigned index. The stream constructor reads that index after the superclass records the opcode
 * and length. It then resolves the index through LocalVariables. The other constructor accepts a
 * LocalVariable directly. Output writes the same two-byte index, so reading and writing agree on
 * size.
 */
package org.nordeVel.language.javaByteCode.instruction.localVariableInstruction.storeLocalVariableInstruction;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import org.nordeVel.language.javaByteCode.JavaByteCodeException;
import org.nordeVel.language.javaByteCode.attribute.localVariable.LocalVariable;
import org.nordeVel.language.javaByteCode.attribute.localVariable.LocalVariables;
import org.nordeVel.language.javaByteCode.instruction.Instruction;

public class WideFloatStoreLocalVariableInstruction extends StoreLocalVariableInstruction {

	public WideFloatStoreLocalVariableInstruction(DataInputStream iis,LocalVariables localVariables) throws JavaByteCodeException {
		// The length is fixed at 4: wide prefix, opcode and two index bytes.
		super(iis,Instruction.wide_fstore,4);
		parse(iis,localVariables);
	}

	public WideFloatStoreLocalVariableInstruction(LocalVariable localVariable) {
		super(Instruction.wide_fstore,4,localVariable);
	}

	private void parse(DataInputStream iis,LocalVariables localVariables) throws JavaByteCodeException {
		try {
			// Reaching slots above 255 is what the two-byte index allows.
			setLocalVariable(localVariables.get(iis.readUnsignedShort(),true));
		} catch (IOException ioe) {
			throw new JavaByteCodeException(ioe);
		}
	}

	protected void writeDetails(DataOutputStream dos) throws JavaByteCodeException {
		try {
			// The two bytes are written high first, the order readUnsignedShort reads.
			dos.writeShort(getLocalVariable().getLocalVariableId());
		} catch (IOException e) {
			throw new JavaByteCodeException(e);
		}
	}

}
