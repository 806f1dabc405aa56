package org.nordeVel.language.javaByteCode.instruction.constantPoolInstruction;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import org.nordeVel.language.javaByteCode.JavaByteCodeException;
import org.nordeVel.language.javaByteCode.constantPool.ConstantEntry;
import org.nordeVel.language.javaByteCode.constantPool.ConstantPool;
import org.nordeVel.language.javaByteCode.instruction.Instruction;

/**
 * java set byte code instruction : checkcast
 */
public class CheckCast extends ConstantPoolInstruction {
	/**
	 * constructor from loading java byte code
	 * @param aInput java byte code file input stream
	 * @param aConstPool constant pool of java class file
	 * @throws JavaByteCodeException java byte code exception of illegal java byte code file
	 */
	public CheckCast(DataInputStream aInput, ConstantPool aConstPool) throws JavaByteCodeException{
		// Length 3 is the opcode byte plus the two-byte constant pool index that parse reads.
		super(aInput, Instruction.checkcast, 3);
		parse( aInput, aConstPool);
	}
	/**
	 * constructor from parsing source code
	 * @param aConstEntry constant entry of constant pool entry of class or interface
	 */
	public CheckCast(ConstantEntry aConstEntry){
		super(Instruction.checkcast, 3, aConstEntry);
	}

	private void parse( DataInputStream aInput, ConstantPool aConstPool) throws JavaByteCodeException{
		try{
			// The index is read unsigned, so 0 to 65535, and is looked up in this class file's
			// pool.
			setConstantEntry( aConstPool.getEntryByEntryId( aInput.readUnsignedShort()));
		}
		catch( IOException e){
			// A truncated stream ends in an EOFException, reported as an illegal byte code file.
			throw new JavaByteCodeException( e);
		}
	}
	/**
	 * write all details of checkcast instruction into file
	 * @param aOutput java byte code file out put stream
	 * @throws JavaByteCodeException java byte code exception of invalid entry index of constant pool
	 */
	protected void writeDetails( DataOutputStream aOutput) throws JavaByteCodeException{
		try{
			// This mirrors parse. The entry id must fit in 16 bits, because writeShort keeps only
			// the low two bytes.
			aOutput.writeShort( getConstantEntry().getEntryId());
		}
		catch( IOException e){
			throw new JavaByteCodeException( e);
		}
	}
}
