package org.nordeVel.language.javaByteCode.attribute;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import org.nordeVel.language.javaByteCode.InstructionList;
import org.nordeVel.language.javaByteCode.JavaByteCodeException;
import org.nordeVel.language.javaByteCode.attribute.constantValue.ConstantValueAttribute;
import org.nordeVel.language.javaByteCode.attribute.localVariable.LocalVariableTableAttribute;
import org.nordeVel.language.javaByteCode.attribute.localVariable.LocalVariableTypeTableAttribute;
import org.nordeVel.language.javaByteCode.attribute.localVariable.LocalVariables;
import org.nordeVel.language.javaByteCode.attribute.stackMapTable.StackMapTableAttribute;
import org.nordeVel.language.javaByteCode.constantPool.ConstantEntry;
import org.nordeVel.language.javaByteCode.constantPool.ConstantPool;
import org.nordeVel.language.javaByteCode.constantPool.Utf8Constant;

/**
 * 属性数据.
 * <br/>
 * 属性是变长的数据.
 */
public abstract class Attribute {
	/**
	 * 源代码属性.
	 */
	public static final String Code = "Code";
	/**
	 * 常量值属性.
	 */
	public static final String ConstantValue = "ConstantValue";
	/**
	 * 异常数据.
	 */
	public static final String Exceptions = "Exceptions";
	/**
	 * 合成数据.
	 */
	public static final String Synthetic = "Synthetic";
	/**
	 * 签名.
	 */
	public static final String Signature = "Signature";
	/**
	 * 废弃.
	 */
	public static final String Deprecated = "Deprecated";
	/**
	 * 行号表数据.
	 */
	public static final String LineNumberTable = "LineNumberTable";
	/**
	 * 局部变量表数据.
	 */
	public static final String LocalVariableTable = "LocalVariableTable";
	/**
	 * 栈映射数据.
	 */
	public static final String StackMapTable = "StackMapTable";
	/**
	 * 内部类数据.
	 */
	public static final String InnerClasses = "InnerClasses";
	/**
	 * 包装方法.
	 */
	public static final String EnclosingMethod = "EnclosingMethod";
	/**
	 * 源代码文件.
	 */
	public static final String SourceFile = "SourceFile";

	/**
	 * 局部变量的泛型表数据.
	 */
	public static final String LocalVariableTypeTable = "LocalVariableTypeTable";

	/**
	 * GET THE ATTRIBUTE TYPE.
	 * <br/>
	 * 属性类型.
	 * <br/>
	 */
	private Utf8Constant attributeType;

	/**
	 * CONSTRUCTOR.
	 * <br/>
	 * 构造函数.
	 */
	public Attribute(Utf8Constant type, DataInputStream stream) throws
			JavaByteCodeException {
		super();
		attributeType = type;
		// The 4-byte attribute_length is read and dropped, so this must be called with the stream
		// right after the name index. Each subclass must then read exactly its own body bytes,
		// because nothing uses the length to skip ahead.
		this.readLength(stream);
	}

	/**
	 * CONSTRUCTOR.
	 * <br/>
	 * 构造函数.
	 */
	public Attribute(Utf8Constant type) {
		super();
		// Reads nothing from a stream. Used when an attribute is built in memory.
		attributeType = type;
	}

	/**
	 * READ THE ATTRIBUTE LENGTH FROM THE STREAM.
	 * <br/>
	 * 从流中读取属性表的长度, 接口内部使用.
	 */
	protected int readLength(DataInputStream stream) throws
			JavaByteCodeException {
		try {
			// readInt is big-endian and signed, so a length above 2147483647 comes back negative.
			return stream.readInt();
		} catch (IOException e) {
			throw new JavaByteCodeException(e);
		}
	}

	/**
	 * WRITE OBJECT TO THE STREAM.
	 * <br/>
	 * 将对象写入流中.
	 */
	public void write(DataOutputStream stream) throws JavaByteCodeException {
		try {
			// The layout is u2 name index, u4 length, then the body. The length is written before
			// the body and never checked against it, so getAttributeLength must equal the bytes
			// writeDetails emits.
			stream.writeShort(attributeType.getEntryId());
			stream.writeInt(this.getAttributeLength());
			this.writeDetails(stream);
		} catch (IOException e) {
			throw new JavaByteCodeException(e);
		}
	}

	/**
	 * GET ATTRIBUTE LENGTH.
	 * <br/>
	 * 获取属性的长度.
	 */
	protected abstract int getAttributeLength();

