/*
 * Models the double-store instructions in both encodings: dstore, which carries a one-byte slot
 * index after the opcode, and dstore_0 to dstore_3, whose slot is fixed by the opcode. Parsing
 * picks the encoding from the opcode and resolves the slot through LocalVariables. writeDetails
 * emits the index byte only for dstore.
 */
package org.nordeVel.language.javaByteCode.instruction.localVariableInstruction.storeLocalVariableInstruction;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import org.nordeVel.language.javaByteCode.JavaByteCodeException;
import org.nordeVel.language.javaByteCode.attribute.localVariable.LocalVariable;
import org.nordeVel.language.javaByteCode.attribute.localVariable.LocalVariables;
import org.nordeVel.language.javaByteCode.instruction.Instruction;

public class DoubleStoreLocalVariableInstruction extends StoreLocalVariableInstruction {

	public DoubleStoreLocalVariableInstruction(DataInputStream iis,int opcode,LocalVariables localVariables) throws JavaByteCodeException {
		// Length is 2 for dstore (opcode plus index byte) and 1 for the short forms, which have no
		// operand.
		super(iis,opcode,opcode==Instruction.dstore?2:1);
		parse(iis,localVariables);
	}

	public DoubleStoreLocalVariableInstruction(int opcode,LocalVariable localVariable) {
		super(opcode,opcode==Instruction.dstore?2:1,localVariable);
	}

	private void parse(DataInputStream iis,LocalVariables localVariables) throws JavaByteCodeException {
		try {
			// Short forms take their slot as the distance from dstore_0, so dstore_2 yields slot
			// 2, matching the consecutive opcodes of the JVM table.
			if(getOpcode()==Instruction.dstore)
				// dstore
				setLocalVariable(localVariables.get(iis.readUnsignedByte(),true));
			else
				// dstore_0 - dstore_3
				setLocalVariable(localVariables.get(getOpcode()-Instruction.dstore_0,true));
		} catch (IOException ioe) {
			throw new JavaByteCodeException(ioe);
		}
	}

	protected void writeDetails(DataOutputStream dos) throws JavaByteCodeException {
		try {
			// Short forms write nothing here, since their slot is already encoded in the opcode.
			if(getOpcode()==Instruction.dstore)
				dos.writeByte(getLocalVariable().getLocalVariableId());
		} catch (IOException e) {
			throw new JavaByteCodeException(e);
		}
	}

}
