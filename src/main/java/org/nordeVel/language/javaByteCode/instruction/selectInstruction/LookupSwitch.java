package org.nordeVel.language.javaByteCode.instruction.selectInstruction;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.nordeVel.language.javaByteCode.InstructionHolder;
import org.nordeVel.language.javaByteCode.InstructionList;
import org.nordeVel.language.javaByteCode.JavaByteCodeException;
import org.nordeVel.language.javaByteCode.instruction.Instruction;

/**
 * Keys and entryAddresses are paired by index and must stay the same length.
 */
public class LookupSwitch extends SelectInstruction {

	private InstructionHolder defaultAddress;
	private List<Integer> keys = new ArrayList<Integer>();
	private List<InstructionHolder> entryAddresses = new ArrayList<InstructionHolder>();

	public LookupSwitch(DataInputStream stream, int offset,
			InstructionList instructionList) throws JavaByteCodeException {
		super(stream, Instruction.lookupswitch, -1);
		// fake because this will be enlarged later with the offset
		parse(stream, offset, instructionList);
	}

	/**
	 * Stores the given lists as they are, without copying; the length gets its padding from the
	 * holder the switch is put in.
	 */
	public LookupSwitch(InstructionHolder defaultAddr, List<Integer> keyValues,
			List<InstructionHolder> entryAddr) {
		super(Instruction.lookupswitch, -1);

		this.defaultAddress = defaultAddr;
		this.keys = keyValues;
		this.entryAddresses = entryAddr;

		this.setLength(entryAddresses.size() * 8 + 9);
	}

	private void parse(DataInputStream stream, int offset,
			InstructionList instructionList) throws JavaByteCodeException {
		try {

			// Offset 5 gives 3 - 1 = 2 fill bytes; offset 3 gives none.
			int paddingSize = 3 - offset % 4;
			for (int i = 0; i < paddingSize; i++) {
				stream.readByte(); // fill bytes
			}

			// read offset of the default instruction, relative to this switch's opcode
			int key = stream.readInt();
			// Jump targets are kept as holders, so writeDetails emits their offsets as they are at
			// write time.
			defaultAddress = instructionList.getOrAdd(offset + key);

			// how many key/instruction pairs are following
			int count = stream.readInt();

			// 1 opcode + 4 default + 4 count + 8 per pair; getLength adds the padding, so 2 pairs
			// with padding 1 give 26.
			this.setLength(count * 8 + 9);

			for (int i = 0; i < count; i++) {
				// read value for the key
				keys.add(stream.readInt());

				// read offset for the instruction behind that key value
				key = stream.readInt();
				entryAddresses.add(instructionList.getOrAdd(offset + key));
			}

		} catch (IOException e) {
			// A stream that ends early also lands here, as EOFException is an IOException.
			throw new JavaByteCodeException(e);
		}
	}

	@Override
	protected void writeDetails(DataOutputStream stream)
			throws JavaByteCodeException {
		try {
			int offset = getInstructionHolder().getOffset();
			for (int i = 0; i < getPaddingSize(); i++) {
				stream.writeByte(0); // fill bytes
			}
			// Offsets are relative to this switch's opcode.
			stream.writeInt(defaultAddress.getOffset() - offset);
			stream.writeInt(keys.size());
			for (int i = 0; i < keys.size(); i++) {
				stream.writeInt(keys.get(i));
				stream.writeInt(entryAddresses.get(i).getOffset() - offset);
			}
		} catch (IOException e) {
			throw new JavaByteCodeException(e);
		}
	}

	public InstructionHolder getDefaultAddress() {
		return defaultAddress;
	}

	public List<Integer> getKeys() {
		return keys;
	}

	public List<InstructionHolder> getEntryAddresses() {
		return entryAddresses;
	}
}
