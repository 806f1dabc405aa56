package org.nordeVel.language.javaByteCode.constantPool;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.nordeVel.language.javaByteCode.JavaByteCodeException;

/**
 * Holds the entries in one list of holders with one-based ids. Long and Double entries each take
 * two ids.
 */
public class ConstantPool implements Iterable<ConstantEntryHolder> {

	/**
	 * The individual type elements in the pool
	 */
	private List<ConstantEntryHolder> entries = new ArrayList<ConstantEntryHolder>();

	/**
	 * @param stream
	 *            The stream for the class file from which to read the constant pool
	 * @throws JavaByteCodeException
	 */
	public ConstantPool(DataInputStream stream) throws JavaByteCodeException {
		// Parse the input stream
		read(stream);
	}

	/**
	 * Create an empty constant pool. To be used if such is created to build a new byte code file.
	 */
	public ConstantPool() {
	}

	/**
	 * @param stream
	 *            The stream for the class file from which to read the constant pool
	 * @throws JavaByteCodeException
	 */
	private void read(DataInputStream stream) throws JavaByteCodeException {
		// The stored count is one more than the highest id. For example, a count of 5 holding a
		// Long at id 2 yields ids 1, 2 and 4.
		try {
			// Determine the number of entries
			int constantPoolEntries = stream.readUnsignedShort();

			// Obtain the constants - notice that the id '0' is reserved and is ignored
			for (int i = 1; i < constantPoolEntries; i++) {

				// Holder will be put in the internal list
				ConstantEntryHolder entryHolder = getHolderByEntryId(i, true);

				// Build the constant acording to the tag
				ConstantEntry element = ConstantEntry.getConstantElement(stream, entryHolder, this);
				// The entry is filled only after it has been built, so a forward reference made
				// earlier to this id now resolves to it.
				entryHolder.setEntry(element);

				// If this is a long or double increment again
				if ((element.getTag() == ConstantEntry.CONSTANT_Long)
						|| (element.getTag() == ConstantEntry.CONSTANT_Double)) {
					// The element takes two indexes
					i++;
				}
			}

		} catch (IOException e) {
			throw new JavaByteCodeException(e);
		}
	}

	/**
	 * Removes holders that were created for a reference but never filled. The scan restarts after
	 * each removal, because removing from the list inside a for-each loop makes the iterator throw
	 * ConcurrentModificationException. This makes the cleanup quadratic in the number of entries.
	 */
	private void removeExtraHolder() {
		boolean again;

		do {
			again = false;

			for (ConstantEntryHolder holder : entries) {
				if (holder.getEntry() == null) {
					entries.remove(holder);
					again = true;
					break;
				}

			} // for

		} while (again == true);
	} // removeExtraHolder

	/**
	 * @param stream
	 *            The stream to write the constant pool.
	 * @throws JavaByteCodeException
	 */
	public void write(DataOutputStream stream) throws JavaByteCodeException {
		try {
			// Firstly, sort the entries and reorganize them, so each one has its index.
			Collections.sort(entries);
			// Sorting first keeps the relative order of the old ids, and cleanupEntry then packs
			// them into contiguous ids in that order.
			cleanupEntry();

			// Write the count, the next free id, which counts the second id of a last Long or
			// Double too
			int count = getNextAvailableId();
			stream.writeShort(count);

			// Obtain the constants
			for (ConstantEntryHolder holder : entries) {
				// Entries are written in list order, which matches the ids just assigned, so each
				// entry lands at its own index.
				holder.getEntry().write(stream);
			} // for

		} catch (IOException e) {
			throw new JavaByteCodeException(e);
		}
	}

	/**
	 * Goes over all the the entries, verifying, and updating these entries with the correct
	 * information
	 */
	private void cleanupEntry() {

		// Empty holders must go before numbering; otherwise they would take ids and getEntry()
		// would be null when writing.
		removeExtraHolder();

		// Ids start at 1 because id 0 is never used for an entry.
		int index = 1;

		// Reset the index of all entries
		for (ConstantEntryHolder holder : entries) {

			// Get the current entry
			ConstantEntry entry = holder.getEntry();

			// Set the index in the entry's holder
			holder.setEntryId(index);
			index++;

			// If this is a long or double increment again
			if ((entry instanceof LongConstant) || (entry instanceof DoubleConstant)) {
				// A Long or Double also takes the next id. For example, Utf8 at 1 and Long at 2
				// put the next entry at 4.
				index++;
			}
		} // for
	} // cleanupEntry

