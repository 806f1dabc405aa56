/*
 * Models an attribute with no data part that fits fields, methods and classes: Attribute.write
 * emits the name index and a length of 0, and writeDetails adds nothing.
 */
package org.nordeVel.language.javaByteCode.attribute;

import java.io.DataInputStream;
import java.io.DataOutputStream;

import org.nordeVel.language.javaByteCode.JavaByteCodeException;
import org.nordeVel.language.javaByteCode.constantPool.Utf8Constant;

/**
 * 废弃属性.
 * <br/>
 * Deprecated属性没有数据部分, 可用于域, 方法和类.
 */
public class DeprecatedAttribute extends Attribute implements FieldAttribute,
		MethodAttribute, ClassAttribute {
	/**
	 * CONSTRUCTOR.
	 * <br/>
	 * 构造函数.
	 */
	public DeprecatedAttribute(Utf8Constant type, DataInputStream stream)
			throws JavaByteCodeException {
		// The base constructor consumes the 4-byte length, which is all there is to read.
		super(type, stream);
	}

	/**
	 * CONSTRUCTOR.
	 * <br/>
	 * 构造函数.
	 */
	public DeprecatedAttribute(Utf8Constant type) {
		super(type);
	}

	/*
	 * 重载方法
	 */
	@Override
	protected int getAttributeLength() {
		return 0;
	}

	/*
	 * 重载方法
	 */
	@Override
	protected void writeDetails(DataOutputStream stream) {
		//do nothing.
	}
}
