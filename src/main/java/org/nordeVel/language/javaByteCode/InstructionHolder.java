package org.nordeVel.language.javaByteCode;

import org.nordeVel.language.javaByteCode.instruction.Instruction;

/**
 * 指令持有者，按偏移量排序.
 */
public class InstructionHolder implements Comparable<InstructionHolder> {
	/**
	 * Ordering depends only on this offset; the instruction takes no part in comparison.
	 */
	private int offset;
	private Instruction instruction;
	
	public InstructionHolder(int instructionOffset, Instruction instr) {
		this.offset = instructionOffset;
		this.setInstruction(instr);
	}
	
	/**
	 * Also serves as a search key for binary searches by offset. The instruction stays null.
	 */
	public InstructionHolder(int instructionOffset) {
		this.offset = instructionOffset;
		this.instruction = null;
	}
	
	public int getOffset() {
		return this.offset;
	}
	
	/**
	 * Changing an offset while the holder sits in an InstructionList breaks its sort order until
	 * sort() or add() runs again.
	 */
	public void setOffset(int position) {
		this.offset = position;
	}
	
	public Instruction getInstruction() {
		return this.instruction;
	}
	
	/**
	 * Also links the instruction back to this holder, since branches and switches compute their
	 * jumps from their own holder's offset.
	 */
	public void setInstruction(Instruction instr) {
		this.instruction = instr;
		if (instr != null) {
			instr.setInstructionHolder(this);
		}
	}

	@Override
	public int compareTo(InstructionHolder item) {
		return Integer.valueOf(this.offset).compareTo(item.getOffset());
	}
}
