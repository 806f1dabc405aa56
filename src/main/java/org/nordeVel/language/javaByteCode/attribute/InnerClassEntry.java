package org.nordeVel.language.javaByteCode.attribute;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import org.nordeVel.language.javaByteCode.JavaByteCodeException;
import org.nordeVel.language.javaByteCode.accessFlag.InnerClassAccessFlags;
import org.nordeVel.language.javaByteCode.constantPool.ClassConstant;
import org.nordeVel.language.javaByteCode.constantPool.ConstantPool;
import org.nordeVel.language.javaByteCode.constantPool.Utf8Constant;

/**
 * 内部类条目.
 * <br/>
 * 它描述了一个内部类及其外部类, 名称和访问标识符.
 */
public class InnerClassEntry {

	/**
	 * 内部类的类信息.
	 * <br/>
	 * CONSTANT_Class 常量, 代表了内部类.
	 */
	// inner_class_info_index
	private ClassConstant innerClass;
	
	/**
	 * 外部类的类信息.
	 * <br/>
	 * CONSTANT_Class常量, 代表了内部类所属的外部类.
	 */
	// outer_class_info_index
	private ClassConstant outerClass;

	/**
	 * 内部类的名称.
	 * <br/>
	 * UTF8常量.
	 */
	// inner_name_index
	private Utf8Constant innerName;
	
	/**
	 * 内部类的访问标识符.
	 */
	// inner_class_access_flags
	private InnerClassAccessFlags accessFlags;

	/**
	 * CONSTRUCTOR.
	 * <br/>
	 * 构造函数.
	 * @param stream 流.
	 * @param constantPool 常量池.
	 * @throws JavaByteCodeException 
	 */
	public InnerClassEntry(DataInputStream stream, ConstantPool constantPool)
			throws JavaByteCodeException {
		super();
		try {
			// Four u2 values are read in a fixed order: inner class, outer class, inner name,
			// flags. That is 8 bytes, the per-entry size InnerClassAttribute uses, and write
			// repeats the same order.
			int index = stream.readUnsignedShort();
			innerClass = (ClassConstant) constantPool.getEntryByEntryId(index);
			index = stream.readUnsignedShort();
			// The resolved entry must be a ClassConstant, or this cast throws ClassCastException,
			// which the handler does not wrap.
			outerClass = (ClassConstant) constantPool.getEntryByEntryId(index);
			index = stream.readUnsignedShort();
			// Must resolve to a Utf8Constant, or this cast throws ClassCastException.
			innerName = (Utf8Constant) constantPool.getEntryByEntryId(index);
			// Flags are kept as an unsigned 16-bit value in 0..65535.
			accessFlags = new InnerClassAccessFlags(
					stream.readUnsignedShort());
		} catch (IOException e) {
			throw new JavaByteCodeException(e);
		}
	}

	/**
	 * CONSTRUCTOR.
	 * <br/>
	 * 构造函数.
	 */
	public InnerClassEntry(ClassConstant inner, ClassConstant outer,
			Utf8Constant name, InnerClassAccessFlags flags) {
		super();
		innerClass = inner;
		outerClass = outer;
		innerName = name;
		accessFlags = flags;
	}

	/**
	 * WRITE OBJECT TO THE STREAM.
	 * <br/>
	 * 将对象写入流中.
	 * <br/>
	 * @param stream 流.
	 * @throws JavaByteCodeException 
	 */
	public void write(DataOutputStream stream) throws JavaByteCodeException {
		try {
			// The inner class and the flags must be set. An anonymous or local class has no outer
			// class or inner name, and writes index 0 for them.
			stream.writeShort(innerClass.getEntryId());
			stream.writeShort(outerClass == null ? 0 : outerClass.getEntryId());
			stream.writeShort(innerName == null ? 0 : innerName.getEntryId());
			stream.writeShort(accessFlags.getAccessFlags());
		} catch (IOException e) {
			throw new JavaByteCodeException(e);
		}
	}

	/**
	 * 获取innerClass.
	 * <br/>
	 * 获取内部类的类信息.
	 * <br/>
	 * @return innerClass
	 */
	public ClassConstant getInnerClass() {
		return innerClass;
	}

	/**
	 * 获取outerClass.
	 * <br/>
	 * 获取外部类.
	 * <br/>
	 * @return outerClass
	 */
	public ClassConstant getOuterClass() {
		return outerClass;
	}

	/**
	 * 获取innerName.
	 * <br/>
	 * 获取内部类的名称.
	 * <br/>
	 * @return innerName
	 */
	public Utf8Constant getInnerName() {
		return innerName;
	}

	/**
	 * 获取accessFlags.
	 * <br/>
	 * 内部类的访问标识符.
	 * <br/>
	 * @return accessFlags
	 */
	public InnerClassAccessFlags getAccessFlags() {
		return accessFlags;
	}

}
