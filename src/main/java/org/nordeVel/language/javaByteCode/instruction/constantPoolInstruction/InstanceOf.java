package org.nordeVel.language.javaByteCode.instruction.constantPoolInstruction;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import org.nordeVel.language.javaByteCode.JavaByteCodeException;
import org.nordeVel.language.javaByteCode.constantPool.ConstantEntry;
import org.nordeVel.language.javaByteCode.constantPool.ConstantPool;
import org.nordeVel.language.javaByteCode.instruction.Instruction;

/**
 * java byte code instruction : instanceof
 */
public class InstanceOf extends ConstantPoolInstruction{
	/**
	 * constructor from loading java byte code file
	 * @param aInput input stream of java byte code file
	 * @param aConstPool constant pool of java class file
	 * @throws JavaByteCodeException java byte code exception of illegal java byte code file
	 */
	public InstanceOf( DataInputStream aInput, ConstantPool aConstPool) throws JavaByteCodeException{
		// Length 3 covers the opcode byte and a two-byte class index.
		super( aInput, Instruction.instanceof_, 3);
		read( aInput, aConstPool);
	}
	/**
	 * constructor from parsing source code
	 * @param aConstEntry constant entry of constant pool entry of class or interface
	 */
	public InstanceOf( ConstantEntry aConstEntry){
		super( Instruction.instanceof_, 3, aConstEntry);
	}

	private void read( DataInputStream aInput, ConstantPool aConstPool) throws JavaByteCodeException{
		try{
			// The unsigned read gives 0 to 65535. The id is resolved to its entry straight away.
			setConstantEntry( aConstPool.getEntryByEntryId( aInput.readUnsignedShort()));
		}
		catch( IOException e){
			// Running out of input here surfaces as an EOFException and is wrapped.
			throw new JavaByteCodeException( e);
		}
	}
	/**
	 * write all details of instanceof instruction into file
	 * @param aOutput java byte code file out put stream
	 * @throws JavaByteCodeException java byte code exception of invalid entry index of constant pool
	 */
	protected void writeDetails( DataOutputStream aOutput) throws JavaByteCodeException{
		try{
			// This is the same two-byte layout read() consumes. Ids above 65535 cannot be written,
			// since writeShort keeps only the low 16 bits.
			aOutput.writeShort( getConstantEntry().getEntryId());
		}
		catch( IOException e){
			throw new JavaByteCodeException( e);
		}
	}
}