	/**
	 * WRITE ATTRIBUTE.
	 * <br/>
	 * 写入属性的具体数据值.
	 */
	protected abstract void writeDetails(DataOutputStream stream) throws
			JavaByteCodeException;

	/**
	 * GET ATTRIBUTE TYPE.
	 * <br/>
	 * 获取属性的类型.
	 * <br/>
	 * @return 属性类型.
	 */
	public Utf8Constant getAttributeType() {
		return attributeType;
	}

	/**
	 * SET ATTRIBUTE TYPE.
	 * <br/>
	 * 设置属性的类型.
	 * <br/>
	 * @param type 类型.
	 */
	protected void setAttributeType(Utf8Constant type) {
		attributeType = type;
	}

	/**
	 * CREATE A NEW ATTRIBUTE FOR FIELD FROM STREAM.
	 * <br/>
	 * 从文件流中创建一个新属性.
	 * <br/>
	 * @param stream 文件流, 通常是class的一个stream.
	 * @param constantPool 常量池.
	 * @return 域属性.
	 * @throws JavaByteCodeException 
	 */
	public static FieldAttribute getFieldAttribute(DataInputStream stream,
			ConstantPool constantPool) throws JavaByteCodeException {
		//read the type name, fill the attribute to the specific kind attribute
		// by the name.
		try {
			// The factory reads the name index itself, so every stream constructor below expects
			// the stream to be past it and at attribute_length.
			int index = stream.readUnsignedShort();
			ConstantEntry entry = constantPool.getEntryByEntryId(index);
			// instanceof is false for null, so a lookup that yields null is also rejected here.
			if (!(entry instanceof Utf8Constant)) {
				throw new JavaByteCodeException("Utf8Constant type expected.");
			}

			Utf8Constant typeEntry = (Utf8Constant) entry;
			// Names match exactly and case-sensitively. An unknown name throws instead of being
			// skipped, because the body length has already been read and discarded.
			if (Attribute.ConstantValue.equals(typeEntry.getText())) {
				return ConstantValueAttribute.getConstantValueAttribute(
						typeEntry, stream, constantPool);
			}
			if (Attribute.Synthetic.equals(typeEntry.getText())) {
				return new SyntheticAttribute(typeEntry, stream);
			}
			if (Attribute.Signature.equals(typeEntry.getText())) {
				return new SignatureAttribute(typeEntry, stream, constantPool);
			}
			if (Attribute.Deprecated.equals(typeEntry.getText())) {
				return new DeprecatedAttribute(typeEntry, stream);
			}

			//error, no this type
			throw new JavaByteCodeException("Invalid field attribute type: " +
					typeEntry.getText());
		} catch (IOException e) {
			throw new JavaByteCodeException(e);
		}
	}

	/**
	 * CREATE A NEW ATTRIBUTE FOR METHOD.
	 * <br/>
	 * 从文件流中创建一个新属性.
	 * <br/>
	 * @param stream 文件流, 通常是class的一个stream.
	 * @param constantPool 常量池.
	 * @return 方法属性.
	 * @throws JavaByteCodeException 
	 */
	public static MethodAttribute getMethodAttribute(DataInputStream stream,
			ConstantPool constantPool) throws JavaByteCodeException {
		//read the type name, fill the attribute to the specific kind attribute
		// by the name.
		try {
			int index = stream.readUnsignedShort();
			ConstantEntry entry = constantPool.getEntryByEntryId(index);
			if (!(entry instanceof Utf8Constant)) {
				throw new JavaByteCodeException("Utf8Constant type expected.");
			}

			Utf8Constant typeEntry = (Utf8Constant) entry;
			// Method-level names only. Attributes nested inside Code go through getCodeAttribute
			// instead.
			if (Attribute.Code.equals(typeEntry.getText())) {
				return new SourceCodeAttribute(typeEntry, stream, constantPool);
			}
			if (Attribute.Exceptions.equals(typeEntry.getText())) {
				return new ExceptionsAttribute(typeEntry, stream,
						constantPool);
			}
			if (Attribute.Synthetic.equals(typeEntry.getText())) {
				return new SyntheticAttribute(typeEntry, stream);
			}
			if (Attribute.Signature.equals(typeEntry.getText())) {
				return new SignatureAttribute(typeEntry, stream, constantPool);
			}
			if (Attribute.Deprecated.equals(typeEntry.getText())) {
				return new DeprecatedAttribute(typeEntry, stream);
			}

			//error, no this type
			throw new JavaByteCodeException("Invalid field attribute type: " +
					typeEntry.getText());
		} catch (IOException e) {
			throw new JavaByteCodeException(e);
		}
	}

