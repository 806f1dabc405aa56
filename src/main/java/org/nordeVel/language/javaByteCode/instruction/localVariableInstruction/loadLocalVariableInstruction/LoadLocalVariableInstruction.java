/*
 * Abstract parent of the typed load instructions, sharing their constructors and a factory.
 * getInstruction is reached from LocalVariableInstruction.getInstruction once an opcode is known
 * to be a load. It first tests the opcode against each type's full form and its _0 to _3
 * shorthands, and then against the five wide forms. It builds the matching subclass, which reads
 * its own operands from the stream, and throws JavaByteCodeException for an opcode that no test
 * matches.
 */
package org.nordeVel.language.javaByteCode.instruction.localVariableInstruction.loadLocalVariableInstruction;

import java.io.DataInputStream;

import org.nordeVel.language.javaByteCode.JavaByteCodeException;
import org.nordeVel.language.javaByteCode.attribute.localVariable.LocalVariable;
import org.nordeVel.language.javaByteCode.attribute.localVariable.LocalVariables;
import org.nordeVel.language.javaByteCode.instruction.localVariableInstruction.LocalVariableInstruction;

public abstract class LoadLocalVariableInstruction extends LocalVariableInstruction {

    /**
     * For parsing: the variable is not set here and is filled in by the subclass's parse.
     */
    public LoadLocalVariableInstruction(DataInputStream dataInputStream, int opCode, int size) {
        super(dataInputStream, opCode, size);
    }

    /**
     * Used when the variable is already resolved, so no stream is read.
     */
    public LoadLocalVariableInstruction(int opCode, int size, LocalVariable localVariable) {
        super(opCode, size, localVariable);
    }

    public static LoadLocalVariableInstruction getInstruction(DataInputStream dataInputStream, int opCode, LocalVariables localVariables) throws JavaByteCodeException {
        // Each full form is matched by equality and its shorthands by a range such as iload_0 to
        // iload_3, which assumes those four constants are consecutive.
        if (opCode == iload || (opCode >= iload_0 && opCode <= iload_3))
            return new IntegerLoadLocalVariableInstruction(dataInputStream, opCode, localVariables);
        if (opCode == lload || (opCode >= lload_0 && opCode <= lload_3))
            return new LongLoadLocalVariableInstruction(dataInputStream, opCode, localVariables);
        if (opCode == fload || (opCode >= fload_0 && opCode <= fload_3))
            return new FloatLoadLocalVariableInstruction(dataInputStream, opCode, localVariables);
        if (opCode == dload || (opCode >= dload_0 && opCode <= dload_3))
            return new DoubleLoadLocalVariableInstruction(dataInputStream, opCode, localVariables);
        if (opCode == aload || (opCode >= aload_0 && opCode <= aload_3))
            return new ReferenceLoadLocalVariableInstruction(dataInputStream, opCode, localVariables);
        // Each wide form has its own class fixed to one opcode, so no opcode is passed on.
        if (opCode == wide_iload)
            return new WideIntegerLoadLocalVariableInstruction(dataInputStream, localVariables);
        if (opCode == wide_lload)
            return new WideLongLoadLocalVariableInstruction(dataInputStream, localVariables);
        if (opCode == wide_fload)
            return new WideFloatLoadLocalVariableInstruction(dataInputStream, localVariables);
        if (opCode == wide_dload)
            return new WideDoubleLoadLocalVariableInstruction(dataInputStream, localVariables);
        if (opCode == wide_aload)
            return new WideReferenceLoadLocalVariableInstruction(dataInputStream, localVariables);
        // Reached for any opcode that matches no branch above, for example a store opcode passed
        // to this method directly.
        throw new JavaByteCodeException("Unknown instruction: " + opCode);
    }

}
