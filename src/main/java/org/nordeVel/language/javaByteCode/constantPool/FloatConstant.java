/*
 * Holds a CONSTANT_Float value, filled either from four big-endian bytes of a stream or from a
 * given float, and written back as the same four bytes by writeDetails.
 */
package org.nordeVel.language.javaByteCode.constantPool;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import org.nordeVel.language.javaByteCode.JavaByteCodeException;

public class FloatConstant extends ConstantEntry {
	private float value;

	/**
	 * Consumes only the four payload bytes; the tag is passed in as a constant, not read here.
	 */
	public FloatConstant(DataInputStream dataStream, ConstantEntryHolder holder, ConstantPool constantPool) throws JavaByteCodeException {
		super(ConstantEntry.CONSTANT_Float, holder);
		read(dataStream, constantPool);
	}

	public FloatConstant(float value, ConstantEntryHolder holder) {
		super(ConstantEntry.CONSTANT_Float, holder);
		this.value = value;
	}

	@Override
	protected void read(DataInputStream dataStream, ConstantPool constantPool) throws JavaByteCodeException {
		try {
			// readFloat reinterprets the four bytes as IEEE 754 bits, so 3F 80 00 00 yields 1.0f.
			value = dataStream.readFloat();
		} catch (IOException e) {
			throw new JavaByteCodeException(e);
		}
	}

	@Override
	protected void writeDetails(DataOutputStream dataStream) throws JavaByteCodeException {
		try {
			// Goes through Float.floatToIntBits, so any NaN is written with the canonical NaN bit
			// pattern.
			dataStream.writeFloat(value);
		} catch (IOException e) {
			throw new JavaByteCodeException(e);
		}
	}

	public float getValue() {
		return value;
	}
}
