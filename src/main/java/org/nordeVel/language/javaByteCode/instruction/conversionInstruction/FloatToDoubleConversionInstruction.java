/*
 * Represents the f2d conversion opcode with no operands; one constructor is used while decoding
 * from a stream, the other when building code directly.
 */
package org.nordeVel.language.javaByteCode.instruction.conversionInstruction;

import java.io.DataInputStream;

import org.nordeVel.language.javaByteCode.instruction.Instruction;

public class FloatToDoubleConversionInstruction extends ConversionInstruction {

    public FloatToDoubleConversionInstruction(DataInputStream inputStream) {
        super(inputStream, Instruction.f2d);
    }

    public FloatToDoubleConversionInstruction() {
        super(Instruction.f2d);
    }
}
