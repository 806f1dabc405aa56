/*
 * Represents the l2d conversion as a one-byte instruction; the stream constructor serves decoding,
 * and the no-argument one builds it directly.
 */
package org.nordeVel.language.javaByteCode.instruction.conversionInstruction;

import java.io.DataInputStream;

import org.nordeVel.language.javaByteCode.instruction.Instruction;

public class LongToDoubleConversionInstruction extends ConversionInstruction {
    public LongToDoubleConversionInstruction(DataInputStream inputStream) {
        super(inputStream, Instruction.l2d);
    }

    public LongToDoubleConversionInstruction() {
        super(Instruction.l2d);
    }
}
