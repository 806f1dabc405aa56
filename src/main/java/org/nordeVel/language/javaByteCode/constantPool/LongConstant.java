/*
 * Holds a CONSTANT_Long value, either read from eight big-endian bytes of a stream or supplied
 * directly, and written back as the same eight bytes.
 */
package org.nordeVel.language.javaByteCode.constantPool;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import org.nordeVel.language.javaByteCode.JavaByteCodeException;

public class LongConstant extends ConstantEntry {
	private long value;

	/**
	 * Consumes only the eight payload bytes; the tag is passed in as a constant, not read here.
	 */
	public LongConstant(DataInputStream dataStream, ConstantEntryHolder holder, ConstantPool constantPool) throws JavaByteCodeException {
		super(ConstantEntry.CONSTANT_Long, holder);
		read(dataStream, constantPool);
	}

	public LongConstant(long value, ConstantEntryHolder holder) {
		super(ConstantEntry.CONSTANT_Long, holder);
		this.value = value;
	}

	@Override
	protected void read(DataInputStream dataStream, ConstantPool constantPool) throws JavaByteCodeException {
		try {
			// readLong takes the high four bytes first, so 00 00 00 01 00 00 00 00 gives
			// 4294967296.
			value = dataStream.readLong();
		} catch (IOException e) {
			throw new JavaByteCodeException(e);
		}
	}

	@Override
	protected void writeDetails(DataOutputStream dataStream) throws JavaByteCodeException {
		try {
			// Writes the eight bytes in the same high-first order that read expects.
			dataStream.writeLong(value);
		} catch (IOException e) {
			throw new JavaByteCodeException(e);
		}
	}

	public long getValue() {
		return value;
	}
}
