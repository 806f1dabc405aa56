package org.nordeVel.language.javaByteCode.constantPool;

import java.io.DataInputStream;

import org.nordeVel.language.javaByteCode.JavaByteCodeException;

/**
 * Tag 11 is CONSTANT_InterfaceMethodref; layout and handling are inherited unchanged from the
 * shared base class.
 */
public class InterfaceMethodReferenceConstant extends FieldMethodInterfaceReferenceConstant {
	public InterfaceMethodReferenceConstant(DataInputStream dataStream, ConstantEntryHolder holder, ConstantPool constantPool) throws JavaByteCodeException {
		super(11, dataStream, holder, constantPool);
	}

	public InterfaceMethodReferenceConstant(ClassConstant classConstant, NameAndTypeConstant nameAndTypeConstant, ConstantEntryHolder holder) {
		super(11, classConstant, nameAndTypeConstant, holder);
	}
}
