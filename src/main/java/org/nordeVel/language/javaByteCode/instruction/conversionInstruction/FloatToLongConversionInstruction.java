/*
 * Represents the f2l conversion opcode with no operands; one constructor serves stream decoding,
 * the other builds the instruction directly.
 */
package org.nordeVel.language.javaByteCode.instruction.conversionInstruction;

import java.io.DataInputStream;

import org.nordeVel.language.javaByteCode.instruction.Instruction;

public class FloatToLongConversionInstruction extends ConversionInstruction {

    public FloatToLongConversionInstruction(DataInputStream inputStream) {
        super(inputStream, Instruction.f2l);
    }

    public FloatToLongConversionInstruction() {
        super(Instruction.f2l);
    }
}
