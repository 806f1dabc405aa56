package org.nordeVel.language.javaByteCode.instruction.constantPoolInstruction;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import org.nordeVel.language.javaByteCode.JavaByteCodeException;
import org.nordeVel.language.javaByteCode.constantPool.ConstantEntry;
import org.nordeVel.language.javaByteCode.constantPool.ConstantPool;
import org.nordeVel.language.javaByteCode.instruction.Instruction;

/**
 * java byte code instruction : multianewarray
 */
public class MultiDimensionsReferenceArray extends ConstantPoolInstruction{
	/**
	 * Number of dimensions to allocate. It is read as an unsigned byte, 0 to 255.
	 */
	private int dimensions;
	/**
	 * constructor from loading java byte code file
	 * @param aInput input stream of java byte code file
	 * @param aConstPool constant pool of java class file
	 * @throws JavaByteCodeException java byte code exception of illegal java byte code file
	 */
	public MultiDimensionsReferenceArray( DataInputStream aInput, ConstantPool aConstPool) throws JavaByteCodeException{
		// Length 4 is the opcode, a two-byte class index and a one-byte dimension count.
		super( aInput, Instruction.multianewarray, 4);
		parse( aInput, aConstPool);
	}
	/**
	 * constructor from parsing source code
	 * @param aConstEntry constant entry of constant pool entry of class or interface
	 * @param aDimensions integer type value of dimensions of multianewarray instruction
	 */
	public MultiDimensionsReferenceArray( ConstantEntry aConstEntry, int aDimensions){
		super( Instruction.multianewarray, 4, aConstEntry);
		// The value should lie in 0 to 255 to survive writeDetails, which writes a single byte.
		dimensions = aDimensions;
	}
	
	private void parse( DataInputStream aInput, ConstantPool aConstPool) throws JavaByteCodeException{
		try{
			setConstantEntry( aConstPool.getEntryByEntryId( aInput.readUnsignedShort()));
			// The order follows the encoding: index first, then the dimension count.
			dimensions = aInput.readUnsignedByte();
		}
		catch( IOException e){
			throw new JavaByteCodeException( e);
		}
	}
	/**
	 * write all details of multianewarray instruction into file
	 * @param aOutput java byte code file out put stream
	 * @throws JavaByteCodeException java byte code exception of invalid entry index of constant pool
	 */
	protected void writeDetails( DataOutputStream aOutput) throws JavaByteCodeException{
		try{
			aOutput.writeShort( getConstantEntry().getEntryId());
			// writeByte keeps only the low eight bits, so 256 would be written as 0.
			aOutput.writeByte( dimensions);
		}
		catch( IOException e){
			throw new JavaByteCodeException( e);
		}
	}
	/**
	 * 
	 * @return the dimensions
	 */
	public int getDimensions() {
		return dimensions;
	}
}
