package org.nordeVel.language.javaByteCode.attribute.stackMapTable;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.nordeVel.language.javaByteCode.JavaByteCodeException;
import org.nordeVel.language.javaByteCode.attribute.Attribute;
import org.nordeVel.language.javaByteCode.attribute.CodeAttribute;
import org.nordeVel.language.javaByteCode.constantPool.ConstantPool;
import org.nordeVel.language.javaByteCode.constantPool.Utf8Constant;

/**
 * CodeAttribute holding the stack map frames of a method's code.
 * 
 */
public class StackMapTableAttribute extends Attribute implements CodeAttribute {

	/**
	 * The stack map frames of this attribute.
	 */
	private List<StackMapFrame> frames = new ArrayList<StackMapFrame>();

	/**
	 * @param nameEntry
	 *            The constant entry descriptor with name
	 * @param stream
	 *            The stream to provide access to the structure data
	 * @param constantPool
	 *            The constant pool from which the reference data was derived
	 * @throws JavaByteCodeException
	 */
	public StackMapTableAttribute(Utf8Constant nameEntry, DataInputStream stream, ConstantPool constantPool)
			throws JavaByteCodeException {
		// The superclass constructor consumes its share of the stream first, so the frame count is
		// read from where it leaves off.
		super(nameEntry, stream);

		read(stream, constantPool);
	}

	/**
	 * @param nameEntry
	 *            The constant entry descriptor with name
	 * @param stackFrames
	 *            List of modeling frames.
	 */
	public StackMapTableAttribute(Utf8Constant nameEntry, List<StackMapFrame> stackFrames) {
		super(nameEntry);

		// The caller's list is kept as it is, not copied, so later changes to it also change what
		// this attribute writes.
		frames = stackFrames;
	}

	/**
	 * @param stream
	 *            The stream to read the structure data
	 * @param constantPool
	 *            The constant pool from which the reference data was derived
	 * @throws JavaByteCodeException
	 */
	private void read(DataInputStream stream, ConstantPool constantPool) throws JavaByteCodeException {
		try {
			// The first two bytes give the number of frames, 0 to 65535; zero leaves the list
			// empty.
			int attributeSize = stream.readUnsignedShort();

			for (int frameIndex = 0; frameIndex < attributeSize; frameIndex++) {
				// Frames are read back to back in stream order, and each one consumes exactly its
				// own bytes.
				frames.add(StackMapFrame.getStackMapFrame(stream, constantPool));
			}

		} catch (IOException e) {
			throw new JavaByteCodeException(e);
		}
	}

	/**
	 * @return The stack mapping arrays for this attribute
	 */
	public List<StackMapFrame> getStackMapFrames() {
		// This is the live internal list; adding or removing frames changes both the written bytes
		// and getAttributeLength().
		return frames;
	} // getStackMapFrames

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int getAttributeLength() {
		// Two bytes for the frame count, plus each frame's own size. For example, three frames of
		// 1, 3 and 5 bytes give 11.
		int attributeLength = 2;

		for (StackMapFrame frame : frames) {
			attributeLength += frame.getByteSize();
		}

		return attributeLength;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected void writeDetails(DataOutputStream stream) throws JavaByteCodeException {
		try {
			// Write the number frames
			stream.writeShort(frames.size());

			// Write all the frame into the stream
			for (StackMapFrame frame : frames) {
				frame.write(stream);
			}

		} catch (IOException e) {
			throw new JavaByteCodeException(e);
		}

	} // writeDetails
}
