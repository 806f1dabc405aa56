/*
 * Pairs two UTF-8 entries, a name and a descriptor, as one constant-pool entry. It is built either
 * from two u2 indexes in a stream, each resolved into a pool holder, or from existing Utf8Constant
 * objects. Only holders are stored, so writeDetails writes each holder's current entry id and the
 * getters fetch the entry the holder points at on each call.
 */
package org.nordeVel.language.javaByteCode.constantPool;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import org.nordeVel.language.javaByteCode.JavaByteCodeException;

public class NameAndTypeConstant extends ConstantEntry {
	private ConstantEntryHolder nameHolder;
	private ConstantEntryHolder descriptorHolder;

	public NameAndTypeConstant(DataInputStream dataStream, ConstantEntryHolder holder, ConstantPool constantPool) throws JavaByteCodeException {
		super(ConstantEntry.CONSTANT_NameAndType, holder);
		read(dataStream, constantPool);
	}

	public NameAndTypeConstant(Utf8Constant name, Utf8Constant descriptor, ConstantEntryHolder holder) {
		super(ConstantEntry.CONSTANT_NameAndType, holder);
		this.nameHolder = name.getHolder();
		this.descriptorHolder = descriptor.getHolder();
	}

	@Override
	protected void read(DataInputStream dataStream, ConstantPool constantPool) throws JavaByteCodeException {
		try {
			/*CONSTANT_NameAndType_info*/
			final int nameIndex = dataStream.readUnsignedShort();
			// Both indexes are read before resolution, name first; bytes 00 07 00 09 give
			// nameIndex 7 and descriptorIndex 9.
			final int descriptorIndex = dataStream.readUnsignedShort();
			nameHolder = constantPool.getHolderByEntryId(nameIndex, true);
			descriptorHolder = constantPool.getHolderByEntryId(descriptorIndex, true);
		} catch (IOException e) {
			throw new JavaByteCodeException(e);
		}
	}

	@Override
	protected void writeDetails(DataOutputStream dataStream) throws JavaByteCodeException {
		try {
			// The order must stay name then descriptor to match read; writeShort keeps only the
			// low 16 bits of each id.
			dataStream.writeShort(nameHolder.getEntryId());
			dataStream.writeShort(descriptorHolder.getEntryId());
		} catch (IOException e) {
			throw new JavaByteCodeException(e);
		}
	}

	public Utf8Constant getName() {
		// Throws ClassCastException when the holder's entry is not a Utf8Constant.
		return (Utf8Constant)nameHolder.getEntry();
	}

	public Utf8Constant getDescriptor() {
		// Same cast rule as getName, applied to the descriptor holder.
		return (Utf8Constant)descriptorHolder.getEntry();
	}
}
