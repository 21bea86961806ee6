/*
 * Pairs an optional DeviceInfo with an optional Meta status in one protobuf nano message, under
 * fields 1 and 2. mergeFrom creates each nested message when its tag is first seen and merges
 * later occurrences into it, so repeated tags combine rather than replace. writeTo and
 * computeSerializedSize skip whichever field is null, in matching order. equals and hashCode treat
 * a null field as equal only to another null.
 */
package com.google.messages2;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class SessionState extends ExtendableMessageNano {
    public DeviceInfo device = null;
    public Meta status = null;

    public SessionState() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            if (tag != 0) {
                // Tag 10 is field 1 and tag 18 is field 2, both length-delimited.
                if (tag == 10) {
                    if (this.device == null) {
                        this.device = new DeviceInfo();
                    }
                    input.readMessage(this.device);
                } else if (tag == 18) {
                    if (this.status == null) {
                        this.status = new Meta();
                    }
                    input.readMessage(this.status);
                } else if (!storeUnknownField(input, tag)) {
                    return this;
                }
            } else {
                return this;
            }
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SessionState)) {
            return false;
        }
        SessionState other = (SessionState) o;
        DeviceInfo deviceInfo = this.device;
        if (deviceInfo == null) {
            if (other.device != null) {
                return false;
            }
        } else if (!deviceInfo.equals(other.device)) {
            return false;
        }
        Meta meta = this.status;
        if (meta == null) {
            if (other.status != null) {
                return false;
            }
        } else if (!meta.equals(other.status)) {
            return false;
        }
        return unknownFieldDataEquals(other);
    }

    @Override
    public final int hashCode() {
        DeviceInfo deviceInfo = this.device;
        int i = 0;
        int result = ((deviceInfo == null ? 0 : deviceInfo.hashCode()) + 527) * 31;
        Meta meta = this.status;
        if (meta != null) {
            i = meta.hashCode();
        }
        // With both fields null the result is (527 * 31 + 0) * 31 = 506447, plus the unknown-field
        // hash.
        return ((result + i) * 31) + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        DeviceInfo deviceInfo = this.device;
        if (deviceInfo != null) {
            output.a(1, deviceInfo);
        }
        Meta meta = this.status;
        if (meta != null) {
            output.a(2, meta);
        }
        // Retained unknown fields go out after field 2.
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        DeviceInfo deviceInfo = this.device;
        if (deviceInfo != null) {
            size += CodedOutputByteBufferNano.b(1, deviceInfo);
        }
        Meta meta = this.status;
        if (meta != null) {
            // When status is null the size falls through to the running total, which already
            // includes any device size.
            return size + CodedOutputByteBufferNano.b(2, meta);
        }
        return size;
    }
}
