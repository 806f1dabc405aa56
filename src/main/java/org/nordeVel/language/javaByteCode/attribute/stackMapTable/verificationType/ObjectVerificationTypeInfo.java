package org.nordeVel.language.javaByteCode.attribute.stackMapTable.verificationType;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import org.nordeVel.language.javaByteCode.JavaByteCodeException;
import org.nordeVel.language.javaByteCode.constantPool.ClassConstant;
import org.nordeVel.language.javaByteCode.constantPool.ConstantPool;

/**
 * Verification type followed by a two-byte constant pool index naming a class.
 */
public class ObjectVerificationTypeInfo extends VerificationTypeInfo {

	/**
	 * The class constant of the object
	 */
	private ClassConstant classConstant;

	/**
	 * @param typeTag
	 *            The verification type tag
	 * @param stream
	 *            The stream to read the structure data
	 * @param constantPool
	 *            The constant pool from which the reference data was derived
	 * @throws JavaByteCodeException
	 */
	public ObjectVerificationTypeInfo(int typeTag, DataInputStream stream, ConstantPool constantPool)
			throws JavaByteCodeException {
		// The tag is set first; parse() then reads the two index bytes that follow it.
		super(typeTag);

		parse(stream, constantPool);
	}

	/**
	 * @param typeTag
	 *            The verification type tag
	 * @param constant
	 *            The class constant of the object
	 */
	public ObjectVerificationTypeInfo(int typeTag, ClassConstant constant) {
		super(typeTag);

		classConstant = constant;
	}

	/**
	 * Reads the class constant index and resolves it in the constant pool.
	 */
	private void parse(DataInputStream stream, ConstantPool constantPool) throws JavaByteCodeException {
		try {
			// An unsigned two-byte constant pool id.
			int classIndex = stream.readUnsignedShort();

			// The lookup never creates a holder, so the id must already be present in the pool. An
			// entry of another kind fails the cast.
			classConstant = (ClassConstant)constantPool.getEntryByEntryId(classIndex);

		} catch (IOException e) {
			throw new JavaByteCodeException(e);
		}
	}

	/**
	 * Gets the class constant of the object.
	 * 
	 * @return The constant
	 */
	public ClassConstant getClassConstant() {
		return classConstant;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int getByteSize() {
		// one byte for the type and two for the constant index
		return 3;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void writeDetails(DataOutputStream stream) throws JavaByteCodeException {
		try {
			// The id is taken from the holder at write time, so it reflects any renumbering the
			// pool has done.
			stream.writeShort(classConstant.getEntryId());

		} catch (IOException e) {
			throw new JavaByteCodeException(e);
		}
	}
}
