package org.nordeVel.language.javaByteCode.attribute;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import org.nordeVel.language.javaByteCode.InstructionHolder;
import org.nordeVel.language.javaByteCode.InstructionList;
import org.nordeVel.language.javaByteCode.JavaByteCodeException;
import org.nordeVel.language.javaByteCode.constantPool.ClassConstant;
import org.nordeVel.language.javaByteCode.constantPool.ConstantPool;

/**
 * 异常条目.
 * <br/>
 * 它用于定义在运行中是否捕获异常.
 */
public class CodeExceptionEntry {

	/**
	 * 开始代码.
	 */
	private InstructionHolder startCode;

	/**
	 * 结束代码.
	 */
	private InstructionHolder endCode;

	/**
	 * 处理逻辑的开始代码.
	 */
	private InstructionHolder handlerCode;

	/**
	 * 异常类型.
	 */
	private ClassConstant exceptionType;

	/**
	 * CONSTRUCTOR.
	 * <br/>
	 * 构造函数.
	 * @param stream 流.
	 * @param instructions 指令表.
	 * @param constantPool 常量池.
	 * @throws JavaByteCodeException 
	 */
	public CodeExceptionEntry(DataInputStream stream,
			InstructionList instructions, ConstantPool constantPool) throws
			JavaByteCodeException {
		super();
		try {
			// start, end and handler are bytecode offsets turned into instructions by
			// instructions.get. The read order must match the write order below.
			startCode = instructions.get(stream.readUnsignedShort());
			endCode = instructions.get(stream.readUnsignedShort());
			handlerCode = instructions.get(stream.readUnsignedShort());
			int entryId = stream.readUnsignedShort();
			// The cast is outside the IOException handler, so an entry that is not a ClassConstant
			// throws ClassCastException, not JavaByteCodeException.
			exceptionType = (ClassConstant) constantPool.getEntryByEntryId(
					entryId);
		} catch (IOException e) {
			throw new JavaByteCodeException(e);
		}
	}

	/**
	 * CONSTRUCTOR.
	 * <br/>
	 * 构造函数.
	 */
	public CodeExceptionEntry(InstructionHolder start, InstructionHolder end,
			InstructionHolder handler, ClassConstant type) {
		super();
		startCode = start;
		endCode = end;
		handlerCode = handler;
		exceptionType = type;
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
			// Offsets come from the holders at write time, so they follow instructions that have
			// moved since reading. writeShort keeps only the low 16 bits, so offsets must stay
			// within 0..65535.
			stream.writeShort(startCode.getOffset());
			stream.writeShort(endCode.getOffset());
			stream.writeShort(handlerCode.getOffset());
			// A handler for every type (finally, synchronized) has no class and writes index 0.
			stream.writeShort(exceptionType == null ? 0 : exceptionType.getEntryId());
		} catch (IOException e) {
			throw new JavaByteCodeException(e);
		}
	}

	/**
	 * 获取startCode.
	 * <br/>
	 * 获取try指令的开始.
	 * <br/>
	 * @return startCode
	 */
	public InstructionHolder getStartCode() {
		return startCode;
	}

	/**
	 * 设置startCode.
	 * <br/>
	 * 设置try指令的开始.
	 * <br/>
	 * @param startCode
	 */
	public void setStartCode(InstructionHolder startCode) {
		this.startCode = startCode;
	}

	/**
	 * 获取endCode.
	 * <br/>
	 * 获取try指令结束.
	 * <br/>
	 * @return endCode
	 */
	public InstructionHolder getEndCode() {
		return endCode;
	}

	/**
	 * 设置endCode.
	 * <br/>
	 * 设置try指令结束.
	 * <br/>
	 * @param endCode
	 */
	public void setEndCode(InstructionHolder endCode) {
		this.endCode = endCode;
	}

	/**
	 * 获取handlerCode.
	 * <br/>
	 * 获取catch指令的开始.
	 * <br/>
	 * @return handlerCode
	 */
	public InstructionHolder getHandlerCode() {
		return handlerCode;
	}

	/**
	 * 设置handlerCode.
	 * <br/>
	 * 设置catch指令的开始.
	 * <br/>
	 * @param handlerCode
	 */
	public void setHandlerCode(InstructionHolder handlerCode) {
		this.handlerCode = handlerCode;
	}

	/**
	 * 获取exceptionType.
	 * <br/>
	 * 获取异常类型.
	 * <br/>
	 * @return exceptionType
	 */
	public ClassConstant getExceptionType() {
		return exceptionType;
	}
}
