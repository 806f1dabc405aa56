/*
 * Models a method's code attribute: the stack and local limits, the instruction list, the
 * exception table and nested code attributes. Reading walks the bytecode by offset. It then builds
 * the exception entries and nested attributes against the finished instruction list and the shared
 * local variable table, so that order of reads is required. Writing sorts the instructions and
 * emits them after their summed length, then writes both tables; getAttributeLength must agree
 * with what writeDetails emits.
 */
package org.nordeVel.language.javaByteCode.attribute;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.nordeVel.language.javaByteCode.InstructionHolder;
import org.nordeVel.language.javaByteCode.InstructionList;
import org.nordeVel.language.javaByteCode.JavaByteCodeException;
import org.nordeVel.language.javaByteCode.attribute.localVariable.LocalVariables;
import org.nordeVel.language.javaByteCode.constantPool.ConstantPool;
import org.nordeVel.language.javaByteCode.constantPool.Utf8Constant;
import org.nordeVel.language.javaByteCode.instruction.Instruction;

public class SourceCodeAttribute extends Attribute implements MethodAttribute
{
	private int							maxStack;
	private int							maxLocalVariables;
	private InstructionList				instructions			= new InstructionList();
	private List<CodeExceptionEntry>	exceptions				= new ArrayList<CodeExceptionEntry>();
	private List<CodeAttribute>			codeAttributes			= new ArrayList<CodeAttribute>();
	/**
	 * Filled while reading and passed both to instruction decoding and to nested attributes; the
	 * second constructor leaves it empty.
	 */
	private LocalVariables				localVariables			= new LocalVariables();

	public SourceCodeAttribute(Utf8Constant name, DataInputStream in, ConstantPool constantPool) throws JavaByteCodeException
	{
		super(name, in);
		read(in, constantPool);
	}

	/**
	 * Keeps the given InstructionList and lists themselves, so later changes made through them
	 * show in this attribute.
	 */
	public SourceCodeAttribute(Utf8Constant name, int maxStack, int maxLocals, InstructionList instructions, List<CodeExceptionEntry> exceptions,
			List<CodeAttribute> codeAttributes)
	{
		super(name);
		this.maxStack = maxStack;
		this.maxLocalVariables = maxLocals;
		this.instructions = instructions;
		this.exceptions = exceptions;
		this.codeAttributes = codeAttributes;
	}

	private void read(DataInputStream in, ConstantPool constantPool) throws JavaByteCodeException
	{
		try
		{
			maxStack = in.readUnsignedShort();
			maxLocalVariables = in.readUnsignedShort();
			int instructionsLength = in.readInt();
			// The offset advances by each decoded instruction's length until it reaches the
			// declared code length, so each instruction is decoded with its own byte position.
			for(int offset = 0; offset < instructionsLength;)
			{
				InstructionHolder holder = Instruction.getInstruction(in, offset, instructions, constantPool, localVariables);
				// A holder may already exist at this offset from an earlier step; in that case
				// only its instruction is replaced, so references to that holder stay valid.
				InstructionHolder previousHolder = instructions.get(offset);
				offset += holder.getInstruction().getLength();
				if(previousHolder == null)
					instructions.add(holder);
				else
					previousHolder.setInstruction(holder.getInstruction());
			}
			// Exception entries are built only after all instructions are read, since they are
			// given the complete instruction list.
			int exceptionsCount = in.readUnsignedShort();
			for(int i = 0; i < exceptionsCount; i++)
				exceptions.add(new CodeExceptionEntry(in, instructions, constantPool));
			int codeAttributesCount = in.readUnsignedShort();
			for(int i = 0; i < codeAttributesCount; i++)
				codeAttributes.add(Attribute.getCodeAttribute(in, constantPool, localVariables, instructions));
		}
		catch(IOException e)
		{
			throw new JavaByteCodeException(e);
		}
	}

	public int getMaxStack()
	{
		return maxStack;
	}

