package org.nordeVel.language.javaByteCode.constantPool;

/**
 * All the constants must be managed, so the constant pool ID and its content must be package away
 * contained in order to easy addressing. This class fulfills this requirement.
 * 
 */
public class ConstantEntryHolder implements Comparable<ConstantEntryHolder> {

	/**
	 * The constant's assigned id in the constant pool.
	 */
	private int entryId;

	/**
	 * This entry's content
	 */
	private ConstantEntry entry;

	/**
	 * @param constantEntryId
	 *            The entry id for this instance
	 */
	public ConstantEntryHolder(int constantEntryId) {
		// The entry stays null until setEntry is called. The pool drops such holders on write, and
		// validate() reports them.
		entryId = constantEntryId;
	}

	/**
	 * @param constantEntryId
	 *            The entry id of the holder
	 * @param constantEntry
	 *            The constant entry to be attached to the constant entry holder
	 */
	public ConstantEntryHolder(int constantEntryId, ConstantEntry constantEntry) {
		entryId = constantEntryId;
		entry = constantEntry;
	}

	/**
	 * @return The entry ID assigned to the constant
	 */
	public int getEntryId() {
		return entryId;
	}

	/**
	 * Set the new entry ID - used for cleaning the pool
	 * 
	 * @param newEntryId
	 *            The new ID
	 */
	public void setEntryId(int newEntryId) {
		// Renumbering changes the id of every constant that points at this holder, since they read
		// the id through it.
		entryId = newEntryId;
	}

	/**
	 * @return The constant entry content for this holder
	 */
	public ConstantEntry getEntry() {
		return entry;
	}

	/**
	 * Set a new constant in this holder
	 * 
	 * @param constantEntry
	 *            The constant to be set to this holder
	 */
	public void setEntry(ConstantEntry constantEntry) {
		entry = constantEntry;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int compareTo(ConstantEntryHolder object) {
		// Holders are ordered by id alone, so two holders with the same id compare as equal. The
		// pool sorts by this before renumbering.
		return (Integer.valueOf(entryId)).compareTo(object.getEntryId());

	} // compareTo
}
