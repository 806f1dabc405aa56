/*
 * Holds a constant value attribute that names a string constant in the pool. Its body is the
 * constant's two-byte entry id, taken at write time, so the reported length of 2 agrees with
 * writeDetails.
 */
package org.nordeVel.language.javaByteCode.attribute.constantValue;

import java.io.DataOutputStream;
import java.io.IOException;

import org.nordeVel.language.javaByteCode.JavaByteCodeException;
import org.nordeVel.language.javaByteCode.constantPool.StringConstant;
import org.nordeVel.language.javaByteCode.constantPool.Utf8Constant;

public class StringConstantAttribute extends ConstantValueAttribute
{
	private StringConstant	constant;

	public StringConstantAttribute(Utf8Constant name, StringConstant constant)
	{
		super(name);
		this.constant = constant;
	}

	public StringConstant getConstant()
	{
		return constant;
	}

	@Override
	protected int getAttributeLength()
	{
		// Body size only, equal to the one short that writeDetails emits.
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
}
