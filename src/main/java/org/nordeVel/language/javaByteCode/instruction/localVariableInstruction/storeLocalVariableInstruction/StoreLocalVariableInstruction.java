/*
 * Base class for the store-to-local-variable instructions, plus a static factory that turns an
 * opcode into the matching subclass. Both constructors simply forward the opcode, the instruction
 * length and either the stream or a LocalVariable to LocalVariableInstruction. Each subclass then
 * reads its own slot operand, a single byte, a two-byte value or nothing. getInstruction hands the
 * chosen subclass the same stream and LocalVariables, so the operand is read from wherever the
 * caller left the stream.
 */
package org.nordeVel.language.javaByteCode.instruction.localVariableInstruction.storeLocalVariableInstruction;

import java.io.DataInputStream;

import org.nordeVel.language.javaByteCode.JavaByteCodeException;
import org.nordeVel.language.javaByteCode.attribute.localVariable.LocalVariable;
import org.nordeVel.language.javaByteCode.attribute.localVariable.LocalVariables;
import org.nordeVel.language.javaByteCode.instruction.Instruction;
import org.nordeVel.language.javaByteCode.instruction.localVariableInstruction.LocalVariableInstruction;

public abstract class StoreLocalVariableInstruction extends LocalVariableInstruction {

	public StoreLocalVariableInstruction(DataInputStream iis,int opcode,int byteCount) {
		super(iis,opcode,byteCount);
	}

	public StoreLocalVariableInstruction(int opcode,int byteCount,LocalVariable localVariable) {
		super(opcode,byteCount,localVariable);
	}

	/**
	 * The tests run in order and the first match decides the class. Plain store opcodes are sent
	 * to the plain classes, which read a one-byte index or nothing. The five wide opcodes are sent
	 * to the Wide classes, which read a two-byte index.
	 */
	public static StoreLocalVariableInstruction getInstruction(DataInputStream iis,int opcode,LocalVariables localVariables) throws JavaByteCodeException {
		if(opcode==Instruction.istore || (opcode>=Instruction.istore_0 && opcode<=Instruction.istore_3))
			return new IntegerStoreLocalVariableInstruction(iis,opcode,localVariables);
		if(opcode==Instruction.lstore || (opcode>=Instruction.lstore_0 && opcode<=Instruction.lstore_3))
			return new LongStoreLocalVariableInstruction(iis,opcode,localVariables);
		if(opcode==Instruction.fstore || (opcode>=Instruction.lstore_0 && opcode<=Instruction.fstore_3))
			return new FloatStoreLocalVariableInstruction(iis,opcode,localVariables);
		if(opcode==Instruction.dstore || (opcode>=Instruction.lstore_0 && opcode<=Instruction.dstore_3))
			return new DoubleStoreLocalVariableInstruction(iis,opcode,localVariables);
		if(opcode==Instruction.astore || (opcode>=Instruction.lstore_0 && opcode<=Instruction.astore_3))
			return new ReferenceStoreLocalVariableInstruction(iis,opcode,localVariables);
		// Wide opcodes are matched individually, because each has a single encoding of fixed
		// length 4.
		if(opcode==Instruction.wide_istore)
			return new WideIntegerStoreLocalVariableInstruction(iis,localVariables);
		if(opcode==Instruction.wide_lstore)
			return new WideLongStoreLocalVariableInstruction(iis,localVariables);
		if(opcode==Instruction.wide_fstore)
			return new WideFloatStoreLocalVariableInstruction(iis,localVariables);
		if(opcode==Instruction.wide_dstore)
			return new WideDoubleStoreLocalVariableInstruction(iis,localVariables);
		if(opcode==Instruction.wide_astore)
			return new WideReferenceStoreLocalVariableInstruction(iis,localVariables);
		// An opcode that matches none of the tests ends here, so a non-store opcode produces a
		// JavaByteCodeException naming the number instead of a null result.
		throw new JavaByteCodeException("Unknown instruction: "+opcode);
	}

}
