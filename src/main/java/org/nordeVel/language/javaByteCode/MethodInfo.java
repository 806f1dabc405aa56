/*
 * Reads and writes one method record of a class file: access flags, a name and a descriptor
 * resolved through the constant pool, then the method's counted attributes. Writing emits the same
 * fields in the same order and turns the constants back into pool ids. getCodeAttribute picks the
 * first SourceCodeAttribute out of that list, and ClassFile.getMethod matches methods by the text
 * of their name and descriptor.
 */
package org.nordeVel.language.javaByteCode;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.nordeVel.language.javaByteCode.accessFlag.MethodAccessFlags;
import org.nordeVel.language.javaByteCode.attribute.Attribute;
import org.nordeVel.language.javaByteCode.attribute.MethodAttribute;
import org.nordeVel.language.javaByteCode.attribute.SourceCodeAttribute;
import org.nordeVel.language.javaByteCode.constantPool.ConstantPool;
import org.nordeVel.language.javaByteCode.constantPool.Utf8Constant;

/**
 * 方法信息.
 */
public class MethodInfo {
	private MethodAccessFlags accessFlags;
	private Utf8Constant name;
	private Utf8Constant descriptor;
	/**
	 * The list is initialized here so that the stream constructor can append to it; the other
	 * constructor replaces it with the caller's list without copying it.
	 */
	private List<MethodAttribute> attributes = new ArrayList<MethodAttribute>();
	
	/**
	 * 构造函数.
	 * 
	 * @param stream
	 * @param constantPool
	 * @throws JavaByteCodeException
	 */
	public MethodInfo(DataInputStream stream, ConstantPool constantPool) 
			throws JavaByteCodeException {
		try {
			this.accessFlags = new MethodAccessFlags(stream.readUnsignedShort());
			int nameIndex = stream.readUnsignedShort();
			this.name = (Utf8Constant)constantPool.getEntryByEntryId(nameIndex);
			int descriptorIndex = stream.readUnsignedShort();
			// Both casts throw ClassCastException if the index names an entry that is not UTF-8,
			// and only IOException is wrapped.
			this.descriptor = (Utf8Constant)constantPool.getEntryByEntryId(descriptorIndex);
			final int attributeCount = stream.readUnsignedShort();
			for (int i = 0; i < attributeCount; i++) {
				this.attributes.add(Attribute.getMethodAttribute(stream, constantPool));
			}
		} catch (IOException e) {
			throw new JavaByteCodeException(e);
		}
	}
	
	/**
	 * 构造函数
	 * 
	 * @param flags
	 * @param methodName
	 * @param methodDescriptor
	 * @param methodAttributes
	 */
	public MethodInfo(MethodAccessFlags flags, Utf8Constant methodName,
			Utf8Constant methodDescriptor, List<MethodAttribute> methodAttributes) {
		this.accessFlags = flags;
		this.name = methodName;
		this.descriptor = methodDescriptor;
		this.attributes = methodAttributes;
	}
	
	/**
	 * 写方法
	 * @param stream
	 * @throws JavaByteCodeException
	 */
	public void write(DataOutputStream stream) throws JavaByteCodeException {
		try {
			stream.writeShort(this.accessFlags.getAccessFlags());
			stream.writeShort(this.name.getEntryId());
			stream.writeShort(this.descriptor.getEntryId());
			// The count is written first and then each attribute writes itself, mirroring the read
			// loop.
			stream.writeShort(this.attributes.size());
			for (MethodAttribute attribute : this.attributes) {
				attribute.write(stream);
			}
		} catch (IOException e) {
			throw new JavaByteCodeException(e);
		}
	}
	
	/**
	 * 得到代码属性.
	 * @return
	 */
	public SourceCodeAttribute getCodeAttribute() {
		// Returns the first attribute of type SourceCodeAttribute in list order, or null when the
		// list holds none.
		for (MethodAttribute attribute : this.attributes) {
			if (attribute instanceof SourceCodeAttribute) {
				return (SourceCodeAttribute)attribute;
			}
		}
		return null;
	}
	
	/**
	 * 得到访问标志
	 * @return
	 */
	public MethodAccessFlags getAccessFlags() {
		return this.accessFlags;
	}
	
	/**
	 * 得到属性
	 * @return
	 */
	public List<MethodAttribute> getAttributes() {
		// Returns the live list, so adding or removing attributes here changes what write emits.
		return this.attributes;
	}
	
	/**
	 * 得到名字
	 * @return
	 */
	public Utf8Constant getName() {
		return this.name;
	}
	
	/**
	 * 得到描述符
	 * @return
	 */
	public Utf8Constant getDescriptor() {
		return this.descriptor;
	}
}
