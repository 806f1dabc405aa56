/*
 * Models the reference-store instructions in both encodings: astore with a one-byte slot index
 * after the opcode, and astore_0 to astore_3 with the slot fixed by the opcode. The stream
 * constructor resolves that slot through LocalVariables. The second constructor builds the
 * instruction directly from a LocalVariable. writeDetails restores the index byte only for astore.
 */
package org.nordeVel.language.javaByteCode.instruction.localVariableInstruction.storeLocalVariableInstruction;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import org.nordeVel.language.javaByteCode.JavaByteCodeException;
import org.nordeVel.language.javaByteCode.attribute.localVariable.LocalVariable;
import org.nordeVel.language.javaByteCode.attribute.localVariable.LocalVariables;
import org.nordeVel.language.javaByteCode.instruction.Instruction;

public class ReferenceStoreLocalVariableInstruction extends StoreLocalVariableInstruction {

	public ReferenceStoreLocalVariableInstruction(DataInputStream iis,int opcode,LocalVariables localVariables) throws JavaByteCodeException {
		// astore takes 2 bytes (opcode plus index); the short forms take 1.
		super(iis,opcode,opcode==Instruction.astore?2:1);
		parse(iis,localVariables);
	}

	public ReferenceStoreLocalVariableInstruction(int opcode,LocalVariable localVariable) {
		super(opcode,opcode==Instruction.astore?2:1,localVariable);
	}

	private void parse(DataInputStream iis,LocalVariables localVariables) throws JavaByteCodeException {
		try {
			// This branch on the opcode decides whether a byte is consumed from the stream, so the
			// read position stays correct for the next instruction.
			if(getOpcode()==Instruction.astore)
				// astore
				setLocalVariable(localVariables.get(iis.readUnsignedByte(),true));
			else
				// astore_0 - astore_3
				setLocalVariable(localVariables.get(getOpcode()-Instruction.astore_0,true));
		} catch (IOException ioe) {
			throw new JavaByteCodeException(ioe);
		}
	}

	protected void writeDetails(DataOutputStream dos) throws JavaByteCodeException {
		try {
			// Writing the byte only for astore keeps the output length equal to the declared
			// length.
			if(getOpcode()==Instruction.astore)
				dos.writeByte(getLocalVariable().getLocalVariableId());
		} catch (IOException e) {
			throw new JavaByteCodeException(e);
		}
	}

}
