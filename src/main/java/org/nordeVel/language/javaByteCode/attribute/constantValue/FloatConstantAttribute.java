/*
 * Holds a constant value attribute pointing at a float constant in the pool. The body written is
 * just the constant's entry id as a two-byte value, which is why getAttributeLength returns 2.
 */
package org.nordeVel.language.javaByteCode.attribute.constantValue;

import java.io.DataOutputStream;
import java.io.IOException;

import org.nordeVel.language.javaByteCode.JavaByteCodeException;
import org.nordeVel.language.javaByteCode.constantPool.FloatConstant;
import org.nordeVel.language.javaByteCode.constantPool.Utf8Constant;

public class FloatConstantAttribute extends ConstantValueAttribute
{
	private FloatConstant	constant;

	public FloatConstantAttribute(Utf8Constant name, FloatConstant constant)
	{
		super(name);
		this.constant = constant;
	}

	@Override
	protected int getAttributeLength()
	{
		// Two bytes, the size of the entry id written below.
		return 2;
	}

	@Override
	protected void writeDetails(DataOutputStream out) throws JavaByteCodeException
	{
		try
		{
			out.writeShort(constant.getEntryId());
		}
		catch(IOException e)
		{
			throw new JavaByteCodeException(e);
		}
	}

	public FloatConstant getConstant()
	{
		return constant;
	}
}
