package org.nordeVel.language.javaByteCode.instruction.constantPoolInstruction;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import org.nordeVel.language.javaByteCode.JavaByteCodeException;
import org.nordeVel.language.javaByteCode.constantPool.ConstantEntry;
import org.nordeVel.language.javaByteCode.constantPool.ConstantPool;
import org.nordeVel.language.javaByteCode.instruction.Instruction;

/**
 * java byte code instruction : anewarray
 */
public class NewArrayInstance extends ConstantPoolInstruction{
	/**
	 * constructor from loading java byte code file
	 * @param aInput input stream of java byte code file
	 * @param aConstPool constant pool of java class file
	 * @throws JavaByteCodeException java byte code exception of illegal java byte code file
	 */
	public NewArrayInstance( DataInputStream aInput, ConstantPool aConstPool) throws JavaByteCodeException{
		// Length 3 is the opcode plus a two-byte index of the component class entry.
		super( aInput, Instruction.anewarray, 3);
		parse( aInput, aConstPool);
	}
	/**
	 * constructor from parsing source code
	 * @param aConstEntry constant entry of constant pool entry of class or interface
	 */
	public NewArrayInstance(ConstantEntry aConstEntry){
		super(Instruction.anewarray, 3, aConstEntry);
	}

	private void parse( DataInputStream aInput, ConstantPool aConstPool) throws JavaByteCodeException{
		try{
			// The index is unsigned, 0 to 65535. The entry is fetched from this file's pool.
			setConstantEntry( aConstPool.getEntryByEntryId( aInput.readUnsignedShort()));
		}
		catch( IOException e){
			// A stream that ends before the index is complete throws EOFException, wrapped here.
			throw new JavaByteCodeException( e);
		}
	}
	/**
	 * write all details of anewarray instruction into file
	 * @param aOutput java byte code file out put stream
	 * @throws JavaByteCodeException java byte code exception of invalid entry index of constant pool
	 */
	protected void writeDetails( DataOutputStream aOutput) throws JavaByteCodeException{
		try{
			// The layout matches parse. The entry id has to fit in 16 bits, since writeShort drops
			// higher bits.
			aOutput.writeShort( getConstantEntry().getEntryId());
		}
		catch( IOException e){
			throw new JavaByteCodeException( e);
		}
	}
}
