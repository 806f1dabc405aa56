/*
 * Holds the text of one UTF-8 pool entry, which other entries such as strings and name-and-type
 * pairs reach through holders. It is read and written with the length-prefixed modified UTF-8
 * calls of the data streams.
 */
package org.nordeVel.language.javaByteCode.constantPool;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import org.nordeVel.language.javaByteCode.JavaByteCodeException;

/**
 * Tag 1 is CONSTANT_Utf8; the payload is a u2 byte count followed by that many bytes of modified
 * UTF-8, the encoding DataInputStream.readUTF and DataOutputStream.writeUTF use.
 */
public class Utf8Constant extends ConstantEntry {
	private String text;

	public Utf8Constant(DataInputStream dataStream, ConstantEntryHolder holder, ConstantPool constantPool) throws JavaByteCodeException {
		super(ConstantEntry.CONSTANT_Utf8, holder);
		this.read(dataStream, constantPool);
	}

	public Utf8Constant(String text, ConstantEntryHolder holder) {
		super(ConstantEntry.CONSTANT_Utf8, holder);
		this.text = text;
	}

	@Override
	protected void read(DataInputStream dataStream, ConstantPool constantPool) throws JavaByteCodeException {
		try {
			// A stream that ends early raises EOFException and malformed bytes raise
			// UTFDataFormatException; both reach the caller wrapped in JavaByteCodeException.
			this.text = dataStream.readUTF();
		} catch (IOException e) {
			throw new JavaByteCodeException(e);
		}
	}

	@Override
	protected void writeDetails(DataOutputStream dataStream) throws JavaByteCodeException {
		try {
			// writeUTF throws UTFDataFormatException when the encoded text exceeds 65535 bytes,
			// which surfaces here as JavaByteCodeException.
			dataStream.writeUTF(text);
		} catch (IOException e) {
			throw new JavaByteCodeException(e);
		}
	}

	public String getText() {
		return text;
	}
}
