/*
 * Combines an optional AdFormat3, an optional AdSettings and an optional name string into one
 * message that is read and written in the protobuf wire format. mergeFrom decodes tags 10, 18 and
 * 26 as length-delimited fields 1 to 3, merging repeated nested fields into the objects already
 * present and overwriting the name. writeTo emits them in field order followed by unknown fields,
 * and computeSerializedSize must count the same bytes. equals and hashCode descend into the nested
 * messages.
 */
package com.google.ad.creative.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class AdUnit2 extends ExtendableMessageNano {

    public AdFormat3 format = null;
    public AdSettings settings = null;
    public String name = null;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano in) {
        while (true) {
            int tag = in.a();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    // A format that is already present is reused, so a second field-1 entry merges
                    // into it; settings below is handled the same way.
                    if (this.format == null) {
                        this.format = new AdFormat3();
                    }
                    in.readMessage(this.format);
                    break;
                case 18:
                    if (this.settings == null) {
                        this.settings = new AdSettings();
                    }
                    in.readMessage(this.settings);
                    break;
                case 26:
                    this.name = in.e();
                    break;
                default:
                    // If storeUnknownField reports false, parsing ends early and returns the
                    // message as read so far.
                    if (!super.storeUnknownField(in, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public AdUnit2() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AdUnit2)) {
            return false;
        }
        AdUnit2 other = (AdUnit2) obj;
        return (this.format == null ? other.format == null : this.format.equals(other.format)) && (this.settings == null ? other.settings == null : this.settings.equals(other.settings)) && (this.name == null ? other.name == null : this.name.equals(other.name)) && (super.unknownFieldDataEquals(other));
    }

    @Override
    public final int hashCode() {
        // The hash folds format, settings and name in that order, starting from 527 (17*31), with
        // each null adding 0. All null gives 527*31*31*31 = 15699857 before the unknown-field hash
        // is added.
        int iHashCode = ((((this.format == null ? 0 : this.format.hashCode()) + 527) * 31) + (this.settings == null ? 0 : this.settings.hashCode())) * 31;
        int i = this.name == null ? 0 : this.name.hashCode();
        return ((iHashCode + i) * 31) + super.unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano out) {
        if (this.format != null) {
            out.a(1, this.format);
        }
        if (this.settings != null) {
            out.a(2, this.settings);
        }
        if (this.name != null) {
            out.writeString(3, this.name);
        }
        super.writeTo(out);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.format != null) {
            size += CodedOutputByteBufferNano.b(1, this.format);
        }
        if (this.settings != null) {
            size += CodedOutputByteBufferNano.b(2, this.settings);
        }
        if (this.name != null) {
            return size + CodedOutputByteBufferNano.computeStringSize(3, this.name);
        }
        return size;
    }
}