	/**
	 * CREATE A NEW ATTRIBUTE FOR CODE.
	 * <br/>
	 * 从文件流中创建一个新属性.
	 * <br/>
	 * @param stream 文件流, 通常是class的一个stream.
	 * @param constantPool 常量池.
	 * @param localVariables 关联局部变量数据.
	 * @param instructionList 指令表.
	 * @return Code属性.
	 * @throws JavaByteCodeException 
	 */
	public static CodeAttribute getCodeAttribute(DataInputStream stream,
			ConstantPool constantPool, LocalVariables localVariables,
			InstructionList instructionList) throws JavaByteCodeException {
		//read the type name, fill the attribute to the specific kind attribute
		// by the name.
		try {
			int index = stream.readUnsignedShort();
			ConstantEntry entry = constantPool.getEntryByEntryId(index);
			if (!(entry instanceof Utf8Constant)) {
				throw new JavaByteCodeException("Utf8Constant type expected.");
			}

			Utf8Constant typeEntry = (Utf8Constant) entry;
			// LineNumberTable resolves its offsets through instructionList, so the Code bytes must
			// be parsed into that list before this runs.
			if (Attribute.LineNumberTable.equals(typeEntry.getText())) {
				return new LineNumberTableAttribute(typeEntry, stream,
						instructionList);
			}
			if (Attribute.LocalVariableTable.equals(typeEntry.getText())) {
				// Both local variable tables are given the same localVariables, so entries read by
				// one are visible to the other.
				return new LocalVariableTableAttribute(typeEntry, stream,
						constantPool, localVariables);
			}
			if (Attribute.LocalVariableTypeTable.equals(typeEntry.getText())) {
				return new LocalVariableTypeTableAttribute(typeEntry, stream,
						constantPool, localVariables);
			}
			if (Attribute.StackMapTable.equals(typeEntry.getText())) {
				return new StackMapTableAttribute(typeEntry, stream,
						constantPool);
			}

			//error, no this type
			throw new JavaByteCodeException("Invalid field attribute type: " +
					typeEntry.getText());
		} catch (IOException e) {
			throw new JavaByteCodeException(e);
		}
	}

	/**
	 * CREATE A NEW ATTRIBUTE FOR CLASS.
	 * <br/>
	 * 从文件流中创建一个新属性.
	 * <br/>
	 * @param stream 文件流, 通常是class的一个stream.
	 * @param constantPool 常量池.
	 * @return 类属性.
	 * @throws JavaByteCodeException 
	 */
	public static ClassAttribute getClassAttribute(DataInputStream stream,
			ConstantPool constantPool) throws JavaByteCodeException {
		//read the type name, fill the attribute to the specific kind attribute
		// by the name.
		try {
			int index = stream.readUnsignedShort();
			ConstantEntry entry = constantPool.getEntryByEntryId(index);
			if (!(entry instanceof Utf8Constant)) {
				throw new JavaByteCodeException("Utf8Constant type expected.");
			}

			Utf8Constant typeEntry = (Utf8Constant) entry;
			// Class-level names only. ConstantValue, Code and Exceptions are rejected here.
			if (Attribute.InnerClasses.equals(typeEntry.getText())) {
				return new InnerClassAttribute(typeEntry, stream, constantPool);
			}
			if (Attribute.EnclosingMethod.equals(typeEntry.getText())) {
				return new EnclosingMethodAttribute(typeEntry, stream,
						constantPool);
			}
			if (Attribute.Synthetic.equals(typeEntry.getText())) {
				return new SyntheticAttribute(typeEntry, stream);
			}
			if (Attribute.SourceFile.equals(typeEntry.getText())) {
				return new SourceFileAttribute(typeEntry, stream,
						constantPool);
			}
			if (Attribute.Signature.equals(typeEntry.getText())) {
				return new SignatureAttribute(typeEntry, stream, constantPool);
			}
			if (Attribute.Deprecated.equals(typeEntry.getText())) {
				return new DeprecatedAttribute(typeEntry, stream);
			}

			//error, no this type
			throw new JavaByteCodeException("Invalid field attribute type: " +
					typeEntry.getText());
		} catch (IOException e) {
			throw new JavaByteCodeException(e);
		}
	}
}
