package com.google.l.d;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

/**
 * Car stats event: connection record (2), facet change (3), sensor value x1000 (5), ignition (6), navigation state (7), gear (8), mode (9), battery percent (10).
 */
public final class b_2 extends ExtendableMessageNano {
    /**
     * Fields 1 and 4 have no member here. If they appear on the wire, they are kept as unknown
     * field data.
     */
    public f_2 b = null;
    public h_2 c = null;
    public int e = 0;
    public boolean f = false;
    public int g = 0;
    public int h = 0;
    public int i = 0;
    public int j = 0;

    public b_2() {
        clear();
    }

    public final b_2 clear() {
        this.b = null;
        this.c = null;
        this.e = 0;
        this.f = false;
        this.g = 0;
        this.h = 0;
        this.i = 0;
        this.j = 0;
        // Unknown data is dropped too, so a cleared instance equals a new one.
        this.unknownFieldData = null;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof b_2)) {
            return false;
        }
        b_2 other = (b_2) obj;
        if ((this.b == null ? other.b != null : !this.b.equals(other.b))) {
            return false;
        }
        if ((this.c == null ? other.c != null : !this.c.equals(other.c))) {
            return false;
        }
        if (this.e != other.e) {
            return false;
        }
        if (this.f != other.f) {
            return false;
        }
        if (this.g != other.g) {
            return false;
        }
        if (this.h != other.h) {
            return false;
        }
        if (this.i != other.i) {
            return false;
        }
        if (this.j != other.j) {
            return false;
        }
        // Unknown fields kept by mergeFrom count toward equality, and toward the hash below.
        return unknownFieldDataEquals(other);
    }

    @Override
    public final int hashCode() {
        int result = 527 + getClass().getName().hashCode();
        result = 31 * result + (this.b == null ? 0 : this.b.hashCode());
        result = 31 * result + (this.c == null ? 0 : this.c.hashCode());
        result = 31 * result + this.e;
        // Same constants as Boolean.hashCode.
        result = 31 * result + (this.f ? 1231 : 1237);
        result = 31 * result + this.g;
        result = 31 * result + this.h;
        result = 31 * result + this.i;
        result = 31 * result + this.j;
        return 31 * result + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (this.b != null) {
            output.writeMessage(2, this.b);
        }
        if (this.c != null) {
            output.writeMessage(3, this.c);
        }
        if (this.e != 0) {
            output.writeInt32(5, this.e);
        }
        // False is the default and is never written. True costs its tag plus one byte.
        if (this.f) {
            output.writeBool(6, this.f);
        }
        if (this.g != 0) {
            output.writeInt32(7, this.g);
        }
        if (this.h != 0) {
            output.writeInt32(8, this.h);
        }
        if (this.i != 0) {
            output.writeInt32(9, this.i);
        }
        if (this.j != 0) {
            output.writeInt32(10, this.j);
        }
        // Stored unknown fields follow the known ones.
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // Includes stored unknown fields. Each condition must match writeTo for nested length
        // prefixes.
        int size = super.computeSerializedSize();
        if (this.b != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, this.b);
        }
        if (this.c != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(3, this.c);
        }
        // A negative int32 takes ten bytes on the wire.
        if (this.e != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(5, this.e);
        }
        if (this.f) {
            size += CodedOutputByteBufferNano.computeTagSize(6) + 1;
        }
        if (this.g != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(7, this.g);
        }
        if (this.h != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(8, this.h);
        }
        if (this.i != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(9, this.i);
        }
        if (this.j != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(10, this.j);
        }
        return size;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // Tags are field×8 + wire type: 18 and 26 are messages 2 and 3, and 40 to 80 are
                // varints for fields 5 to 10.
                case 0:
                    return this;
                case 18:
                    // A second field 2 merges into the existing b rather than replacing it; the
                    // same holds for c.
                    if (this.b == null) {
                        this.b = new f_2();
                    }
                    input.readMessage(this.b);
                    break;
                case 26:
                    if (this.c == null) {
                        this.c = new h_2();
                    }
                    input.readMessage(this.c);
                    break;
                case 40:
                    this.e = input.readInt32();
                    break;
                case 48:
                    this.f = input.readBool();
                    break;
                case 56:
                    this.g = input.readInt32();
                    break;
                case 64:
                    this.h = input.readInt32();
                    break;
                case 72:
                    this.i = input.readInt32();
                    break;
                case 80:
                    this.j = input.readInt32();
                    break;
                default:
                    // Unknown tags are stored for rewriting. False means an end-group tag, which
                    // ends this message.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
