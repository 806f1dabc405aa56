/*
 * Holds the checked exception classes a method may throw, as constant pool class entries. Reading
 * takes an unsigned count, then one pool index per class. Attribute.write emits the name index,
 * the length from getAttributeLength, then the same count and indices through writeDetails.
 */
package org.nordeVel.language.javaByteCode.attribute;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.nordeVel.language.javaByteCode.JavaByteCodeException;
import org.nordeVel.language.javaByteCode.constantPool.ClassConstant;
import org.nordeVel.language.javaByteCode.constantPool.ConstantPool;
import org.nordeVel.language.javaByteCode.constantPool.Utf8Constant;

/**
 * 异常属性.
 * <br/>
 * Exceptions属性是一个变长属性, 用于method_info中的attributes表, 简述了在方法中哪些可能的
 * 可检查的异常会被抛出.
 */
public class ExceptionsAttribute extends Attribute implements MethodAttribute {

	//attribute_length
	//属性长度的字节将会为 2 * 在方法中抛出异常的 (number_of_exceptions+1)
	
	/**
	 * 异常列表.
	 * <br/>
	 * 它的每个值代表在常量池中的CONSTANT_Class常量.
	 */
	// exception_table 
	private List<ClassConstant> exceptions = new ArrayList<ClassConstant>();

	/**
	 * CONSTRUCTOR.
	 * <br/>
	 * 构造函数.
	 */
	public ExceptionsAttribute(Utf8Constant type, List<ClassConstant> exceptionList
			) {
		super(type);
		// The caller's list is kept as is, so later changes to it change what is written.
		exceptions = exceptionList;
	}
	
	/**
	 * CONSTRUCTOR.
	 * <br/>
	 * 构造函数.
	 */
	public ExceptionsAttribute(Utf8Constant type, DataInputStream stream,
			ConstantPool constantPool) throws JavaByteCodeException {
		super(type, stream);
		//数据部分包括了各属性的字节和长度, 同时需要根据属性类型填充属性实例的成员变量.
		this.read(stream, constantPool);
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
			// Unsigned, so 0 to 65535; a count of 0 leaves the list empty.
			int exceptionCount = stream.readUnsignedShort();
			for (int i = 0; i < exceptionCount; i++) {
				int index = stream.readUnsignedShort();
				// Fails with a ClassCastException if the index names a constant that is not a
				// class entry.
				exceptions.add((ClassConstant) constantPool
						.getEntryByEntryId(index));
			}
		} catch (IOException e) {
			throw new JavaByteCodeException(e);
		}
	}

	/**
	 * 获取exceptions.
	 * <br/>
	 * 异常列表.
	 * <br/>
	 * @return exceptions
	 */
	public List<ClassConstant> getExceptions() {
		// Returns the live list, so adding to it also changes the computed length and the output.
		return exceptions;
	}

	/*
	 * 重载方法
	 */
	@Override
	protected int getAttributeLength() {
		//每个异常占用两个字节.
		return 2 + (2 * exceptions.size());
	}

	/*
	 * 重载方法
	 */
	@Override
	protected void writeDetails(DataOutputStream stream)
			throws JavaByteCodeException {
		try {
			// Two exceptions give a length of 2 + 2 * 2 = 6: this count short plus two index
			// shorts.
			stream.writeShort(exceptions.size());
			for (ClassConstant exception : exceptions) {
				stream.writeShort(exception.getEntryId());
			}
		} catch (IOException e) {
			throw new JavaByteCodeException(e);
		}
	}
}
