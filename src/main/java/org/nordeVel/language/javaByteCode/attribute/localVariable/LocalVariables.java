/*
 * Registry of LocalVariable objects keyed by slot number, so every entry that reads a given slot
 * gets the same object.
 */
package org.nordeVel.language.javaByteCode.attribute.localVariable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class LocalVariables implements Iterable<LocalVariable> {

    private List<LocalVariable> localVariables = new ArrayList<>();

    public void add(LocalVariable localVariable) {
        localVariables.add(localVariable);
    }

    /**
     * A linear search returns the first match. On a miss, createNew adds and returns a new object;
     * otherwise the result is null. add does not check for duplicates.
     */
    public LocalVariable get(int id, boolean createNew) {
        for (LocalVariable localVariable : localVariables) {
            if (localVariable.getLocalVariableId() == id) {
                return localVariable;
            }
        }
        if (createNew) {
            LocalVariable localVariable = new LocalVariable(id);
            localVariables.add(localVariable);
            return localVariable;
        }
        return null;
    }

    @Override
    public Iterator<LocalVariable> iterator() {
        return localVariables.iterator();
    }
}
