/*
 * Holds one record of eight optional scalar and string fields plus a repeated list of NumericValue
 * messages, and converts it to and from the protobuf wire format. mergeFrom reads tags until the
 * input ends. writeTo emits each non-null field in field-number order, and computeSerializedSize
 * must add exactly the bytes writeTo emits, under the same null checks. A null boxed field means
 * absent: it is skipped on write, left out of the size, and compared as absent in equals and
 * hashCode, which walk the same fields in the same order.
 */
package com.google.ag.a.b.a.rpc;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class ReportEntry extends MessageNano {
    /**
     * Shared zero-length array handed out by emptyArray; it is created lazily and published
     * through this volatile field.
     */
    private static volatile ReportEntry[] EMPTY;
    public Long startMillis = null;
    public Long endMillis = null;
    public String label = null;
    public String detail = null;
    /**
     * Repeated field 5. mergeFrom appends decoded elements after whatever this array already
     * holds, and writeTo skips null slots.
     */
    public NumericValue[] entries = NumericValue.getInstances();
    public Long minValue = null;
    public Long maxValue = null;
    public Long count = null;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            // Each tag packs field number times 8 plus wire type. So 8 is field 1 varint, 26 is
            // field 3 length-delimited and 42 is field 5 length-delimited. Tag 0 marks end of
            // input and leaves the loop through the return below.
            int tag = input.a();
            switch (tag) {
                case 0:
                    break;
                case 8:
                    // A scalar tag that appears again overwrites the earlier value, so the last
                    // occurrence read wins.
                    this.startMillis = Long.valueOf(input.j());
                    continue;
                case 16:
                    this.endMillis = Long.valueOf(input.j());
                    continue;
                case 26:
                    this.label = input.e();
                    continue;
                case 34:
                    this.detail = input.e();
                    continue;
                case 42:
                    // Grow the array by the number of consecutive entries carrying this tag.
                    int arrayLength = WireFormatNano.b(input, 42);
                    // Example: with 2 existing entries and a count of 3, the new array has 5
                    // slots. Indices 0 and 1 are copied, 2 and 3 are read in the loop, and 4 is
                    // read after it.
                    NumericValue[] newEntries = new NumericValue[((this.entries == null ? 0 : this.entries.length) + arrayLength)];
                    if (this.entries != null) {
                        System.arraycopy(this.entries, 0, newEntries, 0, this.entries.length);
                    }
                    // Between elements, the same call that fetched the tag at the loop head is
                    // made again, consuming the next run member's tag. The last element is read
                    // without it, so the tag after the run is fetched by the next outer pass.
                    for (int i = this.entries == null ? 0 : this.entries.length; i < newEntries.length - 1; i++) {
                        newEntries[i] = new NumericValue();
                        input.readMessage(newEntries[i]);
                        input.a();
                    }
                    newEntries[newEntries.length - 1] = new NumericValue();
                    input.readMessage(newEntries[newEntries.length - 1]);
                    // Assigning a new array rather than writing in place leaves the array the
                    // field started with untouched.
                    this.entries = newEntries;
                    continue;
                case 48:
                    this.minValue = Long.valueOf(input.j());
                    continue;
                case 56:
                    this.maxValue = Long.valueOf(input.j());
                    continue;
                case 64:
                    this.count = Long.valueOf(input.j());
                    continue;
                default:
                    // Skip unknown fields; stop when one cannot be skipped.
                    if (!WireFormatNano.a(input, tag)) {
                        break;
                    }
                    continue;
            }
            // Reached only through a break: on tag 0 or on a field that cannot be skipped. Fields
            // set so far are kept.
            return this;
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        // Each null check here must match the one in computeSerializedSize, or the cached size
        // will disagree with the bytes written.
        if (this.startMillis != null) {
            output.b(1, this.startMillis.longValue());
        }
        if (this.endMillis != null) {
            output.b(2, this.endMillis.longValue());
        }
        if (this.label != null) {
            output.writeString(3, this.label);
        }
        if (this.detail != null) {
            output.writeString(4, this.detail);
        }
        if (this.entries != null && this.entries.length > 0) {
            for (int i = 0; i < this.entries.length; i++) {
                NumericValue element = this.entries[i];
                if (element != null) {
                    output.a(5, element);
                }
            }
        }
        if (this.minValue != null) {
            output.b(6, this.minValue.longValue());
        }
        if (this.maxValue != null) {
            output.b(7, this.maxValue.longValue());
        }
        if (this.count != null) {
            output.b(8, this.count.longValue());
        }
        // Runs after the declared fields, so whatever the base class writes comes last.
        super.writeTo(output);
    }

    /**
     * Double-checked lazy creation. The inner check stops two threads that both saw null from each
     * creating an array, and volatile makes the stored array visible to readers that skip the
     * lock.
     */
    public static ReportEntry[] emptyArray() {
        if (EMPTY == null) {
            synchronized (InternalNano.a) {
                if (EMPTY == null) {
                    EMPTY = new ReportEntry[0];
                }
            }
        }
        return EMPTY;
    }

    public ReportEntry() {
        // -1 marks the serialized size as not yet computed, following the nano library's
        // cachedSize convention.
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof ReportEntry)) {
            return false;
        }
        ReportEntry other = (ReportEntry) object;
        if (this.startMillis == null) {
            if (other.startMillis != null) {
                return false;
            }
        } else if (!this.startMillis.equals(other.startMillis)) {
            return false;
        }
        if (this.endMillis == null) {
            if (other.endMillis != null) {
                return false;
            }
        } else if (!this.endMillis.equals(other.endMillis)) {
            return false;
        }
        if (this.label == null) {
            if (other.label != null) {
                return false;
            }
        } else if (!this.label.equals(other.label)) {
            return false;
        }
        if (this.detail == null) {
            if (other.detail != null) {
                return false;
            }
        } else if (!this.detail.equals(other.detail)) {
            return false;
        }
        // The list is compared element by element through the library helper, so two separately
        // decoded lists can be equal.
        if (!InternalNano.equals(this.entries, other.entries)) {
            return false;
        }
        if (this.minValue == null) {
            if (other.minValue != null) {
                return false;
            }
        } else if (!this.minValue.equals(other.minValue)) {
            return false;
        }
        if (this.maxValue == null) {
            if (other.maxValue != null) {
                return false;
            }
        } else if (!this.maxValue.equals(other.maxValue)) {
            return false;
        }
        if (this.count == null) {
            if (other.count != null) {
                return false;
            }
            return true;
        } else if (this.count.equals(other.count)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        int hashCode;
        int i = 0;
        // Starts from 17 (527 is 17 times 31) and folds in each field with a factor of 31; a null
        // field adds 0. Fields are folded in the order equals checks them, so equal entries hash
        // alike.
        int hashCode2 = ((((this.startMillis == null ? 0 : this.startMillis.hashCode()) + 527) * 31) + (this.endMillis == null ? 0 : this.endMillis.hashCode())) * 31;
        if (this.label == null) {
            hashCode = 0;
        } else {
            hashCode = this.label.hashCode();
        }
        hashCode2 = ((hashCode2 + hashCode) * 31) + (this.detail == null ? 0 : this.detail.hashCode());
        hashCode = (((hashCode2 * 31) + InternalNano.hashCode(this.entries)) * 31) + (this.minValue == null ? 0 : this.minValue.hashCode());
        hashCode2 = (hashCode * 31) + (this.maxValue == null ? 0 : this.maxValue.hashCode());
        hashCode = hashCode2 * 31;
        if (this.count != null) {
            i = this.count.hashCode();
        }
        return hashCode + i;
    }

    @Override
    protected final int computeSerializedSize() {
        // Starts from the base class size, so the total also covers what super.writeTo adds.
        int size = super.computeSerializedSize();
        if (this.startMillis != null) {
            size += CodedOutputByteBufferNano.f(1, this.startMillis.longValue());
        }
        if (this.endMillis != null) {
            size += CodedOutputByteBufferNano.f(2, this.endMillis.longValue());
        }
        if (this.label != null) {
            size += CodedOutputByteBufferNano.computeStringSize(3, this.label);
        }
        if (this.detail != null) {
            size += CodedOutputByteBufferNano.computeStringSize(4, this.detail);
        }
        if (this.entries != null && this.entries.length > 0) {
            for (int i = 0; i < this.entries.length; i++) {
                NumericValue element = this.entries[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano.b(5, element);
                }
            }
        }
        if (this.minValue != null) {
            size += CodedOutputByteBufferNano.f(6, this.minValue.longValue());
        }
        if (this.maxValue != null) {
            size += CodedOutputByteBufferNano.f(7, this.maxValue.longValue());
        }
        if (this.count != null) {
            // The last field returns directly. The sum must equal the byte count writeTo produces.
            return size + CodedOutputByteBufferNano.f(8, this.count.longValue());
        }
        return size;
    }
}
