/*
 * Groups the fifteen JVM numeric conversion opcodes under one base type whose instructions are one
 * byte long and carry no operands. A decoder that has already read an opcode calls getInstruction,
 * which picks the matching subclass. Each subclass only fixes its opcode and passes it here, so
 * every conversion shares the size of 1 and the empty operand writing defined below.
 */
package org.nordeVel.language.javaByteCode.instruction.conversionInstruction;

import java.io.DataInputStream;
import java.io.DataOutputStream;

import org.nordeVel.language.javaByteCode.JavaByteCodeException;
import org.nordeVel.language.javaByteCode.instruction.Instruction;

public class ConversionInstruction extends Instruction {

    /**
     * The size of 1 counts just the opcode byte, because conversion opcodes have no operand bytes
     * in the code array.
     */
    public ConversionInstruction(DataInputStream inputStream, int code) {
        super(inputStream, code, 1);
    }

    public ConversionInstruction(int code) {
        super(code, 1);
    }

    /**
     * Maps an opcode the caller has already read to its subclass and hands the same stream on; for
     * example, code i2l yields an IntegerToLongConversionInstruction.
     */
    public static ConversionInstruction getInstruction(DataInputStream inputStream, int code) throws JavaByteCodeException {
        if (code == i2l) {
            return new IntegerToLongConversionInstruction(inputStream);
        } else if (code == i2f) {
            return new IntegerToFloatConversionInstruction(inputStream);
        } else if (code == i2d) {
            return new IntegerToDoubleConversionInstruction(inputStream);
        } else if (code == l2i) {
            return new LongToIntegerConversionInstruction(inputStream);
        } else if (code == l2f) {
            return new LongToFloatConversionInstruction(inputStream);
        } else if (code == l2d) {
            return new LongToDoubleConversionInstruction(inputStream);
        } else if (code == f2i) {
            return new FloatToIntegerConversionInstruction(inputStream);
        } else if (code == f2l) {
            return new FloatToLongConversionInstruction(inputStream);
        } else if (code == f2d) {
            return new FloatToDoubleConversionInstruction(inputStream);
        } else if (code == d2i) {
            return new DoubleToIntegerConversionInstruction(inputStream);
        } else if (code == d2l) {
            return new DoubleToLongConversionInstruction(inputStream);
        } else if (code == d2f) {
            return new DoubleToFloatConversionInstruction(inputStream);
        } else if (code == i2b) {
            return new IntegerToByteConversionInstruction(inputStream);
        } else if (code == i2c) {
            return new IntegerToCharConversionInstruction(inputStream);
        } else if (code == i2s) {
            return new IntegerToShortConversionInstruction(inputStream);
        }
        // Any code that is not one of the fifteen conversions, such as bipush, ends here, with the
        // numeric code in the message.
        throw new JavaByteCodeException("Unknown instruction: " + code);
    }

    /**
     * Empty because a conversion has no operand bytes to emit after its opcode.
     */
    protected void writeDetails(DataOutputStream outputStream) {
    }
}
