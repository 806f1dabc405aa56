package org.nordeVel.language.javaByteCode.instruction.constantPoolInstruction;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import org.nordeVel.language.javaByteCode.JavaByteCodeException;
import org.nordeVel.language.javaByteCode.constantPool.ConstantEntry;
import org.nordeVel.language.javaByteCode.constantPool.ConstantPool;
import org.nordeVel.language.javaByteCode.instruction.Instruction;

/**
 * java byte code instruction : new
 */
public class NewInstance extends ConstantPoolInstruction {
	/**
	 * constructor from loading java byte code
	 * @param aInput java byte code file input stream
	 * @param aConstPool constant pool of java class file
	 * @throws JavaByteCodeException java byte code exception of illegal java byte code file
	 */
	public NewInstance( DataInputStream aInput, ConstantPool aConstPool) throws JavaByteCodeException{
		// Length 3 is the opcode byte followed by a two-byte class index.
		super( aInput, Instruction.new_, 3);
		parse( aInput, aConstPool);
	}
	/**
	 * constructor from parsing source code
	 * @param aConstantEntry constant entry of constant pool entry of class or interface
	 */
	public NewInstance( ConstantEntry aConstantEntry){
		super( Instruction.new_, 3, aConstantEntry);
	}
	
	private void parse( DataInputStream aInput, ConstantPool aConstPool) throws JavaByteCodeException{
		try{
			// Reads the unsigned 16-bit index (0 to 65535) and swaps it for the pool entry.
			setConstantEntry( aConstPool.getEntryByEntryId( aInput.readUnsignedShort()));
		}
		catch( IOException e){
			// Missing operand bytes give an EOFException, which is reported as illegal byte code.
			throw new JavaByteCodeException( e);
		}
	}
	/**
	 * write all details of new instance instruction into file
	 * @param aOutput java byte code file out put stream
	 * @throws JavaByteCodeException java byte code exception of invalid entry index of constant pool
	 */
	protected void writeDetails( DataOutputStream aOutput) throws JavaByteCodeException{
		try{
			// The same two bytes parse reads. An entry id over 65535 would lose its high bits in
			// writeShort.
			aOutput.writeShort( getConstantEntry().getEntryId());
		}
		catch( IOException e){
			throw new JavaByteCodeException( e);
		}
	}
}
