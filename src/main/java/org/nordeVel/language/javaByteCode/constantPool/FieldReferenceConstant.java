/*
 * Fixes the tag of the shared class-plus-name-and-type reference layout to CONSTANT_Fieldref.
 */
package org.nordeVel.language.javaByteCode.constantPool;

import java.io.DataInputStream;

import org.nordeVel.language.javaByteCode.JavaByteCodeException;

public class FieldReferenceConstant extends FieldMethodInterfaceReferenceConstant {
	/**
	 * Reads the two reference indexes from the stream through the superclass.
	 */
	public FieldReferenceConstant(DataInputStream dataStream, ConstantEntryHolder holder, ConstantPool constantPool) throws JavaByteCodeException {
		super(ConstantEntry.CONSTANT_Fieldref, dataStream, holder, constantPool);
	}

	/**
	 * Builds the entry from existing constants, keeping their holders rather than their indexes.
	 */
	public FieldReferenceConstant(ClassConstant classConstant, NameAndTypeConstant nameAndTypeConstant, ConstantEntryHolder holder) {
		super(ConstantEntry.CONSTANT_Fieldref, classConstant, nameAndTypeConstant, holder);
	}
}
