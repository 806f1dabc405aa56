/*
 * Marks attributes a method may carry, each able to write itself to a stream.
 */
package org.nordeVel.language.javaByteCode.attribute;

import java.io.DataOutputStream;

import org.nordeVel.language.javaByteCode.JavaByteCodeException;

public interface MethodAttribute
{
	void write(DataOutputStream out) throws JavaByteCodeException;
}
