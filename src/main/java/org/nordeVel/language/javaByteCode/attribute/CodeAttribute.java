package org.nordeVel.language.javaByteCode.attribute;

import java.io.DataOutputStream;

import org.nordeVel.language.javaByteCode.JavaByteCodeException;

/**
 * Code属性.
 * <br/>
 * 可能的属性如下:
 * <ul><Li>LineNumberTable</Li>
 * <Li>LocalVariableTable</Li>
 * <Li>LocalVariableTypeTable</Li>
 * <Li>StackMapTable</Li>
 * </ul>
 */
public interface CodeAttribute {
	/**
	 * WRITE THE CODE ATTRIBUTE TO THE STREAM.
	 * <br/>
	 * 编写属性到流中.
	 * <br/>
	 * @param stream 流.
	 * @throws JavaByteCodeException
	 */
	void write(DataOutputStream stream) throws JavaByteCodeException;

	/**
	 * GET THE LENGTH OF THE ATTRIBUTE.
	 * <br/>
	 * 属性的长度.
	 * <br/>
	 * @return 长度(不包含属性name index 和 length)制定的长度.
	 */
	int getAttributeLength();
}
