package org.nordeVel.language.javaByteCode.attribute;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import org.nordeVel.language.javaByteCode.InstructionHolder;
import org.nordeVel.language.javaByteCode.InstructionList;
import org.nordeVel.language.javaByteCode.JavaByteCodeException;

/**
 * 行号条目.
 * <br/>
 * 将字节码指令映射到Java源代码的行号.
 */
public class LineNumberEntry {

	/**
	 * 开始代码.
	 * <br/>
	 * 指向新行的代码的开始的指令.
	 */
	// start_pc
	private InstructionHolder startCode;
	
	/**
	 * 行号.
	 * <br/>
	 * 相对于源代码的行号.
	 */
	// line_number
	// 2 byte - uint16_t
	private int lineNumber;

	/**
	 * CONSTRUCTOR.
	 * <br/>
	 * 构造函数.
	 * @param stream 流.
	 * @param list 指令表.
	 * @throws JavaByteCodeException 
	 */
	public LineNumberEntry(DataInputStream stream, InstructionList list)
			throws JavaByteCodeException {
		super();
		try {
			// start_pc is a bytecode offset resolved to its instruction through the list, so the
			// list must already hold the method's code. Each entry is 4 bytes.
			startCode = list.get(stream.readUnsignedShort());
			// Read unsigned, so the line number lies in 0..65535.
			lineNumber = stream.readUnsignedShort();
		} catch (IOException e) {
			throw new JavaByteCodeException(e);
		}
	}

	/**
	 * CONSTRUCTOR.
	 * <br/>
	 * 构造函数.
	 */
	public LineNumberEntry(InstructionHolder start, int number) {
		super();
		startCode = start;
		lineNumber = number;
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
			// The offset is taken from the holder at write time, so it follows instructions that
			// have moved since reading.
			stream.writeShort(startCode.getOffset());
			stream.writeShort(lineNumber);
		} catch (IOException e) {
			throw new JavaByteCodeException(e);
		}
	}

	/**
	 * 获取startCode.
	 * <br/>
	 * 开始代码.
	 * <br/>
	 * @return startCode
	 */
	public InstructionHolder getStartCode() {
		return startCode;
	}

	/**
	 * 获取lineNumber.
	 * <br/>
	 * 行号.
	 * <br/>
	 * @return lineNumber
	 */
	public int getLineNumber() {
		return lineNumber;
	}

}
