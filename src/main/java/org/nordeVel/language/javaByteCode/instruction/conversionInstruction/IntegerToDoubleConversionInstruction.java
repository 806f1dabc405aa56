/*
 * Represents the i2d conversion as a one-byte instruction; the stream constructor serves the
 * decoding factory, and the no-argument one builds it directly.
 */
package org.nordeVel.language.javaByteCode.instruction.conversionInstruction;

import java.io.DataInputStream;

import org.nordeVel.language.javaByteCode.instruction.Instruction;

public class IntegerToDoubleConversionInstruction extends ConversionInstruction {
    public IntegerToDoubleConversionInstruction(DataInputStream inputStream) {
        super(inputStream, Instruction.i2d);
    }

    public IntegerToDoubleConversionInstruction() {
        super(Instruction.i2d);
    }
}
