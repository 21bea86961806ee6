package com.google.ad.e.a.a;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

/**
 * Mutate-ACL request: mutation kind (1), settings (2), audience entries (3).
 */
public final class j extends ExtendableMessageNano {
    /**
     * 0 is the default and is never written, so a kind of 0 cannot be sent.
     */
    public int a = 0;
    /**
     * Null means no settings on the wire.
     */
    public d_2 b = null;
    /**
     * Never null after clear. Entries go out in array order as repeated field 3.
     */
    public f_2[] c = f_2.emptyArray();

    public j() {
        clear();
    }

    public final j clear() {
        this.a = 0;
        this.b = null;
        this.c = f_2.emptyArray();
        this.unknownFieldData = null;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof j)) {
            return false;
        }
        j other = (j) obj;
        if (this.a != other.a) {
            return false;
        }
        if ((this.b == null ? other.b != null : !this.b.equals(other.b))) {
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
        result = 31 * result + this.a;
        result = 31 * result + (this.b == null ? 0 : this.b.hashCode());
        result = 31 * result + InternalNano.hashCode(this.c);
        return 31 * result + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        // Must mirror computeSerializedSize: same field order and the same skip conditions.
        if (this.a != 0) {
            output.writeInt32(1, this.a);
        }
        if (this.b != null) {
            output.writeMessage(2, this.b);
        }
        if (this.c != null) {
            for (f_2 element : this.c) {
                // Null entries are dropped here and in computeSerializedSize alike.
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
        if (this.a != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.a);
        }
        if (this.b != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, this.b);
        }
        if (this.c != null) {
            for (f_2 element : this.c) {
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
                case 8:
                    this.a = input.readInt32();
                    break;
                // Tag 18 is field 2. Settings already held are merged, not replaced.
                case 18:
                    if (this.b == null) {
                        this.b = new d_2();
                    }
                    input.readMessage(this.b);
                    break;
                case 26: {
                    // Sizes the array for the whole run of adjacent tag-26 records. E.g. 1 entry
                    // held plus 2 on the wire makes 3, and the new ones land at indices 1 and 2.
                    int count = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                    int i = this.c == null ? 0 : this.c.length;
                    f_2[] values = new f_2[i + count];
                    if (i != 0) {
                        System.arraycopy(this.c, 0, values, 0, i);
                    }
                    for (; i < values.length - 1; i++) {
                        values[i] = new f_2();
                        input.readMessage(values[i]);
                        // Reads the next tag 26 of the run. The final element skips this step so
                        // that the outer loop reads whatever follows.
                        input.readTag();
                    }
                    // The run has at least one record, since tag 26 was just read.
                    values[i] = new f_2();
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
