package com.google.metrics.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

/**
 * Network quality event: source package (1), network kind (2), back-end package (3), mobile network (4), wifi network (5), signal dBm (6), latitude and longitude e6 (7, 8), accuracy (9), fix age (10), location provider (11), indoor level (12), speed (13), bearing (14), altitude (15), latency (16), id (18), frequency (19), throughput (20), upload and download sizes (26, 27), level (29), time (30), location source (31).
 */
public final class ba extends ExtendableMessageNano {
    /**
     * Strings and nested messages use null for absent, and an empty string is still written.
     * Numbers use zero for absent, so a zero is never sent.
     */
    public String a = null;
    public int b = 0;
    public String c = null;
    public at d = null;
    public ax e = null;
    public int f = 0;
    public int g = 0;
    public int h = 0;
    public int i = 0;
    public int j = 0;
    public String k = null;
    public int l = 0;
    public int m = 0;
    public int n_3 = 0;
    public int o = 0;
    public long p = 0L;
    public long r = 0L;
    public int s = 0;
    public long t = 0L;
    public long z = 0L;
    public long A = 0L;
    public long C = 0L;
    public long D = 0L;
    public int E = 0;

    public ba() {
        clear();
    }

    /**
     * Resets every field to its absent value; cachedSize -1 makes the next size request recompute.
     */
    public final ba clear() {
        this.a = null;
        this.b = 0;
        this.c = null;
        this.d = null;
        this.e = null;
        this.f = 0;
        this.g = 0;
        this.h = 0;
        this.i = 0;
        this.j = 0;
        this.k = null;
        this.l = 0;
        this.m = 0;
        this.n_3 = 0;
        this.o = 0;
        this.p = 0L;
        this.r = 0L;
        this.s = 0;
        this.t = 0L;
        this.z = 0L;
        this.A = 0L;
        this.C = 0L;
        this.D = 0L;
        this.E = 0;
        this.unknownFieldData = null;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ba)) {
            return false;
        }
        ba other = (ba) obj;
        // Strings and nested messages compare by value, with null equal only to null.
        if ((this.a == null ? other.a != null : !this.a.equals(other.a))) {
            return false;
        }
        if (this.b != other.b) {
            return false;
        }
        if ((this.c == null ? other.c != null : !this.c.equals(other.c))) {
            return false;
        }
        if ((this.d == null ? other.d != null : !this.d.equals(other.d))) {
            return false;
        }
        if ((this.e == null ? other.e != null : !this.e.equals(other.e))) {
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
        if ((this.k == null ? other.k != null : !this.k.equals(other.k))) {
            return false;
        }
        if (this.l != other.l) {
            return false;
        }
        if (this.m != other.m) {
            return false;
        }
        if (this.n_3 != other.n_3) {
            return false;
        }
        if (this.o != other.o) {
            return false;
        }
        if (this.p != other.p) {
            return false;
        }
        if (this.r != other.r) {
            return false;
        }
        if (this.s != other.s) {
            return false;
        }
        if (this.t != other.t) {
            return false;
        }
        if (this.z != other.z) {
            return false;
        }
        if (this.A != other.A) {
            return false;
        }
        if (this.C != other.C) {
            return false;
        }
        if (this.D != other.D) {
            return false;
        }
        if (this.E != other.E) {
            return false;
        }
        // Unknown fields count too, so two events that differ only in fields this class does not
        // name are unequal.
        return unknownFieldDataEquals(other);
    }

    @Override
    public final int hashCode() {
        int result = 527 + getClass().getName().hashCode();
        result = 31 * result + (this.a == null ? 0 : this.a.hashCode());
        result = 31 * result + this.b;
        result = 31 * result + (this.c == null ? 0 : this.c.hashCode());
        result = 31 * result + (this.d == null ? 0 : this.d.hashCode());
        result = 31 * result + (this.e == null ? 0 : this.e.hashCode());
        result = 31 * result + this.f;
        result = 31 * result + this.g;
        result = 31 * result + this.h;
        result = 31 * result + this.i;
        result = 31 * result + this.j;
        result = 31 * result + (this.k == null ? 0 : this.k.hashCode());
        result = 31 * result + this.l;
        result = 31 * result + this.m;
        result = 31 * result + this.n_3;
        result = 31 * result + this.o;
        // Long fields fold their high and low halves as Long.hashCode does; for 2^32 + 1 that is 1
        // ^ 1 in the low half, giving 0.
        result = 31 * result + (int) (this.p ^ (this.p >>> 32));
        result = 31 * result + (int) (this.r ^ (this.r >>> 32));
        result = 31 * result + this.s;
        result = 31 * result + (int) (this.t ^ (this.t >>> 32));
        result = 31 * result + (int) (this.z ^ (this.z >>> 32));
        result = 31 * result + (int) (this.A ^ (this.A >>> 32));
        result = 31 * result + (int) (this.C ^ (this.C >>> 32));
        result = 31 * result + (int) (this.D ^ (this.D >>> 32));
        result = 31 * result + this.E;
        return 31 * result + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        // Order follows field numbers and must match computeSerializedSize field for field and
        // condition for condition, since that size is the length a parent writes before this
        // message.
        if (this.a != null) {
            output.writeString(1, this.a);
        }
        if (this.b != 0) {
            output.writeInt32(2, this.b);
        }
        if (this.c != null) {
            output.writeString(3, this.c);
        }
        if (this.d != null) {
            // A nested message set to an empty instance is still written as its tag and a zero
            // length, so it reads back non-null.
            output.writeMessage(4, this.d);
        }
        if (this.e != null) {
            output.writeMessage(5, this.e);
        }
        if (this.f != 0) {
            output.writeInt32(6, this.f);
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
        if (this.k != null) {
            output.writeString(11, this.k);
        }
        if (this.l != 0) {
            output.writeInt32(12, this.l);
        }
        if (this.m != 0) {
            output.writeInt32(13, this.m);
        }
        if (this.n_3 != 0) {
            output.writeInt32(14, this.n_3);
        }
        if (this.o != 0) {
            output.writeInt32(15, this.o);
        }
        // Fields 16 onwards have tags of 128 or more, which take two bytes; field 16 is tag 16 <<
        // 3 = 128.
        if (this.p != 0L) {
            output.writeInt64(16, this.p);
        }
        // Field 17, fields 21 to 25 and field 28 are not named here. If they arrive, they stay in
        // unknownFieldData and are written back out by super.writeTo.
        if (this.r != 0L) {
            output.writeInt64(18, this.r);
        }
        if (this.s != 0) {
            output.writeInt32(19, this.s);
        }
        if (this.t != 0L) {
            output.writeInt64(20, this.t);
        }
        if (this.z != 0L) {
            output.writeInt64(26, this.z);
        }
        if (this.A != 0L) {
            output.writeInt64(27, this.A);
        }
        if (this.C != 0L) {
            output.writeInt64(29, this.C);
        }
        if (this.D != 0L) {
            output.writeInt64(30, this.D);
        }
        if (this.E != 0) {
            output.writeInt32(31, this.E);
        }
        // Unknown fields go last, after all named fields.
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // Starts from the size of the unknown fields, which super.writeTo emits.
        int size = super.computeSerializedSize();
        if (this.a != null) {
            size += CodedOutputByteBufferNano.computeStringSize(1, this.a);
        }
        if (this.b != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(2, this.b);
        }
        if (this.c != null) {
            size += CodedOutputByteBufferNano.computeStringSize(3, this.c);
        }
        if (this.d != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(4, this.d);
        }
        if (this.e != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(5, this.e);
        }
        if (this.f != 0) {
            // A negative int32 is sign-extended to ten bytes on the wire, so -1 in field 6 costs 1
            // + 10 = 11 bytes.
            size += CodedOutputByteBufferNano.computeInt32Size(6, this.f);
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
        if (this.k != null) {
            size += CodedOutputByteBufferNano.computeStringSize(11, this.k);
        }
        if (this.l != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(12, this.l);
        }
        if (this.m != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(13, this.m);
        }
        if (this.n_3 != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(14, this.n_3);
        }
        if (this.o != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(15, this.o);
        }
        if (this.p != 0L) {
            size += CodedOutputByteBufferNano.computeInt64Size(16, this.p);
        }
        if (this.r != 0L) {
            size += CodedOutputByteBufferNano.computeInt64Size(18, this.r);
        }
        if (this.s != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(19, this.s);
        }
        if (this.t != 0L) {
            size += CodedOutputByteBufferNano.computeInt64Size(20, this.t);
        }
        if (this.z != 0L) {
            size += CodedOutputByteBufferNano.computeInt64Size(26, this.z);
        }
        if (this.A != 0L) {
            size += CodedOutputByteBufferNano.computeInt64Size(27, this.A);
        }
        if (this.C != 0L) {
            size += CodedOutputByteBufferNano.computeInt64Size(29, this.C);
        }
        if (this.D != 0L) {
            size += CodedOutputByteBufferNano.computeInt64Size(30, this.D);
        }
        if (this.E != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(31, this.E);
        }
        return size;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        // Fields merge into what is already set. A field missing from the input keeps its earlier
        // value, and one seen twice keeps the last. Call clear() first for a fresh read.
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // Tag 0 means the input is used up.
                case 0:
                    return this;
                // Each tag is field << 3 | wire type: 10 is field 1 as length-delimited (1 << 3 |
                // 2), and 16 is field 2 as a varint.
                case 10:
                    this.a = input.readString();
                    break;
                case 16:
                    this.b = input.readInt32();
                    break;
                case 26:
                    this.c = input.readString();
                    break;
                case 34:
                    // A nested message already present is reused, so a second occurrence of field
                    // 4 merges into it instead of replacing it.
                    if (this.d == null) {
                        this.d = new at();
                    }
                    input.readMessage(this.d);
                    break;
                case 42:
                    if (this.e == null) {
                        this.e = new ax();
                    }
                    input.readMessage(this.e);
                    break;
                case 48:
                    this.f = input.readInt32();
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
                case 90:
                    this.k = input.readString();
                    break;
                case 96:
                    this.l = input.readInt32();
                    break;
                case 104:
                    this.m = input.readInt32();
                    break;
                case 112:
                    this.n_3 = input.readInt32();
                    break;
                case 120:
                    this.o = input.readInt32();
                    break;
                // 128 is field 16. Field 17 would be tag 136 and has no case, so it is kept as
                // unknown.
                case 128:
                    this.p = input.readInt64();
                    break;
                case 144:
                    this.r = input.readInt64();
                    break;
                case 152:
                    this.s = input.readInt32();
                    break;
                case 160:
                    this.t = input.readInt64();
                    break;
                case 208:
                    this.z = input.readInt64();
                    break;
                case 216:
                    this.A = input.readInt64();
                    break;
                case 232:
                    this.C = input.readInt64();
                    break;
                case 240:
                    this.D = input.readInt64();
                    break;
                // 248 is field 31 as a varint (31 << 3).
                case 248:
                    this.E = input.readInt32();
                    break;
                // A known field number arriving with another wire type also lands here and is kept
                // as unknown rather than read.
                default:
                    // When storeUnknownField returns false, the read ends with the fields gathered
                    // so far.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
