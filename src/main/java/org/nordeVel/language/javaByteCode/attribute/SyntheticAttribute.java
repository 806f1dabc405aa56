/*
 * Represents an attribute with an empty body that fields, methods and classes may carry; both
 * constructors hand everything to the superclass.
 */
package org.nordeVel.language.javaByteCode.attribute;

import java.io.DataInputStream;
import java.io.DataOutputStream;

import org.nordeVel.language.javaByteCode.JavaByteCodeException;
import org.nordeVel.language.javaByteCode.constantPool.Utf8Constant;

public class SyntheticAttribute extends Attribute implements FieldAttribute, MethodAttribute, ClassAttribute
{
	public SyntheticAttribute(Utf8Constant name, DataInputStream in) throws JavaByteCodeException
	{
		super(name, in);
	}

	public SyntheticAttribute(Utf8Constant name)
	{
		super(name);
	}

	@Override
	protected int getAttributeLength()
	{
		// Zero body bytes, matching a writeDetails that writes nothing.
		return 0;
	}

	@Override
	protected void writeDetails(DataOutputStream out)
	{
	}
}
