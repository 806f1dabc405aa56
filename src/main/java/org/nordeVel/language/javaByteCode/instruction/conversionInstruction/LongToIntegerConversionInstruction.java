/*
 * Represents the l2i conversion as a one-byte instruction; the stream constructor serves the
 * decoding factory, and the no-argument one builds it directly.
 */
package org.nordeVel.language.javaByteCode.instruction.conversionInstruction;

import java.io.DataInputStream;

import org.nordeVel.language.javaByteCode.instruction.Instruction;

public class LongToIntegerConversionInstruction extends ConversionInstruction {
    public LongToIntegerConversionInstruction(DataInputStream inputStream) {
        super(inputStream, Instruction.l2i);
    }

    public LongToIntegerConversionInstruction() {
        super(Instruction.l2i);
    }
}
