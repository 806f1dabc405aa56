/*
 * Represents a string constant that holds no text of its own but points at a UTF-8 entry through a
 * holder. The stream constructor reads a single u2 index and resolves it through the pool; the
 * direct constructor takes the holder of an existing Utf8Constant. writeDetails writes the
 * holder's entry id as it stands at write time, so the output follows the referenced entry rather
 * than the index read.
 */
package org.nordeVel.language.javaByteCode.constantPool;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import org.nordeVel.language.javaByteCode.JavaByteCodeException;

public class StringConstant extends ConstantEntry {
	private ConstantEntryHolder textHolder;

	public StringConstant(DataInputStream dataStream, ConstantEntryHolder holder, ConstantPool constantPool) throws JavaByteCodeException {
		super(ConstantEntry.CONSTANT_String, holder);
		read(dataStream, constantPool);
	}

	public StringConstant(Utf8Constant text, ConstantEntryHolder holder) {
		super(ConstantEntry.CONSTANT_String, holder);
		this.textHolder = text.getHolder();
	}

	@Override
	protected void read(DataInputStream dataStream, ConstantPool constantPool) throws JavaByteCodeException {
		try {
			/*CONSTANT_String_info*/
			final int stringIndex = dataStream.readUnsignedShort();
			// For bytes 00 0A, stringIndex is 10, and the entry resolved at id 10 becomes the
			// referenced text.
			textHolder = constantPool.getHolderByEntryId(stringIndex, true);
		} catch (IOException e) {
			throw new JavaByteCodeException(e);
		}
	}

	@Override
	protected void writeDetails(DataOutputStream dataStream) throws JavaByteCodeException {
		try {
			// writeShort keeps the low 16 bits of the id, matching the u2 that read consumed.
			dataStream.writeShort(textHolder.getEntryId());
		} catch (IOException e) {
			throw new JavaByteCodeException(e);
		}
	}

	public Utf8Constant getString() {
		// Looks up the entry on each call and throws ClassCastException when it is not a
		// Utf8Constant.
		return (Utf8Constant)textHolder.getEntry();
	}
}
