/*
 * Fixes the tag of the shared class-plus-name-and-type reference layout to CONSTANT_Methodref.
 */
package org.nordeVel.language.javaByteCode.constantPool;

import java.io.DataInputStream;

import org.nordeVel.language.javaByteCode.JavaByteCodeException;

public class MethodReferenceConstant extends FieldMethodInterfaceReferenceConstant {
	/**
	 * Reads the two reference indexes from the stream through the superclass.
	 */
	public MethodReferenceConstant(DataInputStream dataStream, ConstantEntryHolder holder, ConstantPool constantPool) throws JavaByteCodeException {
		super(ConstantEntry.CONSTANT_Methodref, dataStream, holder, constantPool);
	}

	/**
	 * Builds the entry from existing constants, keeping their holders rather than their indexes.
	 */
	public MethodReferenceConstant(ClassConstant classConstant, NameAndTypeConstant nameAndTypeConstant, ConstantEntryHolder holder) {
		super(ConstantEntry.CONSTANT_Methodref, classConstant, nameAndTypeConstant, holder);
	}
}
