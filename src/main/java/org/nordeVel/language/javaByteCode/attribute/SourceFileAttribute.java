/*
 * Holds a class-level attribute whose body is a single reference to a UTF-8 constant. The
 * constructor that takes a stream lets the superclass read first. Then parse reads a two-byte pool
 * index and resolves it. writeDetails writes back the constant's entry id, so the body stays two
 * bytes.
 */
package org.nordeVel.language.javaByteCode.attribute;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import org.nordeVel.language.javaByteCode.JavaByteCodeException;
import org.nordeVel.language.javaByteCode.constantPool.ConstantPool;
import org.nordeVel.language.javaByteCode.constantPool.Utf8Constant;

public class SourceFileAttribute extends Attribute implements ClassAttribute
{
	private Utf8Constant	sourceFile;

	public SourceFileAttribute(Utf8Constant type, DataInputStream in, ConstantPool constantPool) throws JavaByteCodeException
	{
		super(type, in);
		parse(in, constantPool);
	}

	public SourceFileAttribute(Utf8Constant type, Utf8Constant sourceFile)
	{
		super(type);
		this.sourceFile = sourceFile;
	}

	private void parse(DataInputStream in, ConstantPool constantPool) throws JavaByteCodeException
	{
		try
		{
			int sourcefileIndex = in.readUnsignedShort();
			// A non-UTF-8 entry at this index makes the cast throw ClassCastException.
			sourceFile = (Utf8Constant)constantPool.getEntryByEntryId(sourcefileIndex);
		}
		catch(IOException e)
		{
			throw new JavaByteCodeException(e);
		}
	}

	public Utf8Constant getSourceFile()
	{
		return sourceFile;
	}

	@Override
	protected int getAttributeLength()
	{
		// Matches the single short that writeDetails writes.
		return 2;
	}

	@Override
	protected void writeDetails(DataOutputStream out) throws JavaByteCodeException
	{
		try
		{
			out.writeShort(sourceFile.getEntryId());
		}
		catch(IOException e)
		{
			throw new JavaByteCodeException(e);
		}
	}
}
