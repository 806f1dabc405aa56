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
 * entryAddresses holds one target per value from lowBoundary to highBoundary, in that order.
 */
public class TableSwitch extends SelectInstruction {

	private InstructionHolder defaultAddress;
	private int lowBoundary;
	private int highBoundary;
	private List<InstructionHolder> entryAddresses = new ArrayList<InstructionHolder>();

	public TableSwitch(DataInputStream stream, int offset,
			InstructionList instructionList) throws JavaByteCodeException {
		super(stream, Instruction.tableswitch, -1);
		// fake because this will be enlarged later with the offset
		parse(stream, offset, instructionList);
	}

	/**
	 * Stores the list as it is; the length uses its size, not low and high, and gets its padding
	 * from the holder the switch is put in.
	 */
	public TableSwitch(InstructionHolder defaultAddr, int low, int high,
			List<InstructionHolder> entryAddr) {
		super(Instruction.tableswitch, -1);

		this.defaultAddress = defaultAddr;
		this.lowBoundary = low;
		this.highBoundary = high;
		this.entryAddresses = entryAddr;

		this.setLength(entryAddresses.size() * 4 + 13);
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
			this.defaultAddress = instructionList.getOrAdd(offset + stream.readInt());

			// read boundaries
			this.lowBoundary = stream.readInt();
			this.highBoundary = stream.readInt();
			// The range is inclusive: low 10, high 12 gives 3 entries; high below low reads none.
			int count = highBoundary - lowBoundary + 1;

			// 1 opcode + 4 default + 4 low + 4 high + 4 per entry; getLength adds the padding, so
			// 3 entries with padding 2 give 27.
			this.setLength(count * 4 + 13);

			for (int i = 0; i < count; i++) {
				// read offset for the instruction of this entry
				int key = stream.readInt();
				entryAddresses.add(instructionList.getOrAdd(offset + key));
			}

		} catch (IOException e) {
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
			// Offsets are read from the holders now, so current target positions are written,
			// relative to this switch's opcode.
			stream.writeInt(defaultAddress.getOffset() - offset);
			stream.writeInt(lowBoundary);
			stream.writeInt(highBoundary);
			for (InstructionHolder holder : entryAddresses) {
				stream.writeInt(holder.getOffset() - offset);
			}
		} catch (IOException e) {
			throw new JavaByteCodeException(e);
		}
	}

	public InstructionHolder getDefaultAddress() {
		return defaultAddress;
	}

	public int getLowBoundary() {
		return lowBoundary;
	}

	public int getHighBoundary() {
		return highBoundary;
	}

	public List<InstructionHolder> getEntryAddresses() {
		return entryAddresses;
	}
}
