package org.nordeVel.language.javaByteCode.attribute.stackMapTable.verificationType;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import org.nordeVel.language.javaByteCode.JavaByteCodeException;
import org.nordeVel.language.javaByteCode.constantPool.ConstantPool;

/**
 * Base class for one verification type entry: a tag byte, then any payload the subclass writes.
 */
public abstract class VerificationTypeInfo {

	/**
	 * Verification type index
	 */
	public static final int ITEM_Top = 0;
	/**
	 * These are on-disk tag values, not positions. Long is 4 and Double is 3, so do not renumber
	 * them by declaration order.
	 */
	public static final int ITEM_Integer = 1;
	public static final int ITEM_Float = 2;
	public static final int ITEM_Long = 4;
	public static final int ITEM_Double = 3;
	public static final int ITEM_Null = 5;
	public static final int ITEM_UninitializedThis = 6;
	public static final int ITEM_Object = 7;
	public static final int ITEM_Uninitialized = 8;

	/**
	 * The type associated with this verification entry
	 */
	private int type;

	/**
	 * @param typeTag
	 *            The verification type
	 */
	public VerificationTypeInfo(int typeTag) {
		type = typeTag;
	}

	/**
	 * @return The verification type of this frame object
	 */
	public int getVerificationType() {
		return type;
	}

	/**
	 * @param stream
	 *            The stream to write the structure data
	 * @throws JavaByteCodeException
	 */
	public void write(DataOutputStream stream) throws JavaByteCodeException {
		try {
			// The tag always comes first, because the reader dispatches on it before reading any
			// payload. getByteSize() counts this byte as well.
			stream.writeByte(getVerificationType());

			writeDetails(stream);

		} catch (IOException e) {
			throw new JavaByteCodeException(e);
		}
	}

	/**
	 * @return The number of bytes needed to hold the information
	 */
	public abstract int getByteSize();

	/**
	 * @param stream
	 *            The stream to write the structure data
	 * @throws JavaByteCodeException
	 */
	public abstract void writeDetails(DataOutputStream stream) throws JavaByteCodeException;

	/**
	 * @param stream
	 *            The stream to read the structure data
	 * @param constantPool
	 *            The constant pool from which the reference data was derived
	 * @return The built type information object
	 * @throws JavaByteCodeException
	 */
	public static VerificationTypeInfo getVerificationTypeInfo(DataInputStream stream, ConstantPool constantPool)
			throws JavaByteCodeException {
		try {
			// A single unsigned byte, 0 to 255. Only the nine values below are accepted.
			int type = stream.readUnsignedByte();

			// Determine the type of frame
			if (type == VerificationTypeInfo.ITEM_Top) {
				return new TopVerificationTypeInfo(type);

			} else if (type == VerificationTypeInfo.ITEM_Integer) {
				return new IntegerVerificationTypeInfo(type);

			} else if (type == VerificationTypeInfo.ITEM_Float) {
				return new FloatVerificationTypeInfo(type);

			} else if (type == VerificationTypeInfo.ITEM_Long) {
				return new LongVerificationTypeInfo(type);

			} else if (type == VerificationTypeInfo.ITEM_Double) {
				return new DoubleVerificationTypeInfo(type);

			} else if (type == VerificationTypeInfo.ITEM_Null) {
				return new NullVerificationTypeInfo(type);

			} else if (type == VerificationTypeInfo.ITEM_UninitializedThis) {
				return new UninitializedThisVerificationTypeInfo(type);

			} else if (type == VerificationTypeInfo.ITEM_Object) {
				// Only the Object and Uninitialized types read further bytes; all the others end
				// at the tag.
				return new ObjectVerificationTypeInfo(type, stream, constantPool);

			} else if (type == VerificationTypeInfo.ITEM_Uninitialized) {
				return new UninitializedVerificationTypeInfo(type, stream);
			}

			// The tag byte has already been consumed when this is thrown.
			throw new JavaByteCodeException("Unknown verification type: " + type);

		} catch (IOException e) {
			throw new JavaByteCodeException(e);
		}
	}
}
