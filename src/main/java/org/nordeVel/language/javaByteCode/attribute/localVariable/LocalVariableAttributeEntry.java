/*
 * Reads and writes one ten-byte local variable table entry made of start offset, length, name,
 * descriptor and slot, each an unsigned short in the stream. Reading turns the two constant pool
 * indexes into Utf8Constant objects and maps the slot to a LocalVariable through the shared
 * LocalVariables set, creating one the first time a slot appears. Writing turns them back into
 * entry ids and the slot number in the same order. Entries built by hand take already resolved
 * constants and a LocalVariable directly.
 */
package org.nordeVel.language.javaByteCode.attribute.localVariable;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import org.nordeVel.language.javaByteCode.JavaByteCodeException;
import org.nordeVel.language.javaByteCode.constantPool.ConstantPool;
import org.nordeVel.language.javaByteCode.constantPool.Utf8Constant;

public class LocalVariableAttributeEntry {

    private int startCodeIndex;
    private int length;
    private Utf8Constant name;
    private Utf8Constant descriptor;
    private LocalVariable localVariable;

    public LocalVariableAttributeEntry(DataInputStream stream, ConstantPool constantPool, LocalVariables localVariables) throws JavaByteCodeException {
        read(stream, constantPool, localVariables);
    }

    public LocalVariableAttributeEntry(int start, int range, Utf8Constant variableName, Utf8Constant variableDescriptor, LocalVariable variable) {
        startCodeIndex = start;
        length = range;
        name = variableName;
        descriptor = variableDescriptor;
        localVariable = variable;
    }

    /**
     * Only the slot is set; start and length stay zero, and name and descriptor stay null.
     */
    public LocalVariableAttributeEntry(LocalVariable variable) {
        localVariable = variable;
    }

    private void read(DataInputStream stream, ConstantPool constantPool, LocalVariables localVariables) throws JavaByteCodeException {
        try {
            startCodeIndex = stream.readUnsignedShort();
            length = stream.readUnsignedShort();
            int nameIndex = stream.readUnsignedShort();
            // A pool entry of another kind fails the cast with ClassCastException, which is not
            // wrapped in JavaByteCodeException.
            name = (Utf8Constant) constantPool.getEntryByEntryId(nameIndex);
            int descriptorIndex = stream.readUnsignedShort();
            descriptor = (Utf8Constant) constantPool.getEntryByEntryId(descriptorIndex);
            // Passing true registers an unseen slot, so every entry read with the same
            // LocalVariables shares one object per slot.
            localVariable = localVariables.get(stream.readUnsignedShort(), true);
        } catch (IOException e) {
            throw new JavaByteCodeException(e);
        }
    }

    public void write(DataOutputStream stream) throws JavaByteCodeException {
        try {
            stream.writeShort(startCodeIndex);
            stream.writeShort(length);
            stream.writeShort(name.getEntryId());
            stream.writeShort(descriptor.getEntryId());
            stream.writeShort(localVariable.getLocalVariableId());
        } catch (IOException e) {
            throw new JavaByteCodeException(e);
        }
    }

    public int getStartCodeIndex() {
        return startCodeIndex;
    }

    public int getLength() {
        return length;
    }

    public Utf8Constant getName() {
        return name;
    }

    public Utf8Constant getDescriptor() {
        return descriptor;
    }

    public LocalVariable getLocalVariable() {
        return localVariable;
    }
}
