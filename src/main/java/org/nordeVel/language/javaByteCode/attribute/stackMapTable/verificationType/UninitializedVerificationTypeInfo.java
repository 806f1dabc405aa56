package org.nordeVel.language.javaByteCode.attribute.stackMapTable.verificationType;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import org.nordeVel.language.javaByteCode.JavaByteCodeException;

/**
 * Verification type followed by a two-byte code offset.
 */
public class UninitializedVerificationTypeInfo extends VerificationTypeInfo {

	/**
	 * Read as an unsigned short, so the value is 0 to 65535.
	 */
	private int offset;

	/**
	 * @param typeTag
	 *            The verification type tag
	 * @param stream
	 *            The stream to read the structure data
	 * @throws JavaByteCodeException
	 */
	public UninitializedVerificationTypeInfo(int typeTag, DataInputStream stream) throws JavaByteCodeException {
		super(typeTag);

		read(stream);
	}

	/**
	 * @param typeTag
	 *            The verification type tag
	 * @param typeOffset
	 *            The offset for this entry
	 */
	public UninitializedVerificationTypeInfo(int typeTag, int typeOffset) {
		super(typeTag);

		offset = typeOffset;
	}

	/**
	 * Reads the offset from the stream.
	 */
	private void read(DataInputStream stream) throws JavaByteCodeException {
		try {
			// Two bytes, unsigned, following the tag byte.
			offset = stream.readUnsignedShort();

		} catch (IOException e) {
			throw new JavaByteCodeException(e);
		}
	}

	/**
	 * @return The offset
	 */
	public int getOffset() {
		return offset;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int getByteSize() {
		// one byte for the type and two for the offset
		return 3;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void writeDetails(DataOutputStream stream) throws JavaByteCodeException {
		try {
			// Only the low 16 bits are written, so values must stay within 0 to 65535 to read back
			// unchanged.
			stream.writeShort(offset);

		} catch (IOException e) {
			throw new JavaByteCodeException(e);
		}
	}
}
