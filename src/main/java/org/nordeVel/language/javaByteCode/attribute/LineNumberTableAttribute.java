package org.nordeVel.language.javaByteCode.attribute;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.nordeVel.language.javaByteCode.InstructionList;
import org.nordeVel.language.javaByteCode.JavaByteCodeException;
import org.nordeVel.language.javaByteCode.constantPool.Utf8Constant;

/**
 * 行号表属性.
 * <br/>
 * LineNumberTable属性可用于Code属性的属性表中, 
 * 表明字节码对应的java源代码行号.
 */
public class LineNumberTableAttribute extends Attribute implements
		CodeAttribute {

	//属性长度为2 + 4 * line_number_table_length.
	
	//line_number_table
	private List<LineNumberEntry> lineNumbers = new ArrayList<LineNumberEntry>();

	/**
	 * CONSTRUCTOR.
	 * <br/>
	 * 构造函数.
	 * @param entries 行号条目.
	 */
	public LineNumberTableAttribute(Utf8Constant type,
			List<LineNumberEntry> entries) {
		super(type);
		lineNumbers = entries;
	}

	/**
	 * CONSTRUCTOR.
	 * <br/>
	 * 构造函数.
	 */
	public LineNumberTableAttribute(Utf8Constant type, DataInputStream stream,
			InstructionList list) throws JavaByteCodeException {
		super(type, stream);
		//数据部分包括了各属性的字节和长度, 同时需要根据属性类型填充属性实例的成员变量.
		this.read(stream, list);
	}

	/**
	 * GET ATTRIBUTE LENGTH.
	 * <br/>
	 * 属性的长度.
	 * <br/>
	 * @return 长度(不包含属性name index 和 length)制定的长度.
	 */
	@Override
	public int getAttributeLength() {
		// Two bytes of count plus 4 per entry. For 3 entries the length is 2 + 4 * 3 = 14.
		return 2 + (4 * lineNumbers.size());
	}

	
	/**
	 * READ ALL DATA FROM THE STREAM.
	 * <br/>
	 * 从流中读取所有数据.
	 * <br/>
	 * 注意, 一些table在这里读出只是一个索引, 需要建立常量包填充相应的数据, 
	 * 比如常量包中方法的name, 变量的name和type.
	 */
	private void read(DataInputStream stream, InstructionList list)
			throws JavaByteCodeException {
		try {
			// A u2 count followed by that many 4-byte entries. Entries are appended to the list
			// set up at construction.
			int lineNumberCount = stream.readUnsignedShort();
			for (int i = 0; i < lineNumberCount; i++) {
				lineNumbers.add(new LineNumberEntry(stream, list));
			}
		} catch (IOException e) {
			throw new JavaByteCodeException(e);
		}
	}

	/**
	 * 获取lineNumbers.
	 * <br/>
	 * 行号表.
	 * <br/>
	 * @return lineNumbers
	 */
	public List<LineNumberEntry> getLineNumbers() {
		return lineNumbers;
	}

	/**
	 * 获取当前指令对应的行号.
	 * <br/>
	 * 行号.
	 * <br/>
	 * @return lineNumber
	 */
	public int getLineNumber(int instructionPosition) {
		// -1 is returned when the table is empty or no entry starts at or before the position.
		int lineNumber = -1;
		
		//遍历行号条目集, 确定行号.
		for (LineNumberEntry entry : lineNumbers) {
			// This assumes entries are in ascending offset order. The last entry starting at or
			// before the position wins. With offset 0 at line 10 and offset 5 at line 11, position
			// 4 gives 10 and position 5 gives 11.
			if (entry.getStartCode().getOffset() > instructionPosition) {
				//已经找到.
				break;
			}
			lineNumber = entry.getLineNumber();
		}
		return lineNumber;
	}

	/*
	 * 重载方法
	 */
	@Override
	protected void writeDetails(DataOutputStream stream)
			throws JavaByteCodeException {
		try {
			// The count comes before the entries. A size above 65535 would be cut to its low 16
			// bits.
			stream.writeShort(lineNumbers.size());
			for (LineNumberEntry entry : lineNumbers) {
				entry.write(stream);
			}
		} catch (IOException e) {
			throw new JavaByteCodeException(e);
		}
	}
}