	/**
	 * Calculate the next valid index in the holder list. This happens by checking all holders, and
	 * checkin their table contents
	 * 
	 * @return The first available index that has not being used in the holder list
	 */
	private int getNextAvailableId() {

		// The next id is the slot count of the filled entries plus one, so this assumes those
		// entries are numbered contiguously from 1. For example, one Utf8 and one Double give 1 +
		// 1 + 2 = 4.
		int index = 1;

		// Count the slots used by all filled entries
		for (ConstantEntryHolder holder : entries) {

			// Get the current entry
			ConstantEntry entry = holder.getEntry();

			// Holders without a constant take no slot
			if (entry == null) {
				continue;
			}

			// If this is a long or double increment again
			if ((entry instanceof LongConstant) || (entry instanceof DoubleConstant)) {
				index++;
			}

			// Increase the index
			index++;
		} // for

		return index;

	} // getNextAvailableId

	/**
	 * Add an holder with its ID to the table. ID can be set later or not at all, letting the
	 * manager take care of the whole thing.
	 * 
	 * @param holder
	 *            The holder to add to the operating table
	 * @throws JavaByteCodeException
	 */
	public void add(ConstantEntryHolder holder) throws JavaByteCodeException {

		// The duplicate check tests the id as given by the caller, before any id is assigned
		// below.
		if (getHolderByEntryId(holder.getEntryId()) != null) {
			throw new JavaByteCodeException("ID already exists");
		}

		// An id below 1 means the id is unassigned. New holders arrive with 0, and write()
		// renumbers everything anyway.
		if (holder.getEntryId() < 1) {
			// Assigne an ID ( first valid ).
			holder.setEntryId(getNextAvailableId());
		}

		// Put this into the management
		entries.add(holder);

	} // add

	/**
	 * @param text
	 *            The utf8 bytes to have the constant refer to
	 * @return The constant that was added, depending on a holder with its ID set appropriately.
	 *         Notice that the ID will be fixed when the write() function of the constant pool will
	 *         be called.
	 * @throws JavaByteCodeException
	 */
	public Utf8Constant addUtf8Constant(String text) throws JavaByteCodeException {
		// New holder, with ID not set.
		ConstantEntryHolder holder = new ConstantEntryHolder(0);

		// Create an object with the entry
		Utf8Constant textConstant = new Utf8Constant(text, holder);

		// Assign it to the holder, for incapsulation
		holder.setEntry(textConstant);

		// Add the constant to the manager
		add(holder);

		// Return the object to the caller, so this one might be
		// able to inset specific properties, FWIW.
		return textConstant;
	}

	/**
	 * @param className
	 *            The utf8 bytes for the class
	 * @return The constant that was added.
	 * @throws JavaByteCodeException
	 */
	public ClassConstant addClassConstant(Utf8Constant className) throws JavaByteCodeException {
		// New holder, with ID not set.
		ConstantEntryHolder holder = new ConstantEntryHolder(0);

		// Create an object with the entry
		ClassConstant classConstant = new ClassConstant(className, holder);

		// Assign it to the holder, for incapsulation
		holder.setEntry(classConstant);

		// Add the constant to the manager
		add(holder);

		// Return the object to the caller, so this one might be
		// able to insert specific properties, FWIW.
		return classConstant;

	} // addClassConstant

	/**
	 * @param methodName
	 *            The utf8 bytes for the method
	 * @param descriptorName
	 *            The descriptor for the method
	 * @return The constant that was added.
	 * @throws JavaByteCodeException
	 */
	public NameAndTypeConstant addNameAndTypeConstant(Utf8Constant methodName,
			Utf8Constant descriptorName) throws JavaByteCodeException {
		// New holder, with ID not set.
		ConstantEntryHolder holder = new ConstantEntryHolder(0);

		// Create an object with the entry
		NameAndTypeConstant nameTypeConstant = new NameAndTypeConstant(methodName, descriptorName,
				holder);

		// Assign it to the holder, for incapsulation
		holder.setEntry(nameTypeConstant);

		// Add the constant to the manager
		add(holder);

		// Return the object to the caller, so this one might be
		// able to insert specific properties, FWIW.
		return nameTypeConstant;

	} // addNameAndTypeConstant

	/**
	 * @param classConstant
	 *            The class to register on
	 * @param nameTypeConstant
	 *            The name-of-method-and-type constant.
	 * @return The method reference constant.
	 * @throws JavaByteCodeException
	 */
	public MethodReferenceConstant addMethodReferenceConstant(ClassConstant classConstant,
			NameAndTypeConstant nameTypeConstant) throws JavaByteCodeException {
		// New holder, with ID not set.
		ConstantEntryHolder holder = new ConstantEntryHolder(0);

		// Create an object with the entry
		MethodReferenceConstant methodReference = new MethodReferenceConstant(classConstant,
				nameTypeConstant, holder);

		// Assign it to the holder, for incapsulation
		holder.setEntry(methodReference);

		// Add the constant to the manager
		add(holder);

		// Return the object to the caller, so this one might be
		// able to insert specific properties, FWIW.
		return methodReference;

	} // addMethodReferenceConstant

