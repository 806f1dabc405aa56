/*
 * Reads and writes one field record of a class file: access flags, name and descriptor pool
 * references, then a counted list of field attributes. The name and descriptor are resolved
 * through the caller's constant pool on read and written back as their pool ids, in the same
 * order.
 */
package org.nordeVel.language.javaByteCode;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.nordeVel.language.javaByteCode.accessFlag.FieldAccessFlags;
import org.nordeVel.language.javaByteCode.attribute.Attribute;
import org.nordeVel.language.javaByteCode.attribute.FieldAttribute;
import org.nordeVel.language.javaByteCode.constantPool.ConstantPool;
import org.nordeVel.language.javaByteCode.constantPool.Utf8Constant;

/**
 * 字段信息
 */
public class FieldInfo {
	private FieldAccessFlags accessFlags;
	private Utf8Constant name;
	private Utf8Constant descriptor;
	/**
	 * read always creates a fresh list, while the in-memory constructor keeps the caller's list
	 * without copying it.
	 */
	private List<FieldAttribute> attributes;
	
	public FieldInfo(DataInputStream stream, ConstantPool constantPool) 
			throws JavaByteCodeException {
		this.read(stream, constantPool);
	}
	
	public FieldInfo(FieldAccessFlags fieldFlags, Utf8Constant fieldName,
			Utf8Constant fieldDescriptor, List<FieldAttribute> fieldAttributes) {
		this.accessFlags = fieldFlags;
		this.name = fieldName;
		this.descriptor = fieldDescriptor;
		this.attributes = fieldAttributes;
	}
	
	private void read(DataInputStream stream, ConstantPool constantPool) 
			throws JavaByteCodeException {
		try {
			this.accessFlags =  new FieldAccessFlags(stream.readUnsignedShort());
			int nameIndex = stream.readUnsignedShort();
			// The cast assumes that the entry at nameIndex is a UTF-8 constant, and any other
			// entry type throws ClassCastException.
			this.name = (Utf8Constant)constantPool.getEntryByEntryId(nameIndex);
			int descriptorIndex = stream.readUnsignedShort();
			this.descriptor = (Utf8Constant)constantPool.getEntryByEntryId(descriptorIndex);
			int attributeCount = stream.readUnsignedShort();
			this.attributes = new ArrayList<FieldAttribute>();
			for (int i = 0; i < attributeCount; i++) {
				// Attributes are parsed one after another from the shared stream, attributeCount
				// times, and a count of 0 reads none.
				this.attributes.add(Attribute.getFieldAttribute(stream, constantPool));
			}
		} catch (IOException e) {
			throw new JavaByteCodeException(e);
		}
	}
	
	public void write(DataOutputStream stream) throws JavaByteCodeException {
		try {
			stream.writeShort(this.accessFlags.getAccessFlags());
			stream.writeShort(this.name.getEntryId());
			stream.writeShort(this.descriptor.getEntryId());
			// The count is written before the attributes, so that read loops over exactly that
			// many.
			stream.writeShort(this.attributes.size());
			for (FieldAttribute attribute : this.attributes) {
				attribute.write(stream);
			}
		} catch (IOException e) {
			throw new JavaByteCodeException(e);
		}
	}
	
	public FieldAccessFlags getAccessFlags() {
		return this.accessFlags;
	}
	
	public Utf8Constant getName() {
		return this.name;
	}
	
	public Utf8Constant getDescriptor() {
		return this.descriptor;
	}
	
	/**
	 * Returns the live list, so changes made through it appear in the next write.
	 */
	public List<FieldAttribute> getAttributes() {
		return this.attributes;
	}
}