	public void setMaxStack(int maxStack)
	{
		this.maxStack = maxStack;
	}

	public int getMaxLocalVariables()
	{
		return maxLocalVariables;
	}

	public InstructionList getInstructions()
	{
		return instructions;
	}

	public void setInstructions(InstructionList instructions)
	{
		this.instructions = instructions;
	}

	public List<CodeExceptionEntry> getExceptionTable()
	{
		return exceptions;
	}

	public List<CodeAttribute> getCodeAttributes()
	{
		return codeAttributes;
	}

	@Override
	protected int getAttributeLength()
	{
		// The 12 fixed bytes are the two limits, the four-byte code length and the two counts.
		// Each exception entry adds 8, and each nested attribute adds its body plus a 6-byte
		// header. For example, instructions of 3 and 1 bytes with one exception entry and no
		// nested attributes give 12 + 8 + 4 = 24.
		int length = 12 + (exceptions.size() * 8);
		for(Iterator<InstructionHolder> iterator = instructions.iterator(); iterator.hasNext();)
		{
			InstructionHolder instructionHolder = iterator.next();
			length += instructionHolder.getInstruction().getLength();
		}
		for(CodeAttribute attribute : codeAttributes)
			length += (attribute.getAttributeLength() + 6);
		return length;
	}

	/**
	 * A plain sum of instruction lengths, which does not depend on list order.
	 */
	private int getInstructionLength()
	{
		int length = 0;
		for(Iterator<InstructionHolder> iterator = instructions.iterator(); iterator.hasNext();)
		{
			InstructionHolder instructionHolder = iterator.next();
			length += instructionHolder.getInstruction().getLength();
		}
		return length;
	}

	@Override
	protected void writeDetails(DataOutputStream out) throws JavaByteCodeException
	{
		try
		{
			out.writeShort(maxStack);
			out.writeShort(maxLocalVariables);
			out.writeInt(getInstructionLength());
			// Sorting sets the order the instructions are emitted in; the length written just
			// before is a sum, so the sort does not change it.
			instructions.sort();
			for(Iterator<InstructionHolder> iterator = instructions.iterator(); iterator.hasNext();)
			{
				InstructionHolder instructionHolder = iterator.next();
				instructionHolder.getInstruction().write(out);
			}
			out.writeShort(this.exceptions.size());
			for(CodeExceptionEntry exceptionEntry : exceptions)
				exceptionEntry.write(out);
			out.writeShort(codeAttributes.size());
			for(CodeAttribute attribute : codeAttributes)
				attribute.write(out);
		}
		catch(IOException e)
		{
			throw new JavaByteCodeException(e);
		}
	}

	/**
	 * Linear scan that returns the first entry whose start holder sits at the given offset, or
	 * null when none does; the end and handler lookups below work the same way.
	 */
	public CodeExceptionEntry getCodeExceptionEntryByStartPosition(int startPosition)
	{
		for(CodeExceptionEntry entry : exceptions)
		{
			if(entry.getStartCode().getOffset() == startPosition)
				return entry;
		}
		return null;
	}

	public CodeExceptionEntry getCodeExceptionEntryByEndPosition(int endPosition)
	{
		for(CodeExceptionEntry entry : exceptions)
		{
			if(entry.getEndCode().getOffset() == endPosition)
				return entry;
		}
		return null;
	}

	public CodeExceptionEntry getCodeExceptionEntryByHandlerPosition(int handlerPosition)
	{
		for(CodeExceptionEntry entry : exceptions)
		{
			if(entry.getHandlerCode().getOffset() == handlerPosition)
				return entry;
		}
		return null;
	}

	/**
	 * Returns the first nested line number table, or null if there is none.
	 */
	public LineNumberTableAttribute getLineNumberTableAttribute()
	{
		for(CodeAttribute attribute : codeAttributes)
		{
			if(attribute instanceof LineNumberTableAttribute)
				return (LineNumberTableAttribute)attribute;
		}
		return null;
	}
}
