/*
 * Models a constant-pool entry that points at a class entry and a name-and-type entry, the layout
 * shared by field, method and interface-method references. The stream constructor reads two u2
 * indexes and resolves each through the pool into a holder, while the direct constructor takes the
 * holders of existing constants. Because only holders are kept, writeDetails emits whatever entry
 * id each holder reports at write time.
 */
package org.nordeVel.language.javaByteCode.constantPool;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import org.nordeVel.language.javaByteCode.JavaByteCodeException;

/**
 * Gemeinsame Basisklasse für CONSTANT_Fieldref_info,
 * CONSTANT_Methodref_info und
 * CONSTANT_InterfaceMethodref_info
 */
public class FieldMethodInterfaceReferenceConstant extends ConstantEntry {
	private ConstantEntryHolder classHolder;
	private ConstantEntryHolder nameAndTypeHolder;

	public FieldMethodInterfaceReferenceConstant(int tag, DataInputStream dataStream, ConstantEntryHolder holder, ConstantPool constantPool) throws JavaByteCodeException {
		super(tag, holder);
		read(dataStream, constantPool);
	}

	public FieldMethodInterfaceReferenceConstant(int tag, ClassConstant classConstant, NameAndTypeConstant nameAndTypeConstant, ConstantEntryHolder holder) {
		super(tag, holder);
		this.classHolder = classConstant.getHolder();
		this.nameAndTypeHolder = nameAndTypeConstant.getHolder();
	}

	@Override
	protected void read(DataInputStream dataStream, ConstantPool constantPool) throws JavaByteCodeException {
		try {
			/*CONSTANT_Fieldref_info, CONSTANT_Methodref_info, CONSTANT_InterfaceMethodref_info*/
			final int classIndex = dataStream.readUnsignedShort();
			// Both indexes are read before either is resolved, class first as in the entry layout;
			// bytes 00 05 00 0C give classIndex 5 and nameAndTypeIndex 12.
			final int nameAndTypeIndex = dataStream.readUnsignedShort();
			classHolder = constantPool.getHolderByEntryId(classIndex, true);
			nameAndTypeHolder = constantPool.getHolderByEntryId(nameAndTypeIndex, true);
		} catch (IOException e) {
			throw new JavaByteCodeException(e);
		}
	}

	@Override
	protected void writeDetails(DataOutputStream dataStream) throws JavaByteCodeException {
		try {
			// The order mirrors read, and writeShort keeps the low 16 bits of each id, matching
			// the unsigned u2 read consumed.
			dataStream.writeShort(classHolder.getEntryId());
			dataStream.writeShort(nameAndTypeHolder.getEntryId());
		} catch (IOException e) {
			throw new JavaByteCodeException(e);
		}
	}

	public ClassConstant getClassConstant() {
		// Throws ClassCastException when the holder's entry is not a ClassConstant.
		return (ClassConstant)classHolder.getEntry();
	}

	public NameAndTypeConstant getNameAndTypeConstant() {
		return (NameAndTypeConstant)nameAndTypeHolder.getEntry();
	}
}
