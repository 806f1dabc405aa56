/*
 * Represents the l2f conversion opcode with no operands; one constructor serves stream decoding,
 * the other builds the instruction directly.
 */
package org.nordeVel.language.javaByteCode.instruction.conversionInstruction;

import java.io.DataInputStream;

import org.nordeVel.language.javaByteCode.instruction.Instruction;

public class LongToFloatConversionInstruction extends ConversionInstruction {
    public LongToFloatConversionInstruction(DataInputStream inputStream) {
        super(inputStream, Instruction.l2f);
    }

    public LongToFloatConversionInstruction() {
        super(Instruction.l2f);
    }
}
