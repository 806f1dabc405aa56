/*
 * Base for the stack map frame kinds: it keeps the one-byte tag, and subclasses add their fields.
 * getStackMapFrame reads the tag, picks the subclass by range and hands it the rest of the stream.
 * write emits the tag and then calls the subclass's writeDetails, so getByteSize in each subclass
 * counts that tag byte too.
 */
package org.nordeVel.language.javaByteCode.attribute.stackMapTable;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import org.nordeVel.language.javaByteCode.JavaByteCodeException;
import org.nordeVel.language.javaByteCode.constantPool.ConstantPool;

public abstract class StackMapFrame {

    private int type;

    public StackMapFrame(int frameType) {
        type = frameType;
    }

    public int getType() {
        return type;
    }

    public abstract int getByteSize();

    public void write(DataOutputStream stream) throws JavaByteCodeException {
        try {
            // writeByte keeps the low eight bits, so tags 0 to 255 round-trip.
            stream.writeByte(type);
            writeDetails(stream);
        } catch (IOException e) {
            throw new JavaByteCodeException(e);
        }
    }

    public abstract void writeDetails(DataOutputStream stream) throws JavaByteCodeException;

    public static StackMapFrame getStackMapFrame(DataInputStream stream, ConstantPool constantPool) throws JavaByteCodeException {
        try {
            // Tags 128 to 246 match no range and end in the exception below; for example, tag 200
            // gives "Unknown stack map frame: 200".
            int type = stream.readUnsignedByte();
            if (type >= 0 && type <= 63) {
                return new SameFrame(type, stream);
            } else if (type >= 64 && type <= 127) {
                return new SameLocalsOneStackItemFrame(type, stream, constantPool);
            } else if (type == 247) {
                return new SameLocalsOneStackItemFrameExtended(type, stream, constantPool);
            } else if (type >= 248 && type <= 250) {
                return new ChopFrame(type, stream);
            } else if (type == 251) {
                return new SameFrameExtended(type, stream);
            } else if (type >= 252 && type <= 254) {
                return new AppendFrame(type, stream, constantPool);
            } else if (type == 255) {
                return new FullFrame(type, stream, constantPool);
            } else {
                throw new JavaByteCodeException("Unknown stack map frame: " + type);
            }
        } catch (IOException e) {
            throw new JavaByteCodeException(e);
        }
    }
}
