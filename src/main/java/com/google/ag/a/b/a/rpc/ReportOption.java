/*
 * Holds an optional key string, an optional restricted mode and an optional boolean, converting
 * them to and from protobuf wire format; ReportSection keeps a repeated list of these. mergeFrom
 * reads tags 10, 24 and 32 for fields 1, 3 and 4. writeTo writes the non-null fields, and
 * computeSerializedSize must count exactly those. equals and hashCode cover the same three fields
 * in the same order.
 */
package com.google.ag.a.b.a.rpc;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class ReportOption extends MessageNano {
    /**
     * Shared zero-length array returned by emptyArray; ReportSection uses it as the starting value
     * of its list.
     */
    private static volatile ReportOption[] EMPTY;
    public String key = null;
    public Integer mode = null;
    public Boolean enabled = null;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    break;
                case 10:
                    this.key = input.e();
                    continue;
                case 24:
                    int value = input.i();
                    // Values outside the known range are ignored.
                    switch (value) {
                        // Only 1 and 2 are kept; a 0 or a 3 leaves mode unchanged. Both continue
                        // statements resume the outer read loop, not this switch.
                        case 1:
                        case 2:
                            this.mode = Integer.valueOf(value);
                            continue;
                        default:
                            continue;
                    }
                case 32:
                    this.enabled = Boolean.valueOf(input.d());
                    continue;
                default:
                    // Skip unknown fields; stop when one cannot be skipped.
                    if (!WireFormatNano.a(input, tag)) {
                        break;
                    }
                    continue;
            }
            // Reached on tag 0 or when an unknown field cannot be skipped.
            return this;
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (this.key != null) {
            output.writeString(1, this.key);
        }
        if (this.mode != null) {
            // Written under field 3 to match tag 24, which is 3 times 8 plus varint type 0.
            output.a(3, this.mode.intValue());
        }
        if (this.enabled != null) {
            output.writeBool(4, this.enabled.booleanValue());
        }
        super.writeTo(output);
    }

    /**
     * Double-checked lazy creation; the inner check keeps racing threads from creating separate
     * arrays.
     */
    public static ReportOption[] emptyArray() {
        if (EMPTY == null) {
            synchronized (InternalNano.a) {
                if (EMPTY == null) {
                    EMPTY = new ReportOption[0];
                }
            }
        }
        return EMPTY;
    }

    public ReportOption() {
        // -1 marks the serialized size as not yet computed.
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof ReportOption)) {
            return false;
        }
        ReportOption other = (ReportOption) object;
        if (this.key == null) {
            if (other.key != null) {
                return false;
            }
        } else if (!this.key.equals(other.key)) {
            return false;
        }
        if (this.mode == null) {
            if (other.mode != null) {
                return false;
            }
        } else if (!this.mode.equals(other.mode)) {
            return false;
        }
        if (this.enabled == null) {
            if (other.enabled != null) {
                return false;
            }
            return true;
        } else if (this.enabled.equals(other.enabled)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        int hashCode;
        // Seed 527 is 17 times 31. With key and mode null and enabled false: 16337 times 31 is
        // 506447, plus Boolean.FALSE's 1237 gives 507684.
        int hashCode2 = ((this.key == null ? 0 : this.key.hashCode()) + 527) * 31;
        if (this.mode == null) {
            hashCode = 0;
        } else {
            hashCode = this.mode.intValue();
        }
        hashCode2 = ((hashCode2 + hashCode) * 31) + (this.enabled == null ? 0 : this.enabled.hashCode());
        return hashCode2;
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.key != null) {
            size += CodedOutputByteBufferNano.computeStringSize(1, this.key);
        }
        if (this.mode != null) {
            size += CodedOutputByteBufferNano.f(3, this.mode.intValue());
        }
        if (this.enabled != null) {
            // The extra 1 is the one-byte bool payload written for field 4.
            size += CodedOutputByteBufferNano.c(4) + 1;
        }
        return size;
    }
}
