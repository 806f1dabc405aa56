/*
 * Keeps the local variable type table as a list of typed entries, read after the superclass
 * constructor has taken the stream. The body is a count, then that many entries whose slots are
 * resolved through the shared LocalVariables. writeDetails emits the count and entries in the same
 * order, and getAttributeLength derives the body size from the list. The only way to change
 * entries is through the list that getLocalVariableTypes returns.
 */
package org.nordeVel.language.javaByteCode.attribute.localVariable;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.nordeVel.language.javaByteCode.JavaByteCodeException;
import org.nordeVel.language.javaByteCode.attribute.Attribute;
import org.nordeVel.language.javaByteCode.attribute.CodeAttribute;
import org.nordeVel.language.javaByteCode.constantPool.ConstantPool;
import org.nordeVel.language.javaByteCode.constantPool.Utf8Constant;

public class LocalVariableTypeTableAttribute extends Attribute implements CodeAttribute {

    private List<LocalVariableTypeAttributeEntry> localVariableTypes = new ArrayList<>();

    public LocalVariableTypeTableAttribute(Utf8Constant type, DataInputStream stream, ConstantPool constantPool, LocalVariables localVariable) throws JavaByteCodeException {
        super(type, stream);
        read(stream, constantPool, localVariable);
    }

    /**
     * The given list is stored itself, not copied.
     */
    public LocalVariableTypeTableAttribute(Utf8Constant type, List<LocalVariableTypeAttributeEntry> types) {
        super(type);
        localVariableTypes = types;
    }

    private void read(DataInputStream stream, ConstantPool constantPool, LocalVariables localVariable) throws JavaByteCodeException {
        try {
            int count = stream.readUnsignedShort();
            for (int i = 0; i < count; i++) {
                localVariableTypes.add(new LocalVariableTypeAttributeEntry(stream, constantPool, localVariable));
            }
        } catch (IOException e) {
            throw new JavaByteCodeException(e);
        }
    }

    /**
     * Returns the live list, so adding or removing through it changes what is written and the
     * reported length.
     */
    public List<LocalVariableTypeAttributeEntry> getLocalVariableTypes() {
        return localVariableTypes;
    }

    @Override
    public int getAttributeLength() {
        // Two bytes for the count plus ten per entry; four entries give 42.
        return 2 + localVariableTypes.size() * 10;
    }

    @Override
    protected void writeDetails(DataOutputStream stream) throws JavaByteCodeException {
        try {
            stream.writeShort(localVariableTypes.size());
            for (LocalVariableTypeAttributeEntry entry : localVariableTypes) {
                entry.write(stream);
            }
        } catch (IOException e) {
            throw new JavaByteCodeException(e);
        }
    }
}
