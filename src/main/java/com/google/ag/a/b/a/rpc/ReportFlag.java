/*
 * Holds an optional timestamp and an optional boolean and converts them to and from protobuf wire
 * format. Field 1 is read from tag 8 and field 2 from tag 16. Null means absent: mergeFrom sets
 * only the fields present in the input, writeTo and computeSerializedSize skip nulls, and equals
 * and hashCode treat null as its own value.
 */
package com.google.ag.a.b.a.rpc;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class ReportFlag extends MessageNano {
    public Long timestamp = null;
    public Boolean active = null;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    break;
                case 8:
                    this.timestamp = Long.valueOf(input.j());
                    continue;
                case 16:
                    // A second occurrence of either tag replaces the earlier value.
                    this.active = Boolean.valueOf(input.d());
                    continue;
                default:
                    // Skip unknown fields; stop when one cannot be skipped.
                    if (!WireFormatNano.a(input, tag)) {
                        break;
                    }
                    continue;
            }
            // Reached on tag 0 or on an unskippable field; whatever was set before stays.
            return this;
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (this.timestamp != null) {
            output.b(1, this.timestamp.longValue());
        }
        if (this.active != null) {
            output.writeBool(2, this.active.booleanValue());
        }
        super.writeTo(output);
    }

    public ReportFlag() {
        // -1 tells the base class that no size has been computed yet.
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof ReportFlag)) {
            return false;
        }
        ReportFlag other = (ReportFlag) object;
        if (this.timestamp == null) {
            if (other.timestamp != null) {
                return false;
            }
        } else if (!this.timestamp.equals(other.timestamp)) {
            return false;
        }
        if (this.active == null) {
            if (other.active != null) {
                return false;
            }
            return true;
        } else if (this.active.equals(other.active)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // With both fields null the result is 527 times 31, i.e. 16337. With active set to true it
        // is 16337 + 1231 = 17568, since Boolean.TRUE hashes to 1231.
        return (((this.timestamp == null ? 0 : this.timestamp.hashCode()) + 527) * 31) + (this.active == null ? 0 : this.active.hashCode());
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.timestamp != null) {
            size += CodedOutputByteBufferNano.f(1, this.timestamp.longValue());
        }
        if (this.active != null) {
            // The added 1 is the single byte a protobuf bool payload takes; the other term covers
            // the field-2 tag.
            size += CodedOutputByteBufferNano.c(2) + 1;
        }
        return size;
    }
}