	/**
	 * @param stringData
	 *            The text constant
	 * @return The constant that was added. Notice that the ID will be added only in the to be
	 *         invoked by write().
	 * @throws JavaByteCodeException
	 */
	public StringConstant addStringConstant(Utf8Constant stringData) throws JavaByteCodeException {
		// New holder, with ID not set.
		ConstantEntryHolder holder = new ConstantEntryHolder(0);

		// Create an object with the entry
		StringConstant stringConstant = new StringConstant(stringData, holder);

		// Assign it to the holder, for incapsulation
		holder.setEntry(stringConstant);

		// Add the constant to the manager
		add(holder);

		// Return the object to the caller, so this one might be
		// able to insert specific properties, FWIW.
		return stringConstant;

	} // addStringConstant

	/**
	 * @param stringData
	 *            The utf8 bytes to add to the constant pool as a string constant. Notice that a
	 *            utf8 constant will be added to the pool automatically, containing the provided
	 *            text.
	 * @return The constant that was added. Notice that the ID will be added only in the to be
	 *         invoked by write().
	 * @throws JavaByteCodeException
	 */
	public StringConstant addStringConstant(String stringData) throws JavaByteCodeException {
		// New holder, with ID not set.
		ConstantEntryHolder holder = new ConstantEntryHolder(0);

		// Create an object with the entry
		StringConstant stringConstant = new StringConstant(addUtf8Constant(stringData), holder);

		// Assign it to the holder, for incapsulation
		holder.setEntry(stringConstant);

		// Add the constant to the manager
		add(holder);

		// Return the object to the caller, so this one might be
		// able to insert specific properties, FWIW.
		return stringConstant;

	} // addStringConstant

	/**
	 * @return The size of the collection
	 */
	public int size() {
		// This counts holders, including empty ones, not id slots. A Long counts once here but
		// takes two ids.
		return entries.size();
	} // size

	/**
	 * @return An iterator
	 */
	public Iterator<ConstantEntryHolder> iterator() {
		// This iterates the internal list; removing through it removes holders from the pool.
		return entries.iterator();
	}

	/**
	 * Looks for an entry based on the provided index. As this value is one-based, it may be helpful
	 * to be able to get a constant based on such an ID.
	 * 
	 * @param id
	 *            The entry id to find
	 * @return The constant based on the ID or null if not found.
	 */
	public ConstantEntry getEntryByEntryId(int id) {
		// The lookup never creates a holder; an unknown id gives null.
		ConstantEntryHolder holder = getHolderByEntryId(id, false);

		if (holder == null) {
			return null;
		}
		return holder.getEntry();

	} // getEntryByEntryId

	/**
	 * Find a holder with the given ID
	 * 
	 * @param id
	 *            The id of the holder
	 * @return The constant holder with ID
	 */
	public ConstantEntryHolder getHolderByEntryId(int id) {
		return getHolderByEntryId(id, false);

	} // getHolderByEntryId

	/**
	 * To facilitate the referencing of constants that have the same index, this function looks for
	 * holders and returns them, creating a new one if none are found.
	 * 
	 * @param id
	 *            The ID to search constants for.
	 * @param createNewHolder
	 *            If no holder is found, then create a new one is required.
	 * @return A constant entry holder according to the given ID or null if none is found and
	 *         creating holders was not required.
	 */
	public ConstantEntryHolder getHolderByEntryId(int id, boolean createNewHolder) {
		// A linear scan; the first holder with a matching id wins.
		for (ConstantEntryHolder entryHolder : entries) {
			if (entryHolder.getEntryId() == id) {
				return entryHolder;
			}
		}

		// The holder was not found. If explicity said to create it, a new builder instance
		// will be created and added to the table. A reference to that will be returned so
		// the caller can fill it appropriately later (the holder still does not hold anything
		// in this case).
		if (createNewHolder) {
			// Builds and add a new entry to the table
			ConstantEntryHolder holder = new ConstantEntryHolder(id);
			// The new holder is empty and added at the end of the list. write() discards it if it
			// is still empty, and validate() rejects it.
			entries.add(holder);

			// Return the recently created holder
			return holder;
		}

		return null;

	} // getHolderByEntryId

	/**
	 * @throws JavaByteCodeException
	 */
	public void validate() throws JavaByteCodeException {

		// Verify all the entries
		for (ConstantEntryHolder entryHolder : entries) {

			// Every holder must contain a constant
			if (entryHolder.getEntry() == null) {
				// An empty holder means an id was referenced but no constant was ever read or set
				// for it.
				throw new JavaByteCodeException("Null entry: " + entryHolder.getEntryId());
			}

		} // for

	} // validate
}
