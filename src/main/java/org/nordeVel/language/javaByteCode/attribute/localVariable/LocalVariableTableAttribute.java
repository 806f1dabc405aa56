/*
 * Keeps a Code attribute's local variable table as an ordered list of entries. The reading
 * constructor passes the stream to the superclass first. It then reads a count followed by that
 * many entries, resolving slots through the shared LocalVariables, and writeDetails emits the same
 * count and entries back. In between, callers can add, remove, look up or replace entries.
 * getAttributeLength derives the body size from the list, so it stays in step with what
 * writeDetails writes.
 */
package org.nordeVel.language.javaByteCode.attribute.localVariable;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.nordeVel.language.javaByteCode.JavaByteCodeException;
import org.nordeVel.language.javaByteCode.attribute.Attribute;
import org.nordeVel.language.javaByteCode.attribute.CodeAttribute;
import org.nordeVel.language.javaByteCode.constantPool.ConstantPool;
import org.nordeVel.language.javaByteCode.constantPool.Utf8Constant;

public class LocalVariableTableAttribute
        extends Attribute
        implements CodeAttribute, Iterable<LocalVariableAttributeEntry> {

    /**
     * The list-taking constructor stores the caller's list itself, so changes made here or by the
     * caller show on both sides.
     */
    private List<LocalVariableAttributeEntry> localVariables = new ArrayList<>();

    public LocalVariableTableAttribute(Utf8Constant type, DataInputStream stream, ConstantPool constantPool, LocalVariables variables) throws JavaByteCodeException {
        super(type, stream);
        read(stream, constantPool, variables);
    }

    public LocalVariableTableAttribute(Utf8Constant type, List<LocalVariableAttributeEntry> variables) {
        super(type);
        localVariables = variables;
    }

    /**
     * Leaves the attribute type null and the list empty.
     */
    public LocalVariableTableAttribute() {
        super(null);
    }

    @Override
    public int getAttributeLength() {
        // Two bytes for the count plus ten per entry, at five unsigned shorts each; three entries
        // give 2 + 30 = 32.
        return 2 + 10 * localVariables.size();
    }

    private void read(DataInputStream stream, ConstantPool constantPool, LocalVariables variables) throws JavaByteCodeException {
        try {
            int count = stream.readUnsignedShort();
            for (int i = 0; i < count; i++) {
                LocalVariableAttributeEntry entry = new LocalVariableAttributeEntry(stream, constantPool, variables);
                localVariables.add(entry);
            }
        } catch (IOException e) {
            throw new JavaByteCodeException(e);
        }
    }

    @Override
    public Iterator<LocalVariableAttributeEntry> iterator() {
        return localVariables.iterator();
    }

    public void add(LocalVariableAttributeEntry entry) {
        localVariables.add(entry);
    }

    public void remove(LocalVariableAttributeEntry entry) {
        localVariables.remove(entry);
    }

    /**
     * Returns the first entry for that slot whose range covers the position, start inclusive and
     * end exclusive: start 4 and length 6 cover 4 through 9, so position 10 misses. Returns null
     * when nothing matches.
     */
    public LocalVariableAttributeEntry get(int localVariableIndex, int position) {
        for (LocalVariableAttributeEntry entry : localVariables) {
            int endPoint = entry.getStartCodeIndex() + entry.getLength();
            if (entry.getLocalVariable().getLocalVariableId() == localVariableIndex
                    && position >= entry.getStartCodeIndex()
                    && position < endPoint) {
                return entry;
            }
        }
        return null;
    }

    public void replace(int localVariableIndex, LocalVariableAttributeEntry entry) {
        // The entry takes the place of the first entry of that slot; with none, it is appended.
        for (int i = 0; i < localVariables.size(); i++) {
            // Only the slot is compared, so when one slot has several ranges, the earliest in list
            // order is the one replaced.
            if (localVariables.get(i).getLocalVariable().getLocalVariableId() == localVariableIndex) {
                localVariables.set(i, entry);
                return;
            }
        }
        add(entry);
    }

    public int size() {
        return localVariables.size();
    }

    @Override
    protected void writeDetails(DataOutputStream stream) throws JavaByteCodeException {
        try {
            stream.writeShort(localVariables.size());
            for (LocalVariableAttributeEntry entry : localVariables) {
                entry.write(stream);
            }
        } catch (IOException e) {
            throw new JavaByteCodeException(e);
        }
    }
}
