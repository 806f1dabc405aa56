package org.nordeVel.language.javaByteCode.attribute.stackMapTable;

import java.io.DataInputStream;
import java.io.DataOutputStream;

/*
    The frame type same_frame is represented by tags in the range [0-63]. No data follows the tag.
*/

public class SameFrame extends StackMapFrame {

    /**
     * Nothing follows the tag, so the stream is left untouched. The offset delta is the tag
     * itself, 0 to 63.
     */
    public SameFrame(int type, DataInputStream stream) {
        super(type);
    }

    public SameFrame(int type) {
        super(type);
    }

    @Override
    public int getByteSize() {
        // Only the tag byte.
        return 1;
    }

    @Override
    public void writeDetails(DataOutputStream stream) {

    }
}
