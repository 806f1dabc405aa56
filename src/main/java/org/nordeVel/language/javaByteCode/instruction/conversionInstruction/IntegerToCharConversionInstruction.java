/*
 * Represents the i2c conversion opcode with no operands; one constructor is used while decoding
 * from a stream, the other when building code directly.
 */
package org.nordeVel.language.javaByteCode.instruction.conversionInstruction;

import java.io.DataInputStream;

import org.nordeVel.language.javaByteCode.instruction.Instruction;

public class IntegerToCharConversionInstruction extends ConversionInstruction {
    public IntegerToCharConversionInstruction(DataInputStream inputStream) {
        super(inputStream, Instruction.i2c);
    }

    public IntegerToCharConversionInstruction() {
        super(Instruction.i2c);
    }
}
