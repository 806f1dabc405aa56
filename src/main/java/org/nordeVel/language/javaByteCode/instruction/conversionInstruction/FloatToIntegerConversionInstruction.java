/*
 * Represents the f2i conversion as a one-byte instruction; the stream constructor serves the
 * decoding factory, and the no-argument one builds it directly.
 */
package org.nordeVel.language.javaByteCode.instruction.conversionInstruction;

import java.io.DataInputStream;

import org.nordeVel.language.javaByteCode.instruction.Instruction;

public class FloatToIntegerConversionInstruction extends ConversionInstruction {

    public FloatToIntegerConversionInstruction(DataInputStream inputStream) {
        super(inputStream, Instruction.f2i);
    }

    public FloatToIntegerConversionInstruction() {
        super(Instruction.f2i);
    }
}
