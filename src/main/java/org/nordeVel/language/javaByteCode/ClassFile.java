/*
 * Parses a JVM class file from a DataInputStream into its constant pool, access flags, class
 * references, interfaces, fields, methods and attributes, or builds the same from ready parts, and
 * writes it back in the same field order. Reading resolves every index through the constant pool
 * it has just read, so the pool must be read before anything that refers to it; writing turns the
 * resolved entries back into their pool ids. Fields and methods read and write their own records,
 * and the shared pool is passed down to them. I/O failures surface as JavaByteCodeException.
 */
package org.nordeVel.language.javaByteCode;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.nordeVel.language.javaByteCode.accessFlag.ClassAccessFlags;
import org.nordeVel.language.javaByteCode.attribute.Attribute;
import org.nordeVel.language.javaByteCode.attribute.ClassAttribute;
import org.nordeVel.language.javaByteCode.constantPool.ClassConstant;
import org.nordeVel.language.javaByteCode.constantPool.ConstantPool;

/**
 * Java 字节码类.
 */
public class ClassFile {
	/**
	 * The class file magic number; read checks it and write always emits it.
	 */
	public static final int JavaSignature = 0xcafebabe; 
	/**
	 * Read from the stream, or the magic number for a class built in memory.
	 */
	private int signature; // u4
	/**
	 * Both versions are read as unsigned 16-bit values, so each ranges from 0 to 65535, and the
	 * minor version comes before the major one in the stream.
	 */
	private int minorVersion; // u2
	private int majorVersion; // u2
	private ConstantPool constantPool;
	private ClassAccessFlags accessFlags;
	private ClassConstant thisClass;
	private ClassConstant superClass;
	/**
	 * read fills these lists in place, while the in-memory constructor replaces them with the
	 * caller's own lists.
	 */
	private List<ClassConstant> interfaces = new ArrayList<>();
	private List<FieldInfo> fields = new ArrayList<>();
	private List<MethodInfo> methods = new ArrayList<>();
	private List<ClassAttribute> attributes = new ArrayList<>();
	
	public ClassFile(DataInputStream stream) throws JavaByteCodeException {
		this.read(stream);
	}
	
	public ClassFile(int classMajorVersion, int classMinorVersion,  
			ConstantPool classConstantPool, ClassAccessFlags classAccessFlags,
			ClassConstant classThisClass, ClassConstant classSuperClass, 
			List<ClassConstant> classInterfaces, List<FieldInfo> classFields,
			List<MethodInfo> classMethods, List<ClassAttribute> classAttributes) {
		signature = JavaSignature;
		majorVersion = classMajorVersion;
		minorVersion = classMinorVersion;
		constantPool = classConstantPool;
		accessFlags = classAccessFlags;
		thisClass = classThisClass;
		superClass = classSuperClass;
		// The lists are stored as given, not copied, so later changes made by the caller show up
		// in what write emits.
		interfaces = classInterfaces;
		fields = classFields;
		methods = classMethods;
		attributes = classAttributes;
	}
	
	private void read(DataInputStream stream) throws JavaByteCodeException {
		try {
			this.signature = stream.readInt();
			if (this.signature != JavaSignature) {
				throw new JavaByteCodeException("Invalid Java signature");
			}
			this.minorVersion = stream.readUnsignedShort();
			this.majorVersion = stream.readUnsignedShort();
			// The pool is read before the flags and indices because every index after it is
			// resolved against this pool.
			this.constantPool = new ConstantPool(stream);
			this.accessFlags = new ClassAccessFlags(stream.readUnsignedShort());
			int thisClassIndex = stream.readUnsignedShort();
			// If the pool entry has another type, this cast throws ClassCastException, which is
			// not wrapped in JavaByteCodeException.
			this.thisClass = (ClassConstant)this.constantPool.getEntryByEntryId(thisClassIndex);
			int superClassIndex = stream.readUnsignedShort();
			this.superClass = (ClassConstant)this.constantPool.getEntryByEntryId(superClassIndex);
			// Counts are unsigned 16-bit values, and a count of 0 reads no entries.
			int interfacesCount = stream.readUnsignedShort();
			for (int i = 0; i < interfacesCount; i++) {
				int index = stream.readUnsignedShort();
				this.interfaces.add((ClassConstant)this.constantPool.getEntryByEntryId(index));
			}
			int fieldsCount = stream.readUnsignedShort();
			for (int i = 0; i < fieldsCount; i++) {
				this.fields.add(new FieldInfo(stream, this.constantPool));
			}
			int methodsCount = stream.readUnsignedShort();
			for (int i = 0; i < methodsCount; i++) {
				this.methods.add(new MethodInfo(stream, this.constantPool));
			}
			int attributesCount = stream.readUnsignedShort();
			for (int i = 0; i < attributesCount; i++) {
				this.attributes.add(Attribute.getClassAttribute(stream, this.constantPool));
			}
		} catch (IOException e) {
			throw new JavaByteCodeException(e);
		}		
	}
	
