/*
 * Models a same_locals_1_stack_item_frame: after the tag byte comes a single verification type for
 * the one stack entry, and no separate offset delta is stored. Reading and writing both delegate
 * that entry to VerificationTypeInfo.
 */
package org.nordeVel.language.javaByteCode.attribute.stackMapTable;

import java.io.DataInputStream;
import java.io.DataOutputStream;

import org.nordeVel.language.javaByteCode.JavaByteCodeException;
import org.nordeVel.language.javaByteCode.attribute.stackMapTable.verificationType.VerificationTypeInfo;
import org.nordeVel.language.javaByteCode.constantPool.ConstantPool;

/*
    The frame type same_locals_1_stack_item_frame is represented by tags in the range [64-127]. A single
    verification_type_info for the one operand stack entry follows the tag.
*/

public class SameLocalsOneStackItemFrame extends StackMapFrame {

    private VerificationTypeInfo verificationTypeInfo;

    public SameLocalsOneStackItemFrame(int type, DataInputStream stream, ConstantPool constantPool) throws JavaByteCodeException {
        super(type);
        read(stream, constantPool);
    }

    /**
     * The tag is stored as given and not checked against the 64 to 127 range.
     */
    public SameLocalsOneStackItemFrame(int type, VerificationTypeInfo verificationType) {
        super(type);
        verificationTypeInfo = verificationType;
    }

    private void read(DataInputStream stream, ConstantPool constantPool) throws JavaByteCodeException {
        // No IOException handling is needed here because the stream is only touched inside
        // VerificationTypeInfo.getVerificationTypeInfo.
        verificationTypeInfo = VerificationTypeInfo.getVerificationTypeInfo(stream, constantPool);
    }

    public VerificationTypeInfo getVerificationTypeInfo() {
        return verificationTypeInfo;
    }

    @Override
    public int getByteSize() {
        // The tag byte plus the entry's own size; an entry of 3 bytes gives 4.
        return 1 + verificationTypeInfo.getByteSize();
    }

    @Override
    public void writeDetails(DataOutputStream stream) throws JavaByteCodeException {
        verificationTypeInfo.write(stream);
    }
}
