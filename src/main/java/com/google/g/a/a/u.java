package com.google.g.a.a;

import com.google.g.a.s;
import com.google.messages2.ab;
import com.google.messages2.ag;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

/**
 * List-tasks request: header (1), include flag (7), recurrence ids (12), filter (13), continuation (16), options (18).
 */
public final class u extends ExtendableMessageNano {
    /**
     * Arrays default to the shared empty array, not null. writeTo and the size count still
     * tolerate a null array and null elements.
     */
    public ag a = null;
    public boolean g = false;
    public s[] l = s.emptyArray();
    public ab m = null;
    public e_2 p = null;
    public o r = null;

    public u() {
        clear();
    }

    public final u clear() {
        this.a = null;
        this.g = false;
        this.l = s.emptyArray();
        this.m = null;
        this.p = null;
        this.r = null;
        this.unknownFieldData = null;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof u)) {
            return false;
        }
        u other = (u) obj;
        if ((this.a == null ? other.a != null : !this.a.equals(other.a))) {
            return false;
        }
        if (this.g != other.g) {
            return false;
        }
        if (!InternalNano.equals(this.l, other.l)) {
            return false;
        }
        if ((this.m == null ? other.m != null : !this.m.equals(other.m))) {
            return false;
        }
        if ((this.p == null ? other.p != null : !this.p.equals(other.p))) {
            return false;
        }
        if ((this.r == null ? other.r != null : !this.r.equals(other.r))) {
            return false;
        }
        return unknownFieldDataEquals(other);
    }

    @Override
    public final int hashCode() {
        int result = 527 + getClass().getName().hashCode();
        result = 31 * result + (this.a == null ? 0 : this.a.hashCode());
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        result = 31 * result + (this.g ? 1231 : 1237);
        result = 31 * result + InternalNano.hashCode(this.l);
        result = 31 * result + (this.m == null ? 0 : this.m.hashCode());
        result = 31 * result + (this.p == null ? 0 : this.p.hashCode());
        result = 31 * result + (this.r == null ? 0 : this.r.hashCode());
        return 31 * result + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (this.a != null) {
            output.writeMessage(1, this.a);
        }
        // false is the default and is not written.
        if (this.g) {
            output.writeBool(7, this.g);
        }
        if (this.l != null) {
            // Each element becomes its own field-12 entry. Null elements are skipped here and in
            // computeSerializedSize alike, so the two stay in step.
            for (s element : this.l) {
                if (element != null) {
                    output.writeMessage(12, element);
                }
            }
        }
        if (this.m != null) {
            output.writeMessage(13, this.m);
        }
        if (this.p != null) {
            output.writeMessage(16, this.p);
        }
        if (this.r != null) {
            output.writeMessage(18, this.r);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.a != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, this.a);
        }
        if (this.g) {
            // Tag 56 fits in one byte and a bool is a one-byte varint: 2 bytes in all.
            size += CodedOutputByteBufferNano.computeTagSize(7) + 1;
        }
        if (this.l != null) {
            for (s element : this.l) {
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(12, element);
                }
            }
        }
        if (this.m != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(13, this.m);
        }
        if (this.p != null) {
            // Tags 130 and 146, for fields 16 and 18, each need two varint bytes.
            // computeMessageSize accounts for that.
            size += CodedOutputByteBufferNano.computeMessageSize(16, this.p);
        }
        if (this.r != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(18, this.r);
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
                    if (this.a == null) {
                        this.a = new ag();
                    }
                    input.readMessage(this.a);
                    break;
                // 56 = (7 << 3) | 0, field 7 as a varint.
                case 56:
                    this.g = input.readBool();
                    break;
                case 98: {
                    // Counts the field-12 entries that follow back to back, leaving the input at
                    // the first one, so the array grows once per run instead of once per element.
                    int count = WireFormatNano.getRepeatedFieldArrayLength(input, 98);
                    // New elements go after any kept from an earlier run. For example, 2 held plus
                    // a run of 3 gives 5 slots, with indices 2 to 4 filled.
                    int i = this.l == null ? 0 : this.l.length;
                    s[] values = new s[i + count];
                    if (i != 0) {
                        System.arraycopy(this.l, 0, values, 0, i);
                    }
                    // Every element but the last reads the next tag, which is known to be 98. The
                    // last one leaves its following tag to the outer loop, which may see another
                    // field.
                    for (; i < values.length - 1; i++) {
                        values[i] = new s();
                        input.readMessage(values[i]);
                        input.readTag();
                    }
                    values[i] = new s();
                    input.readMessage(values[i]);
                    this.l = values;
                    break;
                }
                // 106, 130 and 146 are fields 13, 16 and 18 as (n << 3) | 2. Each merges into an
                // existing instance.
                case 106:
                    if (this.m == null) {
                        this.m = new ab();
                    }
                    input.readMessage(this.m);
                    break;
                case 130:
                    if (this.p == null) {
                        this.p = new e_2();
                    }
                    input.readMessage(this.p);
                    break;
                case 146:
                    if (this.r == null) {
                        this.r = new o();
                    }
                    input.readMessage(this.r);
                    break;
                default:
                    // Unknown fields are kept. An end-group tag ends this message.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
