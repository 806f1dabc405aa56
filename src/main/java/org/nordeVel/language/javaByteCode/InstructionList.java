package org.nordeVel.language.javaByteCode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * 指令列表
 */
public class InstructionList implements Iterable<InstructionHolder> {
	/**
	 * Kept sorted by offset so binarySearch lookups work. Every add re-sorts the whole list.
	 */
	private List<InstructionHolder> instructions;
	
	public InstructionList() {
		this.instructions = new ArrayList<InstructionHolder>();
	}
	
	public void add(InstructionHolder holder) {
		this.instructions.add(holder);
		Collections.sort(this.instructions);
	}
	
	/**
	 * Puts source right before target; the holders from there on move by its length.
	 */
	public void insertBefore(InstructionHolder source, InstructionHolder target) {
		this.instructions.add(this.instructions.indexOf(target), source);
		this.updateOffsets();
	}
	
	/**
	 * Puts source right after target; the holders from there on move by its length.
	 */
	public void insertAfter(InstructionHolder source, InstructionHolder target) {
		this.instructions.add(this.instructions.indexOf(target) + 1, source);
		this.updateOffsets();
	}
	
	/**
	 * Removes by object identity, since holders do not override equals. The later holders move
	 * back by the removed length.
	 */
	public void remove(InstructionHolder holder) {
		this.instructions.remove(holder);
		this.updateOffsets();
	}
	
	/**
	 * Gives every holder the sum of the lengths before it. A switch's length depends on its own
	 * offset, so each offset is set before the length that follows it is taken.
	 */
	private void updateOffsets() {
		int offset = 0;
		for (InstructionHolder holder : this.instructions) {
			holder.setOffset(offset);
			offset += holder.getInstruction().getLength();
		}
	}
	
	public Iterator<InstructionHolder> iterator() {
		return this.instructions.iterator();
	}
	
	public boolean contains(InstructionHolder holder) {
		return this.instructions.contains(holder);
	}
	
	/**
	 * Uses a temporary key holder. Returns true only when some holder sits at exactly this offset.
	 */
	public boolean contains(int offset) {
		return Collections.binarySearch(this.instructions, new InstructionHolder(offset)) >= 0;
	}
	
	public InstructionHolder get(int offset) {
		return this.get(offset, false);
	}
	
	public InstructionHolder get(int offset, boolean createNew) {
		// A negative result means no holder has this offset. With duplicate offsets, which one is
		// found is not fixed.
		int index = Collections.binarySearch(this.instructions, new InstructionHolder(offset));
		if (index < 0) {
			if (createNew) {
				InstructionHolder holder = new InstructionHolder(offset);
				this.add(holder);
				return holder;
			} else {
				return null;
			}
		} else {
			return this.instructions.get(index);
		}
	}
	
	/**
	 * Same effect as get(offset, true).
	 */
	public InstructionHolder getOrAdd(int offset) {
		InstructionHolder holder = this.get(offset);
		if (holder == null) {
			holder = new InstructionHolder(offset);
			this.add(holder);
		}
		return holder;
	}
	
	public int size() {
		return this.instructions.size();
	}
	
	/**
	 * Needed after offsets have been changed directly through setOffset.
	 */
	public void sort() {
		Collections.sort(this.instructions);
	}
}
