package com.google.ad.e.a.a;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

/**
 * Get-owner-ACL response: sharing state (1), audiences (2), time shares (3).
 */
public final class i_2 extends ExtendableMessageNano {
    public c_2 a = null;
    /**
     * Starts as the shared empty array, never null, so a new instance and a cleared one compare
     * equal.
     */
    public e_2[] b = e_2.emptyArray();
    public b_2[] c = b_2.emptyArray();

    public i_2() {
        clear();
    }

    public final i_2 clear() {
        this.a = null;
        this.b = e_2.emptyArray();
        this.c = b_2.emptyArray();
        this.unknownFieldData = null;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof i_2)) {
            return false;
        }
        i_2 other = (i_2) obj;
        if ((this.a == null ? other.a != null : !this.a.equals(other.a))) {
            return false;
        }
        // Order matters: the arrays are compared element by element.
        if (!InternalNano.equals(this.b, other.b)) {
            return false;
        }
        if (!InternalNano.equals(this.c, other.c)) {
            return false;
        }
        return unknownFieldDataEquals(other);
    }

    @Override
    public final int hashCode() {
        int result = 527 + getClass().getName().hashCode();
        result = 31 * result + (this.a == null ? 0 : this.a.hashCode());
        result = 31 * result + InternalNano.hashCode(this.b);
        result = 31 * result + InternalNano.hashCode(this.c);
        return 31 * result + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (this.a != null) {
            output.writeMessage(1, this.a);
        }
        if (this.b != null) {
            for (e_2 element : this.b) {
                // Null slots are skipped here and in computeSerializedSize, so they never reach
                // the wire.
                if (element != null) {
                    output.writeMessage(2, element);
                }
            }
        }
        if (this.c != null) {
            for (b_2 element : this.c) {
                if (element != null) {
                    output.writeMessage(3, element);
                }
            }
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.a != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, this.a);
        }
        if (this.b != null) {
            for (e_2 element : this.b) {
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                }
            }
        }
        if (this.c != null) {
            for (b_2 element : this.c) {
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(3, element);
                }
            }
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
                        this.a = new c_2();
                    }
                    input.readMessage(this.a);
                    break;
                case 18: {
                    // Counts the run of back-to-back tag-18 records, then rewinds, so the array is
                    // sized once. E.g. 2 held plus 3 on the wire gives 5 slots, and indices 2 to 4
                    // are filled.
                    int count = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    int i = this.b == null ? 0 : this.b.length;
                    e_2[] values = new e_2[i + count];
                    // New records append to those already read. A later, non-adjacent run of tag
                    // 18 comes back here and grows the array again.
                    if (i != 0) {
                        System.arraycopy(this.b, 0, values, 0, i);
                    }
                    for (; i < values.length - 1; i++) {
                        values[i] = new e_2();
                        input.readMessage(values[i]);
                        // Consumes the next tag of the run, known to be 18. The last element skips
                        // this step so that the outer loop reads the tag that follows.
                        input.readTag();
                    }
                    // Count is at least 1 because tag 18 was just read, so this last slot always
                    // exists.
                    values[i] = new e_2();
                    input.readMessage(values[i]);
                    this.b = values;
                    break;
                }
                case 26: {
                    // Same append scheme as field 2, for tag 26 (field 3, (3 << 3) | 2).
                    int count = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                    int i = this.c == null ? 0 : this.c.length;
                    b_2[] values = new b_2[i + count];
                    if (i != 0) {
                        System.arraycopy(this.c, 0, values, 0, i);
                    }
                    for (; i < values.length - 1; i++) {
                        values[i] = new b_2();
                        input.readMessage(values[i]);
                        input.readTag();
                    }
                    values[i] = new b_2();
                    input.readMessage(values[i]);
                    this.c = values;
                    break;
                }
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
