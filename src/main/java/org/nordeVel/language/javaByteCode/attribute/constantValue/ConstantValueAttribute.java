/*
 * Decodes a field's constant value attribute into a subclass chosen by the kind of pool constant
 * it names. The factory reads the four-byte length itself and requires it to be 2. It then reads a
 * two-byte pool index and resolves it. Each subclass is built with the name-only constructor and
 * later writes that index back as its body.
 */
package org.nordeVel.language.javaByteCode.attribute.constantValue;

import java.io.DataInputStream;
import java.io.IOException;

import org.nordeVel.language.javaByteCode.JavaByteCodeException;
import org.nordeVel.language.javaByteCode.attribute.Attribute;
import org.nordeVel.language.javaByteCode.attribute.FieldAttribute;
import org.nordeVel.language.javaByteCode.constantPool.ConstantEntry;
import org.nordeVel.language.javaByteCode.constantPool.ConstantPool;
import org.nordeVel.language.javaByteCode.constantPool.DoubleConstant;
import org.nordeVel.language.javaByteCode.constantPool.FloatConstant;
import org.nordeVel.language.javaByteCode.constantPool.IntegerConstant;
import org.nordeVel.language.javaByteCode.constantPool.LongConstant;
import org.nordeVel.language.javaByteCode.constantPool.StringConstant;
import org.nordeVel.language.javaByteCode.constantPool.Utf8Constant;

public abstract class ConstantValueAttribute extends Attribute implements FieldAttribute
{
	public static ConstantValueAttribute getConstantValueAttribute(Utf8Constant name, DataInputStream in, ConstantPool constantPool)
			throws JavaByteCodeException
	{
		try
		{
			int length = in.readInt();
			// Any other length, such as 4, stops the read with JavaByteCodeException before the
			// index is read.
			if(length != 2)
				throw new JavaByteCodeException("Invalid ConstantValueAttribute length");
			int index = in.readUnsignedShort();
			ConstantEntry entry = constantPool.getEntryByEntryId(index);
			// Only long, float, double, integer and string constants are accepted; any other entry
			// type, such as a UTF-8 constant, ends in JavaByteCodeException.
			if(entry instanceof LongConstant)
				return new LongConstantAttribute(name, (LongConstant)entry);
			if(entry instanceof FloatConstant)
				return new FloatConstantAttribute(name, (FloatConstant)entry);
			if(entry instanceof DoubleConstant)
				return new DoubleConstantAttribute(name, (DoubleConstant)entry);
			if(entry instanceof IntegerConstant)
				return new IntegerConstantAttribute(name, (IntegerConstant)entry);
			if(entry instanceof StringConstant)
				return new StringConstantAttribute(name, (StringConstant)entry);
			throw new JavaByteCodeException("Invalid ConstantValueAttribute type: " + entry.getClass().toString());
		}
		catch(IOException e)
		{
			throw new JavaByteCodeException(e);
		}
	}

	/**
	 * Passes only the name up; each subclass supplies the body.
	 */
	public ConstantValueAttribute(Utf8Constant name)
	{
		super(name);
	}
}
