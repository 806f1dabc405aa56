/*
 * Holds a CONSTANT_Integer value, either read from four big-endian bytes of a stream or supplied
 * directly, and written back as the same four bytes.
 */
package org.nordeVel.language.javaByteCode.constantPool;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import org.nordeVel.language.javaByteCode.JavaByteCodeException;

public class IntegerConstant extends ConstantEntry {
	private int value;

	/**
	 * Consumes only the four payload bytes; the tag is passed in as a constant, not read here.
	 */
	public IntegerConstant(DataInputStream dataStream, ConstantEntryHolder holder, ConstantPool constantPool) throws JavaByteCodeException {
		super(ConstantEntry.CONSTANT_Integer, holder);
		read(dataStream, constantPool);
	}

	public IntegerConstant(int value, ConstantEntryHolder holder) {
		super(ConstantEntry.CONSTANT_Integer, holder);
		this.value = value;
	}

	@Override
	protected void read(DataInputStream dataStream, ConstantPool constantPool) throws JavaByteCodeException {
		try {
			// The read is signed: FF FF FF FE gives -2, and writeInt turns -2 back into those same
			// four bytes.
			value = dataStream.readInt();
		} catch (IOException e) {
			throw new JavaByteCodeException(e);
		}
	}

	@Override
	protected void writeDetails(DataOutputStream dataStream) throws JavaByteCodeException {
		try {
			dataStream.writeInt(value);
		} catch (IOException e) {
			throw new JavaByteCodeException(e);
		}
	}

	public int getValue() {
		return value;
	}
}
