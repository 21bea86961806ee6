package com.google.d.e.a.a.a.a;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

/**
 * One action's intent: its intent URI (1, Intent.URI_INTENT_SCHEME) and how it is sent (2: 1 = activity,
 * 2 = broadcast, 3 = service).
 */
public final class g_2 extends ExtendableMessageNano {
    public String a = null;
    /**
     * Nothing here checks that b is in the range 1 to 3. Any int read is stored and written back
     * as is.
     */
    public int b = 0;

    public g_2() {
        clear();
    }

    public final g_2 clear() {
        this.a = null;
        this.b = 0;
        this.unknownFieldData = null;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof g_2)) {
            return false;
        }
        g_2 other = (g_2) obj;
        if ((this.a == null ? other.a != null : !this.a.equals(other.a))) {
            return false;
        }
        if (this.b != other.b) {
            return false;
        }
        return unknownFieldDataEquals(other);
    }

    @Override
    public final int hashCode() {
        int result = 527 + getClass().getName().hashCode();
        result = 31 * result + (this.a == null ? 0 : this.a.hashCode());
        // b enters the hash as its raw int value, so equal send modes always hash alike.
        result = 31 * result + this.b;
        return 31 * result + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (this.a != null) {
            output.writeString(1, this.a);
        }
        // 0 is never written, so an unset send mode and a literal 0 are the same to a reader.
        if (this.b != 0) {
            output.writeInt32(2, this.b);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.a != null) {
            size += CodedOutputByteBufferNano.computeStringSize(1, this.a);
        }
        if (this.b != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(2, this.b);
        }
        return size;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    this.a = input.readString();
                    break;
                // Tag 16 is field 2 as a varint (2 << 3 | 0). A field 2 sent length-delimited (tag
                // 18) would fall to the default branch.
                case 16:
                    this.b = input.readInt32();
                    break;
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
