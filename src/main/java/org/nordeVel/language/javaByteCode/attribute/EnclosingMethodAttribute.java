package org.nordeVel.language.javaByteCode.attribute;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import org.nordeVel.language.javaByteCode.JavaByteCodeException;
import org.nordeVel.language.javaByteCode.constantPool.ClassConstant;
import org.nordeVel.language.javaByteCode.constantPool.ConstantPool;
import org.nordeVel.language.javaByteCode.constantPool.NameAndTypeConstant;
import org.nordeVel.language.javaByteCode.constantPool.Utf8Constant;

/**
 * 包装方法.
 * <br/>
 * 记录包装当前类的类和方法.
 */
public class EnclosingMethodAttribute extends Attribute implements
		ClassAttribute {
	//attribute_length属性长度为4 byte

	/**
	 * 包装方法的类.
	 */
	// class_index
	private ClassConstant classInfo;

	/**
	 * 包装方法的信息.
	 */
	// method_index
	private NameAndTypeConstant method;

	/**
	 * CONSTRUCTOR.
	 * <br/>
	 * 构造函数.
	 */
	public EnclosingMethodAttribute(Utf8Constant type, DataInputStream stream,
			ConstantPool constantPool) throws JavaByteCodeException {
		// The superclass constructor reads the length first, then read() takes the two u2 indexes.
		// Swapping these steps would misread both.
		super(type, stream);
		
		//数据部分包括了各属性的字节和长度, 同时需要根据属性类型填充属性实例的成员变量.
		this.read(stream, constantPool);
	}

	/**
	 * CONSTRUCTOR.
	 * <br/>
	 * 构造函数.
	 */
	public EnclosingMethodAttribute(Utf8Constant type,
			ClassConstant classConstant, NameAndTypeConstant methodConstant) {
		super(type);
		classInfo = classConstant;
		method = methodConstant;
	}
	
	/**
	 * READ ALL DATA FROM THE STREAM.
	 * <br/>
	 * 从流中读取所有数据.
	 * <br/>
	 * 注意, 一些table在这里读出只是一个索引, 需要建立常量包填充相应的数据, 
	 * 比如常量包中方法的name, 变量的name和type.
	 */
	private void read(DataInputStream stream, ConstantPool constantPool)
			throws JavaByteCodeException {
		try {
			//class_index
			int index = stream.readUnsignedShort();
			// A non-class entry fails this cast with ClassCastException, which the IOException
			// handler does not wrap.
			classInfo = (ClassConstant) constantPool.getEntryByEntryId(index);
			
			//method_index
			index = stream.readUnsignedShort();
			// This must resolve to a NameAndTypeConstant, or the cast throws ClassCastException.
			method = (NameAndTypeConstant) constantPool
					.getEntryByEntryId(index);
		} catch (IOException e) {
			throw new JavaByteCodeException(e);
		}
	}

	/**
	 * 获取classIndex.
	 * <br/>
	 * 包装方法的类.
	 * <br/>
	 * @return classIndex
	 */
	public ClassConstant getClassIndex() {
		return classInfo;
	}

	/**
	 * 获取methodIndex.
	 * <br/>
	 * 获取方法信息.
	 * <br/>
	 * @return methodIndex
	 */
	public NameAndTypeConstant getMethodIndex() {
		return method;
	}

	/**
	 * GET ATTRIBUTE LENGTH.
	 * <br/>
	 * 属性的长度.
	 * <br/>
	 * @return 长度(不包含属性name index 和 length)制定的长度.
	 */
	@Override
	protected int getAttributeLength() {
		// Fixed at 4: two u2 indexes, exactly what writeDetails emits.
		return 4;
	}

	/*
	 * 重载方法
	 */
	@Override
	protected void writeDetails(DataOutputStream stream)
			throws JavaByteCodeException {
		try {
			// Written in the same order as read: the class index, then the method index.
			// A class declared outside a method, e.g. in a field initializer, writes method index
			// 0.
			stream.writeShort(classInfo.getEntryId());
			stream.writeShort(method == null ? 0 : method.getEntryId());
		} catch (IOException e) {
			throw new JavaByteCodeException(e);
		}
	}

}
