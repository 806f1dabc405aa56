/*
 * Represents the i2s conversion opcode with no operands; one constructor is used while decoding
 * from a stream, the other when building code directly.
 */
package org.nordeVel.language.javaByteCode.instruction.conversionInstruction;

import java.io.DataInputStream;

import org.nordeVel.language.javaByteCode.instruction.Instruction;

public class IntegerToShortConversionInstruction extends ConversionInstruction {
    public IntegerToShortConversionInstruction(DataInputStream inputStream) {
        super(inputStream, Instruction.i2s);
    }

    public IntegerToShortConversionInstruction() {
        super(Instruction.i2s);
    }
}
