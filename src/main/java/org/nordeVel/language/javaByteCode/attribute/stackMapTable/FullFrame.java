/*
 * Models a full_frame, which lists every local and every operand stack verification type
 * explicitly instead of relying on the previous frame. Reading takes the offset delta, then a
 * local count with its items, then a stack count with its items. writeDetails emits the same
 * sequence after StackMapFrame.write has written the tag byte. Both counts come from the list
 * sizes when writing, so the lists may grow or shrink freely.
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
    The frame type full_frame is represented by the tag 255. Its format is:
        full_frame {
          u1 frame_type = 255;
          u2 offset_delta;
          u2 number_of_locals;
          verification_type_info locals[number_of_locals];
          u2 number_of_stack_items;
          verification_type_info stack[number_of_stack_items];
        }
*/

public class FullFrame extends StackMapFrame {

    private int offsetDelta;
    /**
     * Kept in stream order, which writeDetails preserves.
     */
    private List<VerificationTypeInfo> localVerificationTypeInfo = new ArrayList<>();
    private List<VerificationTypeInfo> stackVerificationTypeInfo = new ArrayList<>();

    public FullFrame(int type, DataInputStream stream, ConstantPool constantPool) throws JavaByteCodeException {
        super(type);
        read(stream, constantPool);
    }

    /**
     * The lists are stored as given, and the tag is not checked to be 255.
     */
    public FullFrame(int type, int delta, List<VerificationTypeInfo> localType, List<VerificationTypeInfo> stackType) {
        super(type);
        offsetDelta = delta;
        localVerificationTypeInfo = localType;
        stackVerificationTypeInfo = stackType;

    }

    private void read(DataInputStream stream, ConstantPool constantPool) throws JavaByteCodeException {
        try {
            offsetDelta = stream.readUnsignedShort();
            // All local items must be read before the stack count, since the stack count sits
            // after them in the stream.
            int localCount = stream.readUnsignedShort();
            for (int i = 0; i < localCount; i++) {
                localVerificationTypeInfo.add(VerificationTypeInfo.getVerificationTypeInfo(stream, constantPool));
            }
            int stackCount = stream.readUnsignedShort();
            for (int i = 0; i < stackCount; i++) {
                stackVerificationTypeInfo.add(VerificationTypeInfo.getVerificationTypeInfo(stream, constantPool));
            }
        } catch (IOException e) {
            throw new JavaByteCodeException(e);
        }
    }

    public int getOffsetDelta() {
        return offsetDelta;
    }

    public List<VerificationTypeInfo> getLocalVerificationTypeInfo() {
        return localVerificationTypeInfo;
    }

    public List<VerificationTypeInfo> getStackVerificationTypeInfo() {
        return stackVerificationTypeInfo;
    }

    @Override
    public int getByteSize() {
        // Seven bytes cover the tag, the offset delta and both counts; one local of 1 byte and one
        // stack item of 3 bytes give 7 + 1 + 3 = 11.
        int size = 7;
        for (VerificationTypeInfo type : localVerificationTypeInfo) {
            size += type.getByteSize();
        }
        for (VerificationTypeInfo type : stackVerificationTypeInfo) {
            size += type.getByteSize();
        }
        return size;
    }

    @Override
    public void writeDetails(DataOutputStream stream) throws JavaByteCodeException {
        try {
            stream.writeShort(offsetDelta);
            // Each count is taken from its list at write time, keeping it consistent with the
            // items that follow.
            stream.writeShort(localVerificationTypeInfo.size());
            for (VerificationTypeInfo info : localVerificationTypeInfo) {
                info.write(stream);
            }
            stream.writeShort(stackVerificationTypeInfo.size());
            for (VerificationTypeInfo info : stackVerificationTypeInfo) {
                info.write(stream);
            }
        } catch (IOException e) {
            throw new JavaByteCodeException(e);
        }
    }
}
