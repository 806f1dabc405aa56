/*
 * Represents the d2f conversion as a one-byte instruction; the stream constructor serves the
 * decoding factory, and the no-argument one builds it directly.
 */
package org.nordeVel.language.javaByteCode.instruction.conversionInstruction;

import java.io.DataInputStream;

import org.nordeVel.language.javaByteCode.instruction.Instruction;

public class DoubleToFloatConversionInstruction extends ConversionInstruction {

    public DoubleToFloatConversionInstruction(DataInputStream inputStream) {
        super(inputStream, Instruction.d2f);
    }

    public DoubleToFloatConversionInstruction () {
        super(Instruction.d2f);
    }
}
