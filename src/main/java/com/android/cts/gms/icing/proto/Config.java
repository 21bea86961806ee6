/*
 * Holds one nano protobuf message of five fields and converts it to and from the wire format:
 * enabled (1), label (2), timestamp (3), score (4) and a nested Document2 (5). writeTo emits only
 * fields that differ from their defaults. computeSerializedSize applies the same checks, so its
 * precomputed length matches the bytes written. Unrecognised tags are kept and re-emitted by the
 * base class.
 */
package com.android.cts.gms.icing.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

public final class Config extends ExtendableMessageNano {
    public Document2 document;
    public boolean enabled;
    public String label;
    public double score;
    public long timestamp;

    /**
     * These defaults are exactly the values writeTo skips, so a fresh instance writes no field
     * bytes.
     */
    public Config() {
        this.enabled = false;
        this.label = "";
        this.timestamp = 0;
        this.score = 0.0;
        this.document = null;
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 18 is field 2, length-delimited (2 << 3 | 2); a later occurrence replaces
                // label.
                case 18:
                    this.label = input.readString();
                    break;
                // Tag 24 is field 3 with wire type 0.
                case 24:
                    this.timestamp = input.j();
                    break;
                // Tag 33 is field 4 with wire type 1, a fixed 64-bit value;
                // Double.longBitsToDouble reinterprets the long as the bit pattern of a double.
                case 33:
                    this.score = Double.longBitsToDouble(input.l());
                    break;
                case 42:
                    // Reusing an existing document makes a repeated field 5 merge into it instead
                    // of replacing it.
                    if (this.document == null) {
                        this.document = new Document2();
                    }
                    input.readMessage(this.document);
                    break;
                case 8:
                    this.enabled = input.readBool();
                    break;
                default:
                    // If storeUnknownField returns false, parsing stops and returns the fields
                    // read so far.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result = true;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Config)) {
            return false;
        }
        Config config = (Config) obj;
        if (this.enabled != config.enabled) {
            return false;
        }
        if (this.label == null) {
            if (config.label != null) {
                return false;
            }
        } else if (!this.label.equals(config.label)) {
            return false;
        }
        if (this.timestamp != config.timestamp) {
            return false;
        }
        // Comparing raw bits makes NaN equal to NaN and 0.0 unequal to -0.0, which stays
        // consistent with hashCode.
        if (Double.doubleToLongBits(this.score) != Double.doubleToLongBits(config.score)) {
            return false;
        }
        if (this.document == null) {
            if (config.document != null) {
                return false;
            }
        } else if (!this.document.equals(config.document)) {
            return false;
        }
        if (!unknownFieldDataEquals(config)) {
            result = false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        int i = 0;
        // The boolean contributes 1231 or 1237, as Boolean.hashCode does, and each 64-bit value
        // folds its high and low halves together. With all defaults, i2 is 1764 * 31^4 =
        // 1629091044.
        int i2 = (((((this.enabled ? 1231 : 1237) + 527) * 31 + (this.label == null ? 0 : this.label.hashCode())) * 31 + ((int) (this.timestamp ^ (this.timestamp >>> 32)))) * 31 + ((int) (Double.doubleToLongBits(this.score) ^ (Double.doubleToLongBits(this.score) >>> 32)))) * 31;
        if (this.document != null) {
            i = this.document.hashCode();
        }
        return ((i2 + i) * 31) + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.enabled) {
            output.writeBool(1, this.enabled);
        }
        // label must be non-null here and in computeSerializedSize, since both call equals on it.
        if (!this.label.equals("")) {
            output.writeString(2, this.label);
        }
        if (this.timestamp != 0) {
            output.b(3, this.timestamp);
        }
        // Only +0.0 is skipped; -0.0 and NaN have non-zero bits and are still written.
        if (Double.doubleToLongBits(this.score) != Double.doubleToLongBits(0.0d)) {
            output.writeDouble(4, this.score);
        }
        if (this.document != null) {
            output.writeMessage(5, this.document);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if (this.enabled) {
            computeSerializedSize += CodedOutputByteBufferNano.computeTagSize(1) + 1;
        }
        if (!this.label.equals("")) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(2, this.label);
        }
        if (this.timestamp != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.f(3, this.timestamp);
        }
        if (Double.doubleToLongBits(this.score) != Double.doubleToLongBits(0.0d)) {
            // A double always takes 8 bytes after its tag, matching the fixed 64-bit encoding read
            // for tag 33.
            computeSerializedSize += CodedOutputByteBufferNano.computeTagSize(4) + 8;
        }
        return this.document != null ? computeSerializedSize + CodedOutputByteBufferNano.computeMessageSize(5, this.document) : computeSerializedSize;
    }
}
