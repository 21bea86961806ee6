package com.android.cts.gms.config.proto;

import com.google.protobuf.a.a_2;
import com.google.protobuf.a.f_2;
import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

/**
 * One installed package in a config request: 1 name, 2 version code, 3 digest of its stored config.
 */
public final class PackageEntry extends f_2 {
    /**
     * A null packageName or digest is left off the wire; versionCode is always written.
     */
    public String packageName;
    public int versionCode;
    public a_2 digest;
    private int cachedSize = -1;

    public PackageEntry setPackageName(String packageName) {
        this.packageName = packageName;
        return this;
    }

    public PackageEntry setVersionCode(int versionCode) {
        this.versionCode = versionCode;
        return this;
    }

    public PackageEntry setDigest(a_2 digest) {
        this.digest = digest;
        return this;
    }

    @Override
    public int getCachedSize() {
        return cachedSize < 0 ? getSerializedSize() : cachedSize;
    }

    @Override
    public int getSerializedSize() {
        int size = 0;
        if (packageName != null) {
            size += CodedOutputStreamMicro.computeStringSize(1, packageName);
        }
        // Counted even when 0, unlike the two optional fields; a negative value is sign-extended
        // to 10 varint bytes.
        size += CodedOutputStreamMicro.computeInt32Size(2, versionCode);
        // The null checks here and in writeTo must agree, or the cached size is wrong.
        if (digest != null) {
            size += CodedOutputStreamMicro.computeBytesSize(3, digest);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (packageName != null) {
            output.writeString(1, packageName);
        }
        output.writeInt32(2, versionCode);
        if (digest != null) {
            output.writeBytes(3, digest);
        }
    }

    @Override
    public PackageEntry mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.readTag();
            // 10 is field 1 string, 16 is field 2 varint, 26 is field 3 bytes; 0 ends the input.
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    packageName = input.readString();
                    break;
                case 16:
                    versionCode = input.readInt32();
                    break;
                case 26:
                    // Replaces any earlier digest; the last field-3 value wins.
                    digest = input.readBytes();
                    break;
                default:
                    if (!input.skipField(tag)) {
                        return this;
                    }
            }
        }
    }
}