	/**
	 * 写入字节码文件
	 * @param stream
	 * @throws JavaByteCodeException
	 */
	public void write(DataOutputStream stream) throws JavaByteCodeException {
		try {
			// Writes the constant rather than the stored signature, in the same order in which
			// read consumed the fields.
			stream.writeInt(JavaSignature);
			stream.writeShort(this.minorVersion);
			stream.writeShort(this.majorVersion);
			this.constantPool.write(stream);
			// writeShort keeps the low 16 bits of each value, matching the u2 slots that read took
			// them from.
			stream.writeShort(this.accessFlags.getAccessFlags());
			stream.writeShort(this.thisClass.getEntryId());
			// java/lang/Object has no super class and writes index 0.
			stream.writeShort(this.superClass == null ? 0 : this.superClass.getEntryId());
			stream.writeShort(this.interfaces.size());
			for (ClassConstant interfaceClass : this.interfaces) {
				stream.writeShort(interfaceClass.getEntryId());
			}
			stream.writeShort(this.fields.size());
			for (FieldInfo field : this.fields) {
				field.write(stream);
			}
			stream.writeShort(this.methods.size());
			for (MethodInfo method : this.methods)	{
				method.write(stream);
			}
			stream.writeShort(this.attributes.size());
			for (ClassAttribute attribute : this.attributes) {
				attribute.write(stream);
			}
		} catch (IOException e) {
			throw new JavaByteCodeException(e);
		}
	}
	
	/**
	 * Checks only the magic number and reports a mismatch with the same message that read uses.
	 */
	public void validate() throws JavaByteCodeException {
		if (this.signature != JavaSignature) {
			throw new JavaByteCodeException("Invalid Java signature");
		}
	}
	
	/**
	 * 得到指定的方法信息
	 * @param methodName
	 * @param methodDescriptor
	 * @return
	 */
	public MethodInfo getMethod(String methodName, String methodDescriptor) {
		// A linear scan returns the first method whose name text and descriptor text both match,
		// for example "main" with "([Ljava/lang/String;)V", and null when none does.
		for (MethodInfo method : this.methods) {
			if (method.getName().getText().equals(methodName)
					&& method.getDescriptor().getText().equals(methodDescriptor)) {
				return method;
			}
		}
		return null;
	}
	
	public int getSignature() {
		return this.signature;
	}
	
	public int getMinorVersion() {
		return this.minorVersion;
	}
	
	public int getMajorVersion() {
		return this.majorVersion;
	}

	public ConstantPool getConstantPool() {
		return this.constantPool;
	}
	
	public ClassAccessFlags getAccessFlags() {
		return this.accessFlags;
	}
	
	public ClassConstant getThisClass() {
		return this.thisClass;
	}
	
	public ClassConstant getSuperClass() {
		return this.superClass;
	}
	
	/**
	 * Returns the live list of resolved interface constants, so changes made through it alter what
	 * write emits.
	 */
	public List<ClassConstant> getInterfacesIndex() {
		return this.interfaces;
	}
	
	public List<FieldInfo> getFields() {
		return this.fields;
	}
	
	public List<MethodInfo> getMethods() {
		return this.methods;
	}
	
	public List<ClassAttribute> getAttributes() {
		return this.attributes;
	}
}
