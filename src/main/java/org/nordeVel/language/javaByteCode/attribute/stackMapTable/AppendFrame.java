/*
 * Models an append_frame, whose tag itself fixes how many local verification types follow. Reading
 * takes the unsigned-short offset delta and then tag minus 251 entries. Writing relies on
 * StackMapFrame.write to emit the tag byte before writeDetails adds the delta and each entry, with
 * no count in between.
 */
package org.nordeVel.language.javaByteCode.attribute.stackMapTable;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.nordeVel.language.javaByteCode.JavaByteCodeException;
import org.nordeVel.language.javaByteCode.attribute.stackMapTable.verificationType.VerificationTypeInfo;
import org.nordeVel.language.javaByteCode.constantPool.ConstantPool;

/*
    The frame type append_frame is represented by tags in the range [252-254]. Its format is:
        append_frame {
          u1 frame_type; // 252-254
          u2 offset_delta;
          verification_type_info locals[frame_type - 251];
        }
*/

public class AppendFrame extends StackMapFrame {

    private int offsetDelta;
    private List<VerificationTypeInfo> verificationTypeInfo = new ArrayList<>();

    public AppendFrame(int type, DataInputStream stream, ConstantPool constantPool) throws JavaByteCodeException {
        super(type);
        read(stream, constantPool);
    }

    public AppendFrame(int type, int delta, List<VerificationTypeInfo> types) {
        super(type);
        offsetDelta = delta;
        // The list is stored as given; its length is not checked against the tag.
        verificationTypeInfo = types;
    }

    private void read(DataInputStream stream, ConstantPool constantPool) throws JavaByteCodeException {
        try {
            offsetDelta = stream.readUnsignedShort();
            // Tag 252 gives one local, 253 gives two and 254 gives three.
            int count = getType() - 251;
            for (int i = 0; i < count; i++) {
                verificationTypeInfo.add(VerificationTypeInfo.getVerificationTypeInfo(stream, constantPool));
            }
        } catch (IOException e) {
            throw new JavaByteCodeException(e);
        }
    }

    public int getOffsetDelta() {
        return offsetDelta;
    }

    public List<VerificationTypeInfo> getVerificationTypeInfo() {
        return verificationTypeInfo;
    }

    @Override
    public int getByteSize() {
        // Three bytes cover the tag and the offset delta, and each verification type adds its own
        // size.
        int size = 3;
        for (VerificationTypeInfo type : verificationTypeInfo) {
            size += type.getByteSize();
        }
        return size;
    }

    @Override
    public void writeDetails(DataOutputStream stream) throws JavaByteCodeException {
        try {
            stream.writeShort(offsetDelta);
            // No count is written, so the list must hold tag minus 251 items for the bytes to read
            // back the same.
            for (VerificationTypeInfo info : verificationTypeInfo) {
                info.write(stream);
            }
        } catch (IOException e) {
            throw new JavaByteCodeException(e);
        }
    }
}
