/*
 * Represents the i2b conversion as a one-byte instruction; the stream constructor serves the
 * decoding factory, and the no-argument one builds it directly.
 */
package org.nordeVel.language.javaByteCode.instruction.conversionInstruction;

import java.io.DataInputStream;

import org.nordeVel.language.javaByteCode.instruction.Instruction;

public class IntegerToByteConversionInstruction extends ConversionInstruction {

    public IntegerToByteConversionInstruction(DataInputStream inputStream) {
        super(inputStream, Instruction.i2b);
    }

    public IntegerToByteConversionInstruction() {
        super(Instruction.i2b);
    }
}
