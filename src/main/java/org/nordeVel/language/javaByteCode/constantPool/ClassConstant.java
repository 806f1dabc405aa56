package org.nordeVel.language.javaByteCode.constantPool;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import org.nordeVel.language.javaByteCode.JavaByteCodeException;

/**
 * Class element which provides the class name.
 * 
 */
public class ClassConstant extends ConstantEntry {

	/**
	 * The class name.
	 */
	private ConstantEntryHolder nameHolder;

	/**
	 * @param stream
	 *            The stream to read the structure data
	 * @param holder
	 *            The holder that has the structure data
	 * @param constantPool
	 *            The constant pool from which the reference data was derived
	 * @throws JavaByteCodeException
	 */
	public ClassConstant(DataInputStream stream, ConstantEntryHolder holder, ConstantPool constantPool)
			throws JavaByteCodeException {
		// The tag is fixed before read() so that the entry is fully typed while it resolves its
		// reference.
		super(ConstantEntry.CONSTANT_Class, holder);

		read(stream, constantPool);
	}

	/**
	 * @param nameEntry
	 *            The utf8 constant with class name
	 * @param holder
	 *            The holder that will provide consistency to the relation of entry and constant. By
	 *            now, the holder doesn't hold anything
	 */
	public ClassConstant(Utf8Constant nameEntry, ConstantEntryHolder holder) {
		super(ConstantEntry.CONSTANT_Class, holder);

		// The name's own holder is shared, so renumbering the Utf8 entry also changes the id
		// written here.
		nameHolder = nameEntry.getHolder();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected void read(DataInputStream stream, ConstantPool constantPool) throws JavaByteCodeException {
		try {
			// An unsigned two-byte id of the Utf8 entry holding the name.
			int entryDescriptorId = stream.readUnsignedShort();

			// Creating the holder lets the name refer to an id later in the pool. The holder stays
			// empty until the pool reaches that id and fills it.
			nameHolder = constantPool.getHolderByEntryId(entryDescriptorId, true);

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
			// The id is read when writing, so it follows the holder's current number after the
			// pool renumbers it.
			stream.writeShort(nameHolder.getEntryId());

		} catch (IOException e) {
			throw new JavaByteCodeException(e);
		}
	}

	/**
	 * @return The texutal class name
	 */
	public Utf8Constant getName() {
		// This is null while the referenced holder has not yet been filled.
		return (Utf8Constant)nameHolder.getEntry();
	}
}
