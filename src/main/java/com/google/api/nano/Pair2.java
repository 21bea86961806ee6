/*
 * Holds one key/value pair of strings as fields 1 and 2 and serializes it with the nano protobuf
 * runtime. Empty strings count as unset and are skipped both on write and in the size count. A
 * lazily created, shared zero-length Pair2 array serves as the default for Entry.pairs, so new
 * holders need not allocate their own.
 */
package com.google.api.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

public final class Pair2 extends ExtendableMessageNano<Pair2> {
    /**
     * Null until emptyArray first runs. volatile ensures other threads see the fully built array
     * once the reference is set.
     */
    private static volatile Pair2[] emptyCache;
    public String key = "";
    public String value = "";

    // Shared empty array, created lazily.
    public static Pair2[] emptyArray() {
        // The outer check avoids taking the shared lock once the array exists, and the inner check
        // keeps concurrent first callers from creating two arrays.
        if (emptyCache == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (emptyCache == null) {
                    emptyCache = new Pair2[0];
                }
            }
        }
        return emptyCache;
    }

    public Pair2() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (!this.key.equals("")) {
            output.writeString(1, this.key);
        }
        if (!this.value.equals("")) {
            output.writeString(2, this.value);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Example: key "k" with value "" gives 1 tag byte + 1 length byte + 1 data byte = 3, since
        // the empty value adds nothing.
        if (!this.key.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(1, this.key);
        }
        if (!this.value.equals("")) {
            return size + CodedOutputByteBufferNano.computeStringSize(2, this.value);
        }
        return size;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    // A later field-1 entry replaces the earlier key outright; strings are never
                    // merged.
                    this.key = input.readString();
                    break;
                case 18:
                    this.value = input.readString();
                    break;
                default:
                    if (storeUnknownField(input, tag)) {
                        break;
                    } else {
                        return this;
                    }
            }
        }
    }
}
