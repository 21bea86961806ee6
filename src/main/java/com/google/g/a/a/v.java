package com.google.g.a.a;

import com.google.messages2.ae;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

/**
 * List-tasks response: tasks (1), continuation token of the next page (3).
 */
public final class v extends ExtendableMessageNano {
    /**
     * The array defaults to the shared empty array, not null. Null elements are skipped on write
     * and in the size count.
     */
    public ae[] a = ae.emptyArray();
    public e_2 c = null;

    public v() {
        clear();
    }

    public final v clear() {
        this.a = ae.emptyArray();
        this.c = null;
        this.unknownFieldData = null;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof v)) {
            return false;
        }
        v other = (v) obj;
        if (!InternalNano.equals(this.a, other.a)) {
            return false;
        }
        if ((this.c == null ? other.c != null : !this.c.equals(other.c))) {
            return false;
        }
        return unknownFieldDataEquals(other);
    }

    @Override
    public final int hashCode() {
        int result = 527 + getClass().getName().hashCode();
        // InternalNano.hashCode folds the array's elements in, so it agrees with
        // InternalNano.equals above.
        result = 31 * result + InternalNano.hashCode(this.a);
        result = 31 * result + (this.c == null ? 0 : this.c.hashCode());
        return 31 * result + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (this.a != null) {
            // Each task becomes its own field-1 entry. computeSerializedSize skips the same null
            // elements, so the two counts agree.
            for (ae element : this.a) {
                if (element != null) {
                    output.writeMessage(1, element);
                }
            }
        }
        if (this.c != null) {
            output.writeMessage(3, this.c);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.a != null) {
            for (ae element : this.a) {
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                }
            }
        }
        if (this.c != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(3, this.c);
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
                case 10: {
                    // Counts the field-1 entries in this run, so the array grows once per run.
                    // Entries from an earlier run are kept ahead of the new ones.
                    int count = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                    int i = this.a == null ? 0 : this.a.length;
                    // For example, 3 held and a run of 2 gives 5 slots, with indices 3 and 4
                    // filled.
                    ae[] values = new ae[i + count];
                    if (i != 0) {
                        System.arraycopy(this.a, 0, values, 0, i);
                    }
                    // All but the last element consume the next tag, known to be 10. The last
                    // leaves its successor for the outer loop.
                    for (; i < values.length - 1; i++) {
                        values[i] = new ae();
                        input.readMessage(values[i]);
                        input.readTag();
                    }
                    values[i] = new ae();
                    input.readMessage(values[i]);
                    this.a = values;
                    break;
                }
                // 26 = (3 << 3) | 2. Field 2 is not declared, so it is kept as unknown data.
                case 26:
                    if (this.c == null) {
                        this.c = new e_2();
                    }
                    input.readMessage(this.c);
                    break;
                default:
                    // Unknown fields survive a round trip. false, from an end-group tag, ends the
                    // parse.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
