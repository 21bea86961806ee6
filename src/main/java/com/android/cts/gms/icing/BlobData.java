/*
 * Wraps a single length-delimited byte field (field 1) as a protobuf nano message, with value
 * equality, serialization and parsing. writeTo and computeSerializedSize both leave the field out
 * while it still equals the constructor's default, so the two must change together or a computed
 * size will not match the bytes written.
 */
package com.android.cts.gms.icing;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.util.Arrays;

public final class BlobData extends MessageNano {
    private static volatile BlobData[] emptyCache;
    public byte[] bytes;

    /**
     * Lazily creates one shared zero-length array using double-checked locking; the volatile field
     * makes the published reference visible across threads, so every caller after the first gets
     * the same instance.
     */
    public static BlobData[] emptyArray() {
        if (emptyCache == null) {
            synchronized (InternalNano.a) {
                if (emptyCache == null) {
                    emptyCache = new BlobData[0];
                }
            }
        }
        return emptyCache;
    }

    public BlobData() {
        this.bytes = WireFormatNano.h;
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof BlobData)) {
            return false;
        }
        BlobData other = (BlobData) o;
        if (!Arrays.equals(this.bytes, other.bytes)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 527 is 17 * 31; hashing the array contents means two instances with equal bytes hash
        // alike even when they hold different array objects.
        return Arrays.hashCode(this.bytes) + 527;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (!Arrays.equals(this.bytes, WireFormatNano.h)) {
            output.a(1, this.bytes);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (Arrays.equals(this.bytes, WireFormatNano.h)) {
            return size;
        }
        return size + CodedOutputByteBufferNano.b(1, this.bytes);
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 is field 1 with wire type 2 (length-delimited); a later occurrence
                // replaces the earlier bytes rather than appending to them.
                case 10:
                    this.bytes = input.f();
                    break;
                default:
                    if (WireFormatNano.a(input, tag)) {
                        break;
                    }
                    return this;
            }
        }
    }
}
