/*
 * Models a same_frame_extended, which holds only an unsigned-short offset delta after its tag
 * byte. The tag itself is read by StackMapFrame.getStackMapFrame and written by
 * StackMapFrame.write.
 */
package org.nordeVel.language.javaByteCode.attribute.stackMapTable;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import org.nordeVel.language.javaByteCode.JavaByteCodeException;

/*
    The frame type same_frame_extended is represented by the tag 251. The offset_delta value for the frame follows
    the tag as an unsigned short.
*/

public class SameFrameExtended extends StackMapFrame {

    private int offsetDelta;

    public SameFrameExtended(int type, DataInputStream stream) throws JavaByteCodeException {
        super(type);
        read(stream);
    }

    /**
     * The tag is stored as given and not checked to be 251.
     */
    public SameFrameExtended(int type, int delta) {
        super(type);
        offsetDelta = delta;
    }

    private void read(DataInputStream stream) throws JavaByteCodeException {
        try {
            // Reads the two bytes after the tag, which the factory has already consumed.
            offsetDelta = stream.readUnsignedShort();
        } catch (IOException e) {
            throw new JavaByteCodeException(e);
        }
    }

    public int getOffsetDelta() {
        return offsetDelta;
    }

    @Override
    public int getByteSize() {
        // One tag byte plus the two-byte delta.
        return 3;
    }

    @Override
    public void writeDetails(DataOutputStream stream) throws JavaByteCodeException {
        try {
            // Only the delta follows the tag, mirroring read.
            stream.writeShort(offsetDelta);
        } catch (IOException e) {
            throw new JavaByteCodeException(e);
        }
    }
}
