/*
 * Models a chop_frame, which carries only an unsigned-short offset delta after its tag byte. The
 * tag is read by StackMapFrame.getStackMapFrame and written by StackMapFrame.write, so this class
 * handles just the delta.
 */
package org.nordeVel.language.javaByteCode.attribute.stackMapTable;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import org.nordeVel.language.javaByteCode.JavaByteCodeException;

/*
    The frame type chop_frame is represented by tags in the range [248-250]. Only offset_delta follows the tag,
    as an unsigned short.
*/

public class ChopFrame extends StackMapFrame {

    private int offsetDelta;

    public ChopFrame(int type, DataInputStream stream) throws JavaByteCodeException {
        super(type);
        parse(stream);
    }

    /**
     * The tag is stored as given and not checked to lie in 248 to 250.
     */
    public ChopFrame(int type, int delta) {
        super(type);
        offsetDelta = delta;
    }

    private void parse(DataInputStream stream) throws JavaByteCodeException {
        try {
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
        // One byte of tag plus two of offset delta.
        return 3;
    }

    @Override
    public void writeDetails(DataOutputStream stream) throws JavaByteCodeException {
        try {
            // writeShort keeps the low sixteen bits, matching the unsigned short that is read
            // back.
            stream.writeShort(offsetDelta);
        } catch (IOException e) {
            throw new JavaByteCodeException(e);
        }
    }
}
