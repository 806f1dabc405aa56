/*
 * Base class for instructions that refer to a local variable slot. It holds the resolved
 * LocalVariable that the load, store and increment subclasses share. Subclasses built from a
 * stream start with no variable and set it through setLocalVariable while parsing, whereas the
 * other constructor takes the variable directly. The static getInstruction routes an opcode that
 * has already been read to the matching family, and that family then reads its own operands from
 * the same stream.
 */
package org.nordeVel.language.javaByteCode.instruction.localVariableInstruction;

import java.io.DataInputStream;

import org.nordeVel.language.javaByteCode.JavaByteCodeException;
import org.nordeVel.language.javaByteCode.attribute.localVariable.LocalVariable;
import org.nordeVel.language.javaByteCode.attribute.localVariable.LocalVariables;
import org.nordeVel.language.javaByteCode.instruction.Instruction;
import org.nordeVel.language.javaByteCode.instruction.localVariableInstruction.loadLocalVariableInstruction.LoadLocalVariableInstruction;
import org.nordeVel.language.javaByteCode.instruction.localVariableInstruction.storeLocalVariableInstruction.StoreLocalVariableInstruction;

public abstract class LocalVariableInstruction extends Instruction {

    /**
     * Stays null after the stream constructor until the subclass's parse resolves the slot and
     * sets it.
     */
    private LocalVariable localVariable;

    public LocalVariableInstruction(DataInputStream dataInputStream, int opCode, int size) {
        super(dataInputStream, opCode, size);
    }

    public LocalVariableInstruction(int opCode, int size, LocalVariable localVariable) {
        super(opCode, size);
        this.localVariable = localVariable;
    }

    public LocalVariable getLocalVariable() {
        return localVariable;
    }

    /**
     * Protected so that only subclasses can assign the variable, which they do from their parse
     * step.
     */
    protected void setLocalVariable(LocalVariable localVariable) {
        this.localVariable = localVariable;
    }

    public static LocalVariableInstruction getInstruction(DataInputStream dataInputStream, int opCode, LocalVariables localVariables) throws JavaByteCodeException {
        // The range tests assume the opcode constants are ordered so that every short-form load
        // lies between iload and aload_3 and every wide load lies between wide_iload and
        // wide_aload; the store test assumes the same layout.
        if ((opCode >= iload && opCode <= aload_3) || (opCode >= wide_iload && opCode <= wide_aload))
            return LoadLocalVariableInstruction.getInstruction(dataInputStream, opCode, localVariables);
        if ((opCode >= istore && opCode <= astore_3) || (opCode >= wide_istore && opCode <= wide_astore))
            return StoreLocalVariableInstruction.getInstruction(dataInputStream, opCode, localVariables);
        // iinc and its wide form are single opcodes, so each maps straight to one class with no
        // further dispatch.
        if (opCode == iinc)
            return new IncrementLocalVariableInstruction(dataInputStream, localVariables);
        if (opCode == wide_iinc)
            return new WideIncrementLocalVariableInstruction(dataInputStream, localVariables);
        // Any opcode outside every load and store range and not an increment ends here.
        throw new JavaByteCodeException("Unknown instruction: " + opCode);
    }

}
