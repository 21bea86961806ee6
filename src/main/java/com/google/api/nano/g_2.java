package com.google.api.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

/**
 * Device settings: time zone (1), account names (2), location settings (3), device label (4).
 */
public final class g_2 extends ExtendableMessageNano {
    public String a = null;
    /**
     * Defaults to an empty array rather than null, so callers can iterate without a check; the
     * writers still tolerate null.
     */
    public String[] b = new String[0];
    public f_2 c = null;
    public i_2 d = null;

    public g_2() {
        clear();
    }

    public final g_2 clear() {
        this.a = null;
        this.b = new String[0];
        this.c = null;
        this.d = null;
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
        // The comparison handles null: two unset values are equal, but an unset value and an empty
        // string are not.
        if ((this.a == null ? other.a != null : !this.a.equals(other.a))) {
            return false;
        }
        if (!InternalNano.equals(this.b, other.b)) {
            return false;
        }
        if ((this.c == null ? other.c != null : !this.c.equals(other.c))) {
            return false;
        }
        if ((this.d == null ? other.d != null : !this.d.equals(other.d))) {
            return false;
        }
        return unknownFieldDataEquals(other);
    }

    @Override
    public final int hashCode() {
        int result = 527 + getClass().getName().hashCode();
        result = 31 * result + (this.a == null ? 0 : this.a.hashCode());
        result = 31 * result + InternalNano.hashCode(this.b);
        result = 31 * result + (this.c == null ? 0 : this.c.hashCode());
        result = 31 * result + (this.d == null ? 0 : this.d.hashCode());
        return 31 * result + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (this.a != null) {
            output.writeString(1, this.a);
        }
        if (this.b != null) {
            // Null elements are skipped here and in computeSerializedSize alike; the two loops
            // must stay in step.
            for (String element : this.b) {
                if (element != null) {
                    output.writeString(2, element);
                }
            }
        }
        if (this.c != null) {
            output.writeMessage(3, this.c);
        }
        if (this.d != null) {
            output.writeMessage(4, this.d);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.a != null) {
            size += CodedOutputByteBufferNano.computeStringSize(1, this.a);
        }
        if (this.b != null) {
            for (String element : this.b) {
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeStringSize(2, element);
                }
            }
        }
        if (this.c != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(3, this.c);
        }
        if (this.d != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(4, this.d);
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
                    // If field 1 appears more than once, only the last string is kept.
                    this.a = input.readString();
                    break;
                case 18: {
                    // Counts this and the following back-to-back tag-18 entries, then rewinds to
                    // the first value, so count is at least 1.
                    int count = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    int i = this.b == null ? 0 : this.b.length;
                    // New values are appended after the existing ones. With 2 stored names and a
                    // run of 3 entries the array has 5 slots, and indices 2 to 4 are read from
                    // input.
                    String[] values = new String[i + count];
                    if (i != 0) {
                        System.arraycopy(this.b, 0, values, 0, i);
                    }
                    for (; i < values.length - 1; i++) {
                        values[i] = input.readString();
                        // Consumes the tag of the next entry in the run, which is already known to
                        // be 18.
                        input.readTag();
                    }
                    // The last value is read without consuming the tag after it, which the outer
                    // loop reads next.
                    values[i] = input.readString();
                    this.b = values;
                    break;
                }
                case 26:
                    if (this.c == null) {
                        this.c = new f_2();
                    }
                    input.readMessage(this.c);
                    break;
                case 34:
                    if (this.d == null) {
                        this.d = new i_2();
                    }
                    input.readMessage(this.d);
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
