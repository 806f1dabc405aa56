/*
 * Represents the d2l conversion as a one-byte instruction; the stream constructor serves the
 * decoding factory, and the no-argument one builds it directly.
 */
package org.nordeVel.language.javaByteCode.instruction.conversionInstruction;

import java.io.DataInputStream;

import org.nordeVel.language.javaByteCode.instruction.Instruction;

public class DoubleToLongConversionInstruction extends ConversionInstruction {

    public DoubleToLongConversionInstruction(DataInputStream inputStream) {
        super(inputStream, Instruction.d2l);
    }

    public DoubleToLongConversionInstruction() {
        super(Instruction.d2l);
    }
}
