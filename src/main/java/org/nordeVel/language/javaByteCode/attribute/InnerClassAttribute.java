package org.nordeVel.language.javaByteCode.attribute;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.nordeVel.language.javaByteCode.JavaByteCodeException;
import org.nordeVel.language.javaByteCode.constantPool.ConstantPool;
import org.nordeVel.language.javaByteCode.constantPool.Utf8Constant;

/**
 * 内部类属性.
 * <br/>
 * InnerClasses属性是一个变长属性, 记录了与当前类相关的内部类信息.
 */
public class InnerClassAttribute extends Attribute implements ClassAttribute {
	//attribute_length属性长度为8 * 类表信息总个数+2, 所以包含长度为零的数据表.
	
	/**
	 * 类表.
	 * <br/>
	 * InnerClassEntry的每个值表示了在类中记录的一个类或接口.
	 */
	// classes
	private List<InnerClassEntry> innerClasses = new ArrayList<InnerClassEntry>();

	/**
	 * CONSTRUCTOR.
	 * <br/>
	 * 构造函数.
	 */
	public InnerClassAttribute(Utf8Constant type, List<InnerClassEntry> classes) {
		super(type);
		// Keeps the caller's list rather than a copy, so later changes to it change what is
		// written.
		innerClasses = classes;
	}

	
	/**
	 * CONSTRUCTOR.
	 * <br/>
	 * 构造函数.
	 */
	public InnerClassAttribute(Utf8Constant type, DataInputStream stream,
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
			// A u2 count, then that many 8-byte entries, each read whole by InnerClassEntry. A
			// count of 0 gives an empty table of length 2.
			int numberOfClasses = stream.readUnsignedShort();
			for (int i = 0; i < numberOfClasses; i++) {
				innerClasses.add(new InnerClassEntry(stream, constantPool));
			}
		} catch (IOException e) {
			throw new JavaByteCodeException(e);
		}
	}

	/**
	 * 获取innerClasses.
	 * <br/>
	 * 类表.
	 * <br/>
	 * @return innerClasses
	 */
	public List<InnerClassEntry> getInnerClassTable() {
		return innerClasses;
	}

	/*
	 * 重载方法
	 */
	@Override
	protected int getAttributeLength() {
		//每个类表条目长度为sizeof(uint16_t)*4
		//classes + number_of_classes 条目, uint16_t number_of_classes;
		return 2 + (8 * innerClasses.size());
	}

	/*
	 * 重载方法
	 */
	@Override
	protected void writeDetails(DataOutputStream stream)
			throws JavaByteCodeException {
		try {
			// The count comes before the entries. For 2 entries the length is 2 + 8 * 2 = 18. A
			// size above 65535 would be cut by writeShort.
			stream.writeShort(innerClasses.size());
			for (InnerClassEntry innerClass : innerClasses) {
				innerClass.write(stream);
			}
		} catch (IOException e) {
			throw new JavaByteCodeException(e);
		}
	}
}
