/*
 * Holds a byte array and a string name as fields 1 and 2, and converts them to and from the
 * protobuf nano wire format. Both start at empty values and are written only when non-empty, so a
 * default Payload encodes to just its unknown fields. A shared zero-length Payload[] is created
 * lazily on the first request.
 */
package com.android.cts.gms.udc.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;
import java.util.Arrays;

public final class Payload extends ExtendableMessageNano {
    private static volatile Payload[] cachedEmpty;
    public byte[] data;
    public String name;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                // Both fields are replaced, not merged, when their tag appears again, so the last
                // occurrence in the input wins.
                case 10:
                    this.data = input.readBytes();
                    break;
                case 18:
                    this.name = input.readString();
                    break;
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
            }
        }
    }

    /**
     * Double-checked locking on the volatile cachedEmpty field ensures that every caller receives
     * the same zero-length array.
     */
    public static Payload[] emptyArray() {
        if (cachedEmpty == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (cachedEmpty == null) {
                    cachedEmpty = new Payload[0];
                }
            }
        }
        return cachedEmpty;
    }

    public Payload() {
        this.data = WireFormatNano.EMPTY_BYTES;
        this.name = "";
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Payload)) {
            return false;
        }
        Payload other = (Payload) o;
        if (!Arrays.equals(this.data, other.data)) {
            return false;
        }
        if (this.name == null) {
            if (other.name != null) {
                return false;
            }
        } else if (!this.name.equals(other.name)) {
            return false;
        }
        return unknownFieldDataEquals(other);
    }

    @Override
    public final int hashCode() {
        int hashCode;
        int i = 0;
        int unknownFieldDataHashCode;
        int hashCode2;
        // A null data array contributes 0, while an empty one contributes Arrays.hashCode of an
        // empty array, which is 1. The two therefore differ in hash just as they differ under
        // Arrays.equals.
        if (this.data == null) {
            unknownFieldDataHashCode = 0;
        } else {
            unknownFieldDataHashCode = Arrays.hashCode(this.data);
        }
        int hashCode3 = (unknownFieldDataHashCode + 527) * 31;
        if (this.name == null) {
            hashCode2 = 0;
        } else {
            hashCode2 = this.name.hashCode();
        }
        hashCode = (hashCode3 + hashCode2) * 31;
        unknownFieldDataHashCode = unknownFieldDataHashCode();
        if (unknownFieldDataHashCode != 0) {
            i = unknownFieldDataHashCode;
        }
        return hashCode + i;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Any zero-length array counts as empty here, because Arrays.equals compares contents
        // rather than identity.
        if (!Arrays.equals(this.data, WireFormatNano.EMPTY_BYTES)) {
            output.writeBytes(1, this.data);
        }
        if (!this.name.equals("")) {
            output.writeString(2, this.name);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (!Arrays.equals(this.data, WireFormatNano.EMPTY_BYTES)) {
            size += CodedOutputByteBufferNano.computeBytesSize(1, this.data);
        }
        // name must be non-null for serialization. An empty name ends the size computation early,
        // mirroring writeTo.
        if (this.name.equals("")) {
            return size;
        }
        return size + CodedOutputByteBufferNano.computeStringSize(2, this.name);
    }
}
