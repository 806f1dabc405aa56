package org.nordeVel.language.javaByteCode.constantPool;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import org.nordeVel.language.javaByteCode.JavaByteCodeException;

/**
 * Base class for a single constant pool entry: a tag byte followed by type-specific data. Its id
 * lives in the shared holder.
 */
public abstract class ConstantEntry {

	/**
	 * Tags representing constant types.
	 */
	public static final int CONSTANT_Class = 7;
	/**
	 * These are on-disk tag values. getConstantElement dispatches on them, so changing any value
	 * breaks both reading and writing.
	 */
	public static final int CONSTANT_Fieldref = 9;
	public static final int CONSTANT_Methodref = 10;
	public static final int CONSTANT_InterfaceMethodref = 11;
	public static final int CONSTANT_String = 8;
	public static final int CONSTANT_Integer = 3;
	public static final int CONSTANT_Float = 4;
	public static final int CONSTANT_Long = 5;
	public static final int CONSTANT_Double = 6;
	public static final int CONSTANT_NameAndType = 12;
	public static final int CONSTANT_Utf8 = 1;

	/**
	 * The tag for this constant. This value dictates the type of constant.
	 */
	private int tag;

	/**
	 * The entry that holds this constant
	 */
	private ConstantEntryHolder holder;

	/**
	 * All constants share the same initial data structures.
	 * 
	 * @param entryTag
	 *            The tag associated with the constant, dictating it's type.
	 * @param entryHolder
	 *            The holder that will provide consistency to the relation of entry and constant. By
	 *            now, the holder doesn't hold anything
	 */
	public ConstantEntry(int entryTag, ConstantEntryHolder entryHolder) {
		tag = entryTag;
		// The holder may still be empty here; the pool fills it only after the constructor
		// returns.
		holder = entryHolder;
	}

	/**
	 * @param stream
	 *            The stream to read the structure data
	 * @param constantPool
	 *            The constant pool from which the reference data was derived
	 * @throws JavaByteCodeException
	 */
	protected abstract void read(DataInputStream stream, ConstantPool constantPool)
			throws JavaByteCodeException;

	/**
	 * @param stream
	 *            The stream to write the structure data
	 * @throws JavaByteCodeException
	 */
	protected abstract void writeDetails(DataOutputStream stream) throws JavaByteCodeException;

	/**
	 * @param stream
	 *            The stream to write the structure data
	 * @throws JavaByteCodeException
	 */
	public void write(DataOutputStream stream) throws JavaByteCodeException {
		try {
			// The tag is written before the details so that a reader can pick the entry type
			// before parsing the rest.
			stream.writeByte(getTag());

			writeDetails(stream);

		} catch (IOException e) {
			throw new JavaByteCodeException(e);
		}
	}

	/**
	 * @return the constant's tag, dictating its type
	 */
	public int getTag() {
		return tag;
	}

	/**
	 * @return The holder that contains this constant entry
	 */
	public ConstantEntryHolder getHolder() {
		return holder;
	}

	/**
	 * Get the id corresponding to this constant
	 * 
	 * @return The entry Id of the holder
	 */
	public int getEntryId() {
		// The id is not stored in the entry, so it changes whenever the pool renumbers the holder.
		return holder.getEntryId();
	}

	/**
	 * @param stream
	 *            The stream to read the structure data
	 * @param holder
	 *            The entry holder with the constant
	 * @param constantPool
	 *            The constant pool from which the reference data was derived
	 * @return The correctly built entry
	 * @throws JavaByteCodeException
	 */
	public static ConstantEntry getConstantElement(DataInputStream stream, ConstantEntryHolder holder,
			ConstantPool constantPool) throws JavaByteCodeException {
		try {
			// One unsigned tag byte; the chosen constructor consumes the bytes that follow it.
			int tag = stream.readUnsignedByte();

			if (tag == ConstantEntry.CONSTANT_Class) {
				return new ClassConstant(stream, holder, constantPool);

			} else if (tag == ConstantEntry.CONSTANT_Fieldref) {
				return new FieldReferenceConstant(stream, holder, constantPool);

			} else if (tag == ConstantEntry.CONSTANT_Methodref) {
				return new MethodReferenceConstant(stream, holder, constantPool);

			} else if (tag == ConstantEntry.CONSTANT_InterfaceMethodref) {
				return new InterfaceMethodReferenceConstant(stream, holder, constantPool);

			} else if (tag == ConstantEntry.CONSTANT_String) {
				return new StringConstant(stream, holder, constantPool);

			} else if (tag == ConstantEntry.CONSTANT_Integer) {
				return new IntegerConstant(stream, holder, constantPool);

			} else if (tag == ConstantEntry.CONSTANT_Float) {
				return new FloatConstant(stream, holder, constantPool);

			} else if (tag == ConstantEntry.CONSTANT_Long) {
				return new LongConstant(stream, holder, constantPool);

			} else if (tag == ConstantEntry.CONSTANT_Double) {
				return new DoubleConstant(stream, holder, constantPool);

			} else if (tag == ConstantEntry.CONSTANT_NameAndType) {
				return new NameAndTypeConstant(stream, holder, constantPool);

			} else if (tag == ConstantEntry.CONSTANT_Utf8) {
				return new Utf8Constant(stream, holder, constantPool);
			}
			// Any tag outside the eleven values above ends parsing here, with the tag byte already
			// consumed.
			throw new JavaByteCodeException("Unknown constant tag: " + tag);

		} catch (IOException e) {
			throw new JavaByteCodeException(e);
		}
	}
}
