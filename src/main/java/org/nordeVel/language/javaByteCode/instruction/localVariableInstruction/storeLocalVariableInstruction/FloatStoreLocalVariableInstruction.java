/*
 * Handles the float-store instructions, covering fstore with an explicit one-byte slot index and
 * fstore_0 to fstore_3 with the slot built into the opcode. The stream constructor resolves the
 * slot through LocalVariables after the superclass has recorded the opcode, which parse needs to
 * choose an encoding. writeDetails mirrors parse by adding the index byte only for fstore.
 */
package org.nordeVel.language.javaByteCode.instruction.localVariableInstruction.storeLocalVariableInstruction;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import org.nordeVel.language.javaByteCode.JavaByteCodeException;
import org.nordeVel.language.javaByteCode.attribute.localVariable.LocalVariable;
import org.nordeVel.language.javaByteCode.attribute.localVariable.LocalVariables;
import org.nordeVel.language.javaByteCode.instruction.Instruction;

public class FloatStoreLocalVariableInstruction extends StoreLocalVariableInstruction {

	public FloatStoreLocalVariableInstruction(DataInputStream iis,int opcode,LocalVariables localVariables) throws JavaByteCodeException {
		// A length of 2 means opcode plus one index byte; 1 means the opcode alone.
		super(iis,opcode,opcode==Instruction.fstore?2:1);
		parse(iis,localVariables);
	}

	public FloatStoreLocalVariableInstruction(int opcode,LocalVariable localVariable) {
		super(opcode,opcode==Instruction.fstore?2:1,localVariable);
	}

	private void parse(DataInputStream iis,LocalVariables localVariables) throws JavaByteCodeException {
		try {
			// getOpcode works here because the superclass constructor has already stored the
			// opcode.
			if(getOpcode()==Instruction.fstore)
				// fstore
				setLocalVariable(localVariables.get(iis.readUnsignedByte(),true));
			else
				// fstore_0 - fstore_3
				setLocalVariable(localVariables.get(getOpcode()-Instruction.fstore_0,true));
		} catch (IOException ioe) {
			throw new JavaByteCodeException(ioe);
		}
	}

	protected void writeDetails(DataOutputStream dos) throws JavaByteCodeException {
		try {
			// Only fstore carries an operand byte; the other forms end at the opcode.
			if(getOpcode()==Instruction.fstore)
				dos.writeByte(getLocalVariable().getLocalVariableId());
		} catch (IOException e) {
			throw new JavaByteCodeException(e);
		}
	}

}
