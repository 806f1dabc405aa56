/*
 * Represents the i2f conversion opcode with no operands; one constructor is used while decoding
 * from a stream, the other when building code directly.
 */
package org.nordeVel.language.javaByteCode.instruction.conversionInstruction;

import java.io.DataInputStream;

import org.nordeVel.language.javaByteCode.instruction.Instruction;

public class IntegerToFloatConversionInstruction extends ConversionInstruction {
    public IntegerToFloatConversionInstruction(DataInputStream inputStream) {
        super(inputStream, Instruction.i2f);
    }

    public IntegerToFloatConversionInstruction() {
        super(Instruction.i2f);
    }
}
