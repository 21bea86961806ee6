/*
 * Wraps one optional boolean as a protobuf-nano message and converts it to and from the wire
 * format, keeping unrecognised fields for re-emission. Field 1 is a varint under tag 8 (1 << 3 |
 * 0), and a null enabled is neither written nor counted.
 */
package com.google.ad.creative.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

public final class BooleanSetting extends ExtendableMessageNano<BooleanSetting> {

    /**
     * Null means unset, which differs from false: false is still written and compares unequal to
     * null.
     */
    public Boolean enabled = null;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano codedReader) throws IOException {
        while (true) {
            int tag = codedReader.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    this.enabled = codedReader.readBool();
                    break;
                default:
                    // Unrecognised tags are skipped and kept; a false return ends parsing with
                    // whatever was read.
                    if (storeUnknownField(codedReader, tag)) {
                        break;
                    } else {
                        return this;
                    }
            }
        }
    }

    public BooleanSetting() {
        this.unknownFieldData = null;
        // -1 marks the cached size as stale until it is next computed.
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof BooleanSetting) {
            BooleanSetting booleanSetting = (BooleanSetting) obj;
            return (this.enabled == null ? booleanSetting.enabled == null : this.enabled.equals(booleanSetting.enabled)) && unknownFieldDataEquals(booleanSetting);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: with enabled true and no unknown fields, Boolean.TRUE hashes to 1231, giving
        // (527 + 1231) * 31 = 54498 plus the unknown-field hash.
        return ((527 + (this.enabled == null ? 0 : this.enabled.hashCode())) * 31) + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano codedWriter) throws IOException {
        if (this.enabled != null) {
            codedWriter.writeBool(1, this.enabled.booleanValue());
        }
        // Unknown fields kept by mergeFrom are appended after field 1.
        super.writeTo(codedWriter);
    }

    @Override
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if (this.enabled != null) {
            this.enabled.booleanValue();
            // A bool value always takes one byte after its tag.
            return computeSerializedSize + CodedOutputByteBufferNano.computeTagSize(1) + 1;
        }
        return computeSerializedSize;
    }
}
