package org.nordeVel.language.javaByteCode.attribute;

import java.io.DataOutputStream;

import org.nordeVel.language.javaByteCode.JavaByteCodeException;

/**
 * 类属性.
 * <br/>
 * 可能的属性如下:
 * <ul><Li>InnerClasses</Li>
 * <Li>EnclosingMethod</Li>
 * <Li>Synthetic</Li>
 * <Li>SourceFile</Li>
 * <Li>Signature</Li>
 * <Li>Deprecated</Li>
 * </ul>
 */
public interface ClassAttribute {
	/**
	 * WRITE THE CLASS ATTRIBUTE TO THE STREAM.
	 * <br/>
	 * 编写属性到流中.
	 * <br/>
	 * @param stream 流.
	 * @throws JavaByteCodeException
	 */
	void write(DataOutputStream stream) throws JavaByteCodeException;
}
