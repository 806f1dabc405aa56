/*
 * Covers the long-store instructions: lstore, which carries a one-byte slot index, and lstore_0 to
 * lstore_3, which take their slot from the opcode. Both constructors pass the opcode and the
 * matching length up the hierarchy. parse then fills in the LocalVariable from the stream or the
 * opcode. writeDetails writes back just the index byte for lstore.
 */
package org.nordeVel.language.javaByteCode.instruction.localVariableInstruction.storeLocalVariableInstruction;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import org.nordeVel.language.javaByteCode.JavaByteCodeException;
import org.nordeVel.language.javaByteCode.attribute.localVariable.LocalVariable;
import org.nordeVel.language.javaByteCode.attribute.localVariable.LocalVariables;
import org.nordeVel.language.javaByteCode.instruction.Instruction;

public class LongStoreLocalVariableInstruction extends StoreLocalVariableInstruction {

	public LongStoreLocalVariableInstruction(DataInputStream iis,int opcode,LocalVariables localVariables) throws JavaByteCodeException {
		// A length of 2 is used for lstore, which has an index byte after the opcode; every short
		// form is 1 byte.
		super(iis,opcode,opcode==Instruction.lstore?2:1);
		parse(iis,localVariables);
	}

	public LongStoreLocalVariableInstruction(int opcode,LocalVariable localVariable) {
		super(opcode,opcode==Instruction.lstore?2:1,localVariable);
	}

	private void parse(DataInputStream iis,LocalVariables localVariables) throws JavaByteCodeException {
		try {
			if(getOpcode()==Instruction.lstore)
				// lstore
				setLocalVariable(localVariables.get(iis.readUnsignedByte(),true));
			else
				// lstore_0 - lstore_3
				setLocalVariable(localVariables.get(getOpcode()-Instruction.lstore_0,true));
		} catch (IOException ioe) {
			// Wrapping the IOException leaves callers with a single checked exception type.
			throw new JavaByteCodeException(ioe);
		}
	}

	protected void writeDetails(DataOutputStream dos) throws JavaByteCodeException {
		try {
			// Short forms emit nothing beyond the opcode.
			if(getOpcode()==Instruction.lstore)
				dos.writeByte(getLocalVariable().getLocalVariableId());
		} catch (IOException e) {
			throw new JavaByteCodeException(e);
		}
	}

}
