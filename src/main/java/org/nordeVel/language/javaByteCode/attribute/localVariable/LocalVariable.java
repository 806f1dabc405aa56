/*
 * Holds one local variable slot number as an object that entries naming the same slot can share.
 */
package org.nordeVel.language.javaByteCode.attribute.localVariable;

public class LocalVariable {

    private int id;

    public LocalVariable(int localVariableId) {
        id = localVariableId;
    }

    public int getLocalVariableId() {
        return id;
    }
}
