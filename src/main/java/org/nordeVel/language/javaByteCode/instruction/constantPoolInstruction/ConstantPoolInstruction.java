package org.nordeVel.language.javaByteCode.instruction.constantPoolInstruction;

import java.io.DataInputStream;

import org.nordeVel.language.javaByteCode.JavaByteCodeException;
import org.nordeVel.language.javaByteCode.constantPool.ConstantEntry;
import org.nordeVel.language.javaByteCode.constantPool.ConstantPool;
import org.nordeVel.language.javaByteCode.instruction.Instruction;
import org.nordeVel.language.javaByteCode.instruction.constantPoolInstruction.fieldOrMethodInstruction.FieldOrMethodInstruction;

/**
 * Base for instructions whose operand names a constant pool entry. Loaded instances get the entry
 * from the subclass parser; built ones get it from the constructor.
 */
public abstract class ConstantPoolInstruction extends Instruction{
	private ConstantEntry constantEntry;
	/**
	 * constantEntry stays null here. The subclass constructor sets it after reading its operand.
	 */
	public ConstantPoolInstruction(DataInputStream aInput, int aOpcode, int aLength) {
		super(aInput, aOpcode, aLength);
	}
	public ConstantPoolInstruction( int aOpcode, int aLength, ConstantEntry aConstEntry) {
		super(aOpcode, aLength);
		constantEntry = aConstEntry;
	}
	/**
	 * @return the constantEntry
	 */
	public ConstantEntry getConstantEntry() {
		return constantEntry;
	}
	/**
	 * @param aConstantEntry the constantEntry to set
	 */
	protected void setConstantEntry(ConstantEntry aConstantEntry) {
		constantEntry = aConstantEntry;
	}
	/**
	 * get a instruction from loading java byte code
	 * @param aInput java byte code file input stream
	 * @param aOpcode opcode of instruction
	 * @param aConstPool constant pool of java class file
	 * @return object of initialized sub-class
	 * @throws JavaByteCodeException java byte code exception of illegal java byte code
	 */
	public static ConstantPoolInstruction getInstruction( DataInputStream aInput, int aOpcode, ConstantPool aConstPool) throws JavaByteCodeException{
		// These range tests rely on the JVM numbering ldc, ldc_w and ldc2_w consecutively, and
		// likewise getstatic to putfield and invokevirtual to invokeinterface.
		if( aOpcode>=ldc && aOpcode<=ldc2_w)
			return new PushConstantPool( aInput, aOpcode, aConstPool);
		if( (aOpcode>=getstatic && aOpcode<=putfield) ||
				(aOpcode>=invokevirtual && aOpcode<=invokeinterface))
			return FieldOrMethodInstruction.getInstruction( aInput, aOpcode, aConstPool);
		if( aOpcode == new_)
			return new NewInstance( aInput, aConstPool);
		if( aOpcode == anewarray)
			return new NewArrayInstance( aInput, aConstPool);
		if( aOpcode == checkcast)
			return new CheckCast( aInput, aConstPool);
		if( aOpcode == instanceof_)
			return new InstanceOf( aInput, aConstPool);
		if( aOpcode == multianewarray)
			return new MultiDimensionsReferenceArray( aInput, aConstPool);
		// Any opcode not matched above is rejected and nothing more is read.
		throw new JavaByteCodeException( "Unknown instruction: "+ aOpcode);
	}
}
