/*
 * Decodes and encodes the invokeinterface opcode. Its operands are a two-byte constant pool index,
 * a one-byte argument count and a trailing byte. parse reads all three in that order after the
 * base constructor and keeps the count in argumentCount. writeDetails emits the same three in the
 * same order, writing 0 for the last byte whatever the input held.
 */
package org.nordeVel.language.javaByteCode.instruction.constantPoolInstruction.fieldOrMethodInstruction.invokeInstruction;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import org.nordeVel.language.javaByteCode.JavaByteCodeException;
import org.nordeVel.language.javaByteCode.constantPool.ConstantEntry;
import org.nordeVel.language.javaByteCode.constantPool.ConstantPool;
import org.nordeVel.language.javaByteCode.instruction.Instruction;

public class InvokeInterface extends InvokeInstruction {
    /**
     * Holds 0 to 255 when read from a stream; the second constructor stores whatever it is given.
     */
    private int argumentCount;

    public InvokeInterface(DataInputStream dis, ConstantPool cp) throws JavaByteCodeException {
        // Size 5 covers the opcode byte, the two index bytes, the count byte and the trailing
        // byte.
        super(dis, Instruction.invokeinterface, 5);
        parse(dis, cp);
    }

    public InvokeInterface(ConstantEntry constantEntry, int argumentCount) {
        super(Instruction.invokeinterface, 5, constantEntry);
        this.argumentCount = argumentCount;
    }

    private void parse(DataInputStream dis, ConstantPool cp) throws JavaByteCodeException {
        try {
            setConstantEntry(cp.getEntryByEntryId(dis.readUnsignedShort()));
            argumentCount = dis.readUnsignedByte();
            dis.readUnsignedByte(); // always 0
        } catch (IOException e) {
            throw new JavaByteCodeException(e);
        }
    }

    public int getArgumentCount() {
        return argumentCount;
    }

    @Override
    protected void writeDetails(DataOutputStream dos) throws JavaByteCodeException {
        try {
            dos.writeShort(getConstantEntry().getEntryId());
            // writeByte keeps only the low 8 bits, so a count of 256 given to the second
            // constructor would be written as 0.
            dos.writeByte(argumentCount);
            dos.writeByte(0);
        } catch (IOException e) {
            throw new JavaByteCodeException(e);
        }
    }

}
