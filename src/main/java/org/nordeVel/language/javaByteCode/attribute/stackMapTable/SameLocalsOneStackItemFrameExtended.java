/*
 * Models a same_locals_1_stack_item_frame_extended: after the tag byte come an unsigned-short
 * offset delta and one verification type for the single stack entry. read and writeDetails handle
 * the two in the same order, and StackMapFrame handles the tag on both sides.
 */
package org.nordeVel.language.javaByteCode.attribute.stackMapTable;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import org.nordeVel.language.javaByteCode.JavaByteCodeException;
import org.nordeVel.language.javaByteCode.attribute.stackMapTable.verificationType.VerificationTypeInfo;
import org.nordeVel.language.javaByteCode.constantPool.ConstantPool;

/*
    The frame type same_locals_1_stack_item_frame_extended is represented by the tag 247. The offset_delta value
    follows the tag as an unsigned short, then a single verification_type_info for the one operand stack entry.
*/

public class SameLocalsOneStackItemFrameExtended extends StackMapFrame {

    private int offsetDelta;
    private VerificationTypeInfo verificationTypeInfo;

    public SameLocalsOneStackItemFrameExtended(int type, DataInputStream stream, ConstantPool constantPool) throws JavaByteCodeException {
        super(type);
        read(stream, constantPool);
    }

    /**
     * The tag is stored as given and not checked to be 247.
     */
    public SameLocalsOneStackItemFrameExtended(int type, int delta, VerificationTypeInfo verificationType) {
        super(type);
        offsetDelta = delta;
        verificationTypeInfo = verificationType;
    }

    private void read(DataInputStream stream, ConstantPool constantPool) throws JavaByteCodeException {
        try {
            offsetDelta = stream.readUnsignedShort();
            // The verification type must follow the delta, as it does in the stream.
            verificationTypeInfo = VerificationTypeInfo.getVerificationTypeInfo(stream, constantPool);
        } catch (IOException e) {
            throw new JavaByteCodeException(e);
        }
    }

    public VerificationTypeInfo getVerificationTypeInfo() {
        return verificationTypeInfo;
    }

    public int getOffsetDelta() {
        return offsetDelta;
    }

    @Override
    public int getByteSize() {
        // Three bytes for the tag and delta plus the entry's size; a 1-byte entry gives 4.
        return 3 + verificationTypeInfo.getByteSize();
    }

    @Override
    public void writeDetails(DataOutputStream stream) throws JavaByteCodeException {
        try {
            // Written in the order read takes them, so a frame round-trips byte for byte.
            stream.writeShort(offsetDelta);
            verificationTypeInfo.write(stream);
        } catch (IOException e) {
            throw new JavaByteCodeException(e);
        }
    }
}
