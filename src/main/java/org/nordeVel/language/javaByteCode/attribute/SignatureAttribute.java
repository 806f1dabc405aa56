/*
 * Holds an attribute whose body is a single reference to a UTF-8 constant, and which may be
 * attached to a field, a method or a class. Reading resolves a two-byte pool index to that
 * constant after the superclass constructor has run on the same stream. Writing emits the
 * constant's entry id as it stands at write time.
 */
package org.nordeVel.language.javaByteCode.attribute;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import org.nordeVel.language.javaByteCode.JavaByteCodeException;
import org.nordeVel.language.javaByteCode.constantPool.ConstantPool;
import org.nordeVel.language.javaByteCode.constantPool.Utf8Constant;

public class SignatureAttribute extends Attribute implements FieldAttribute, MethodAttribute, ClassAttribute
{
	private Utf8Constant	signature;

	public SignatureAttribute(Utf8Constant name, DataInputStream in, ConstantPool constantPool) throws JavaByteCodeException
	{
		super(name, in);
		read(in, constantPool);
	}

	public SignatureAttribute(Utf8Constant name, Utf8Constant signature)
	{
		super(name);
		this.signature = signature;
	}

	private void read(DataInputStream in, ConstantPool constantPool) throws JavaByteCodeException
	{
		try
		{
			int signatureIndex = in.readUnsignedShort();
			// The cast fails with a ClassCastException if the index names an entry of another
			// kind.
			signature = (Utf8Constant)constantPool.getEntryByEntryId(signatureIndex);
		}
		catch(IOException e)
		{
			throw new JavaByteCodeException(e);
		}
	}

	public Utf8Constant getSignature()
	{
		return signature;
	}

	@Override
	protected int getAttributeLength()
	{
		// Counts only the two-byte index that writeDetails emits.
		return 2;
	}

	@Override
	protected void writeDetails(DataOutputStream out) throws JavaByteCodeException
	{
		try
		{
			out.writeShort(signature.getEntryId());
		}
		catch(IOException e)
		{
			throw new JavaByteCodeException(e);
		}
	}
}
