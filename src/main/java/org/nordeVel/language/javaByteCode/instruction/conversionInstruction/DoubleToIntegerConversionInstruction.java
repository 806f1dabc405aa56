/*
 * Represents the d2i conversion opcode with no operands; one constructor is used while decoding
 * from a stream, the other when building code directly.
 */
package org.nordeVel.language.javaByteCode.instruction.conversionInstruction;

import java.io.DataInputStream;

import org.nordeVel.language.javaByteCode.instruction.Instruction;

public class DoubleToIntegerConversionInstruction extends ConversionInstruction {

    public DoubleToIntegerConversionInstruction(DataInputStream inputStream) {
        super(inputStream, Instruction.d2i);
    }

    public DoubleToIntegerConversionInstruction() {
        super(Instruction.d2i);
    }
}
