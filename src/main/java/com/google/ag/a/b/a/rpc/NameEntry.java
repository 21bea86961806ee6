/*
 * Holds a string key, a string value and an optional long version as protobuf fields 1 to 3, read
 * by mergeFrom and written by writeTo through MessageNano. Key and value are written without a
 * null check, while version is written only when set. computeSerializedSize follows the same
 * rules, so the size MessageNano caches matches the output.
 */
package com.google.ag.a.b.a.rpc;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class NameEntry extends MessageNano {
    public String key = null;
    public String value = null;
    /**
     * Boxed so that a null version is left out of the output while an explicit 0L is still
     * written.
     */
    public Long version = null;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    this.key = input.e();
                    break;
                case 18:
                    this.value = input.e();
                    break;
                // Tag 24 is field 3 with wire type 0 (3 << 3 | 0), the varint-encoded version.
                case 24:
                    this.version = Long.valueOf(input.j());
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

    public NameEntry() {
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof NameEntry)) {
            return false;
        }
        NameEntry that = (NameEntry) object;
        if (this.key == null) {
            if (that.key != null) {
                return false;
            }
        } else if (!this.key.equals(that.key)) {
            return false;
        }
        if (this.value == null) {
            if (that.value != null) {
                return false;
            }
        } else if (!this.value.equals(that.value)) {
            return false;
        }
        return this.version == null ? that.version == null : this.version.equals(that.version);
    }

    /**
     * Computes ((527 + h(key)) * 31 + h(value)) * 31 + h(version), with each null field counting
     * as 0.
     */
    @Override
    public final int hashCode() {
        int hashCode = this.key == null ? 0 : this.key.hashCode();
        int result = (hashCode + 527) * 31;
        int result2 = (result + (this.value == null ? 0 : this.value.hashCode())) * 31;
        return result2 + (this.version != null ? this.version.hashCode() : 0);
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        output.writeString(1, this.key);
        output.writeString(2, this.value);
        if (this.version != null) {
            output.b(3, this.version.longValue());
        }
        super.writeTo(output);
    }

    /**
     * Adds the key and value sizes unconditionally, matching writeTo, and adds the version size
     * only when version is non-null.
     */
    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        int size2 = size + CodedOutputByteBufferNano.computeStringSize(1, this.key) + CodedOutputByteBufferNano.computeStringSize(2, this.value);
        if (this.version != null) {
            return size2 + CodedOutputByteBufferNano.f(3, this.version.longValue());
        }
        return size2;
    }
}
