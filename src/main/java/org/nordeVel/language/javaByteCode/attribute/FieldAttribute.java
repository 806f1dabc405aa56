package org.nordeVel.language.javaByteCode.attribute;

import java.io.DataOutputStream;

import org.nordeVel.language.javaByteCode.JavaByteCodeException;

/**
 * 域数据属性.
 * <br/>
 * 可能的属性如下:
 * <ul><Li>ConstantValue</Li>
 * <Li>Synthetic</Li>
 * <Li>Signature</Li>
 * <Li>Deprecated</Li>
 * </ul>
 */
public interface FieldAttribute {
	/**
	 * WRITE THE FIELD ATTRIBUTE TO THE STREAM.
	 * <br/>
	 * 编写域属性到流中.
	 * <br/>
	 * @param stream 流.
	 * @throws JavaByteCodeException 
	 */
	void write(DataOutputStream stream) throws JavaByteCodeException;
}
