package org.nordeVel.language.javaByteCode.instruction.constantPoolInstruction;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import org.nordeVel.language.javaByteCode.JavaByteCodeException;
import org.nordeVel.language.javaByteCode.constantPool.ClassConstant;
import org.nordeVel.language.javaByteCode.constantPool.ConstantEntry;
import org.nordeVel.language.javaByteCode.constantPool.ConstantPool;
import org.nordeVel.language.javaByteCode.constantPool.DoubleConstant;
import org.nordeVel.language.javaByteCode.constantPool.FloatConstant;
import org.nordeVel.language.javaByteCode.constantPool.IntegerConstant;
import org.nordeVel.language.javaByteCode.constantPool.LongConstant;
import org.nordeVel.language.javaByteCode.constantPool.StringConstant;
import org.nordeVel.language.javaByteCode.instruction.Instruction;

/**
 * java byte code instruction for push value from constant pool
 */
public class PushConstantPool extends ConstantPoolInstruction {
	/**
	 * constructor from loading java byte code file
	 * @param aInput input stream of java byte code file
	 * @param anOpcode opcode of instruction
	 * @param aConstPool constant pool of java class file
	 * @throws JavaByteCodeException java byte code exception of illegal java byte code file
	 */
	public PushConstantPool( DataInputStream aInput, int anOpcode, ConstantPool aConstPool) throws JavaByteCodeException {
		// ldc carries a one-byte index, giving length 2. ldc_w and ldc2_w carry two bytes, giving
		// length 3.
		super( aInput, anOpcode, anOpcode==Instruction.ldc?2:3);
		read( aInput, aConstPool);
	}
	/**
	 * constructor from parsing source code
	 * @param anOpcode opcode of instruction
	 * @param aConstEntry constant entry of constant pool
	 */
	public PushConstantPool( int anOpcode, ConstantEntry aConstEntry){
		// Built instructions follow the same length rule as loaded ones.
		super( anOpcode, anOpcode==Instruction.ldc?2:3, aConstEntry);
	}

	private void read( DataInputStream aInput, ConstantPool aConstPool) throws JavaByteCodeException{
		try{
			// Operand width follows the opcode, so ldc can only refer to entries with ids 0 to
			// 255.
			if( getOpcode() == Instruction.ldc)
				setConstantEntry( aConstPool.getEntryByEntryId( aInput.readUnsignedByte()));
			else
				setConstantEntry( aConstPool.getEntryByEntryId( aInput.readUnsignedShort()));
		}
		catch( IOException e){
			throw new JavaByteCodeException( e);
		}
	}
	/**
	 * inspect a push constant pool instruction
	 * @throws JavaByteCodeException of invalid constant pool entry
	 */
	public void validate() throws JavaByteCodeException{
		// ldc and ldc_w accept only int, float, String and class entries. Opcodes other than the
		// three ldc forms pass without any check.
		if( (getOpcode() == Instruction.ldc) || (getOpcode() == Instruction.ldc_w)){
			if( (getConstantEntry() instanceof IntegerConstant) || (getConstantEntry() instanceof FloatConstant) ||
				(getConstantEntry() instanceof StringConstant) || (getConstantEntry() instanceof ClassConstant))
				return;
			throw new JavaByteCodeException( "Invalid constant entry type");
		}
		// ldc2_w accepts only long and double, the two-slot constants.
		if( getOpcode() == Instruction.ldc2_w){
			if( (getConstantEntry() instanceof LongConstant) || (getConstantEntry() instanceof DoubleConstant))
				return;
			throw new JavaByteCodeException( "Invalid constant entry type");
		}
	}
	/**
	 * write all details of push constant pool into file
	 * @param aOutput java byte code file out put stream
	 * @throws JavaByteCodeException java byte code exception of invalid entry index of constant pool
	 */
	protected void writeDetails( DataOutputStream aOutput) throws JavaByteCodeException{
		try{
			// This must mirror read. For ldc the entry id has to be at most 255, because writeByte
			// keeps only the low eight bits.
			if( getOpcode() == Instruction.ldc)
				aOutput.writeByte( getConstantEntry().getEntryId());
			else
				aOutput.writeShort( getConstantEntry().getEntryId());
		}
		catch( IOException e){
			throw new JavaByteCodeException( e);
		}
	}
}
