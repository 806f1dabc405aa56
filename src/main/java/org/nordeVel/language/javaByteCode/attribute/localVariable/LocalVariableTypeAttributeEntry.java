/*
 * Reuses its parent's ten-byte entry layout, with reading and writing unchanged, so the type table
 * gets its own element type without new fields.
 */
package org.nordeVel.language.javaByteCode.attribute.localVariable;

import java.io.DataInputStream;

import org.nordeVel.language.javaByteCode.JavaByteCodeException;
import org.nordeVel.language.javaByteCode.constantPool.ConstantPool;
import org.nordeVel.language.javaByteCode.constantPool.Utf8Constant;

public class LocalVariableTypeAttributeEntry extends LocalVariableAttributeEntry {

    /**
     * Reads exactly as the parent does, including registering an unseen slot in the shared
     * LocalVariables.
     */
    public LocalVariableTypeAttributeEntry(DataInputStream stream, ConstantPool constantPool, LocalVariables localVariables) throws JavaByteCodeException {
        super(stream, constantPool, localVariables);
    }

    public LocalVariableTypeAttributeEntry(int start, int range, Utf8Constant variableName, Utf8Constant variableDescriptor, LocalVariable localVariable) {
        super(start, range, variableName, variableDescriptor, localVariable);
    }
}
