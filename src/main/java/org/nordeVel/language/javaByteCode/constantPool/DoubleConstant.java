package org.nordeVel.language.javaByteCode.constantPool;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import org.nordeVel.language.javaByteCode.JavaByteCodeException;

/**
 * A Double takes two consecutive pool ids; ConstantPool accounts for the extra slot when reading
 * and renumbering.
 */
public class DoubleConstant extends ConstantEntry {

	/**
	 * The content of the constant, containing the double entrance
	 */
	private double value;

	/**
	 * @param stream
	 *            The stream to read the structure data
	 * @param entryHolder
	 *            The holder for the field data
	 * @param constantPool
	 *            The constant pool from which the reference data was derived
	 * @throws JavaByteCodeException
	 */
	public DoubleConstant(DataInputStream stream, ConstantEntryHolder entryHolder,
			ConstantPool constantPool) throws JavaByteCodeException {
		super(ConstantEntry.CONSTANT_Double, entryHolder);

		// The tag is set before read(), which then consumes the 8 value bytes.
		read(stream, constantPool);
	}

	/**
	 * @param doubleValue
	 *            The double entrance for the constant
	 * @param entryHolder
	 *            The holder for the entry, providing conssictence to the constant entry instance
	 */
	public DoubleConstant(double doubleValue, ConstantEntryHolder entryHolder) {
		super(ConstantEntry.CONSTANT_Double, entryHolder);

		value = doubleValue;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected void read(DataInputStream stream, ConstantPool constantPool) throws JavaByteCodeException {
		try {
			// Eight bytes, big-endian, in IEEE 754 double format, as DataInputStream reads them.
			value = stream.readDouble();

		} catch (IOException e) {
			throw new JavaByteCodeException(e);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected void writeDetails(DataOutputStream stream) throws JavaByteCodeException {
		try {
			// Eight bytes, the exact inverse of readDouble, so the value round-trips bit for bit.
			stream.writeDouble(value);

		} catch (IOException e) {
			throw new JavaByteCodeException(e);
		}
	}

	/**
	 * @return The double data entrance for this constant
	 */
	public double getValue() {
		return value;
	}
}
