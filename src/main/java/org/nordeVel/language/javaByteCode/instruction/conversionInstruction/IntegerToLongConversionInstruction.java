/*
 * Represents the i2l conversion as a one-byte instruction; the stream constructor serves the
 * decoding factory, and the no-argument one builds it directly.
 */
package org.nordeVel.language.javaByteCode.instruction.conversionInstruction;

import java.io.DataInputStream;

import org.nordeVel.language.javaByteCode.instruction.Instruction;

public class IntegerToLongConversionInstruction extends ConversionInstruction {
    public IntegerToLongConversionInstruction(DataInputStream inputStream) {
        super(inputStream, Instruction.i2l);
    }

    public IntegerToLongConversionInstruction() {
        super(Instruction.i2l);
    }
}
