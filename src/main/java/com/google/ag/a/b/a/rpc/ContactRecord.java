/*
 * Holds two optional long values, an optional string and a repeated list of ReportEntry messages,
 * and converts them to and from the protobuf wire format through MessageNano. mergeFrom fills an
 * instance from input and appends repeated entries. writeTo emits only set fields and non-null
 * entries. computeSerializedSize counts the same fields under the same conditions, so the size
 * MessageNano caches matches the bytes written.
 */
package com.google.ag.a.b.a.rpc;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class ContactRecord extends MessageNano {
    /**
     * Boxed so that null means absent: writeTo skips a null value but still writes an explicit 0L,
     * so null and 0 round-trip differently and are unequal in equals.
     */
    public Long fromMillis = null;
    public Long untilMillis = null;
    public String label = null;
    public ReportEntry[] tags = ReportEntry.emptyArray();

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                // Each case value is the field number shifted left by 3 plus the wire type: 8 = 1
                // << 3 | 0 is fromMillis, 16 is untilMillis, 26 = 3 << 3 | 2 is label and 34 is
                // tags; a repeated scalar tag keeps the last value read.
                case 8:
                    this.fromMillis = Long.valueOf(input.j());
                    break;
                case 16:
                    this.untilMillis = Long.valueOf(input.j());
                    break;
                case 26:
                    this.label = input.e();
                    break;
                case 34:
                    // Entries read now go after those already held: 2 existing entries and a count
                    // of 3 give a length-5 array filled from index 2, so merging twice accumulates
                    // entries.
                    int arrayLen = WireFormatNano.b(input, 34);
                    int i = this.tags == null ? 0 : this.tags.length;
                    ReportEntry[] result = new ReportEntry[i + arrayLen];
                    if (i != 0) {
                        System.arraycopy(this.tags, 0, result, 0, i);
                    }
                    // The input.a() call between entries is the same call the outer loop uses for
                    // each tag, so it consumes the key before the next entry; the last entry is
                    // read after the loop, which leaves the key following it for the outer loop.
                    while (i < result.length - 1) {
                        result[i] = new ReportEntry();
                        input.readMessage(result[i]);
                        input.a();
                        i++;
                    }
                    result[i] = new ReportEntry();
                    input.readMessage(result[i]);
                    this.tags = result;
                    break;
                default:
                    if (WireFormatNano.a(input, tag)) {
                        break;
                    } else {
                        return this;
                    }
            }
        }
    }

    public ContactRecord() {
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof ContactRecord)) {
            return false;
        }
        ContactRecord that = (ContactRecord) object;
        if (this.fromMillis == null) {
            if (that.fromMillis != null) {
                return false;
            }
        } else if (!this.fromMillis.equals(that.fromMillis)) {
            return false;
        }
        if (this.untilMillis == null) {
            if (that.untilMillis != null) {
                return false;
            }
        } else if (!this.untilMillis.equals(that.untilMillis)) {
            return false;
        }
        if (this.label == null) {
            if (that.label != null) {
                return false;
            }
        } else if (!this.label.equals(that.label)) {
            return false;
        }
        return InternalNano.equals(this.tags, that.tags);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31 from a seed of 527 (17 * 31),
        // with a null field counting as 0; int overflow wraps silently.
        int hashCode = this.fromMillis == null ? 0 : this.fromMillis.hashCode();
        int result = (hashCode + 527) * 31;
        int hashCode2 = (result + (this.untilMillis == null ? 0 : this.untilMillis.hashCode())) * 31;
        int result2 = (hashCode2 + (this.label != null ? this.label.hashCode() : 0)) * 31;
        return result2 + InternalNano.hashCode(this.tags);
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (this.fromMillis != null) {
            output.b(1, this.fromMillis.longValue());
        }
        if (this.untilMillis != null) {
            output.b(2, this.untilMillis.longValue());
        }
        if (this.label != null) {
            output.writeString(3, this.label);
        }
        if (this.tags != null && this.tags.length > 0) {
            for (int i = 0; i < this.tags.length; i++) {
                ReportEntry element = this.tags[i];
                if (element != null) {
                    output.a(4, element);
                }
            }
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.fromMillis != null) {
            size += CodedOutputByteBufferNano.f(1, this.fromMillis.longValue());
        }
        if (this.untilMillis != null) {
            size += CodedOutputByteBufferNano.f(2, this.untilMillis.longValue());
        }
        if (this.label != null) {
            size += CodedOutputByteBufferNano.computeStringSize(3, this.label);
        }
        if (this.tags != null && this.tags.length > 0) {
            for (int i = 0; i < this.tags.length; i++) {
                ReportEntry element = this.tags[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano.b(4, element);
                }
            }
            return size;
        }
        return size;
    }
}
