/*
 * Represents the int-store instructions in their two encodings: istore followed by a one-byte slot
 * index, and istore_0 to istore_3 with the slot implied by the opcode. Reading resolves the slot
 * through LocalVariables; writing adds the index byte only for istore. A parse-then-write round
 * trip therefore keeps the instruction at its original length.
 */
package org.nordeVel.language.javaByteCode.instruction.localVariableInstruction.storeLocalVariableInstruction;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import org.nordeVel.language.javaByteCode.JavaByteCodeException;
import org.nordeVel.language.javaByteCode.attribute.localVariable.LocalVariable;
import org.nordeVel.language.javaByteCode.attribute.localVariable.LocalVariables;
import org.nordeVel.language.javaByteCode.instruction.Instruction;

public class IntegerStoreLocalVariableInstruction extends StoreLocalVariableInstruction {

	public IntegerStoreLocalVariableInstruction(DataInputStream iis,int opcode,LocalVariables localVariables) throws JavaByteCodeException {
		// istore occupies 2 bytes (opcode and index); istore_0 to istore_3 occupy 1.
		super(iis,opcode,opcode==Instruction.istore?2:1);
		parse(iis,localVariables);
	}

	public IntegerStoreLocalVariableInstruction(int opcode,LocalVariable localVariable) {
		super(opcode,opcode==Instruction.istore?2:1,localVariable);
	}

	private void parse(DataInputStream iis,LocalVariables localVariables) throws JavaByteCodeException {
		try {
			if(getOpcode()==Instruction.istore)
				// istore
				setLocalVariable(localVariables.get(iis.readUnsignedByte(),true));
			else
				// istore_0 - istore_3
				setLocalVariable(localVariables.get(getOpcode()-Instruction.istore_0,true));
		} catch (IOException ioe) {
			throw new JavaByteCodeException(ioe);
		}
	}

	protected void writeDetails(DataOutputStream dos) throws JavaByteCodeException {
		try {
			// Short forms add no bytes here, because the opcode already names the slot.
			if(getOpcode()==Instruction.istore)
				dos.writeByte(getLocalVariable().getLocalVariableId());
		} catch (IOException e) {
			throw new JavaByteCodeException(e);
		}
	}

}
