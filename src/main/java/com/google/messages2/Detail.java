/*
 * Detail parses and writes six optional fields: the varint fields mode, isLocal and isRemote, and
 * the sub-messages primary, secondary and extra. writeTo emits the three scalar fields first and
 * then the three sub-messages, each group under field numbers 1 to 3. computeSerializedSize counts
 * them in that same order, and equals and hashCode compare all six plus the unknown field data.
 */
package com.google.messages2;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

/**
 * Nano protobuf message. mode is only ever set to 0, 1 or 2 when parsing. The two flags are plain
 * optional booleans. Fields 1 to 3 also carry the optional sub-messages primary, secondary and
 * extra, which are told apart from mode and the flags by their length-delimited wire type.
 */
public final class Detail extends ExtendableMessageNano {
    public Integer mode = null;
    public Boolean isLocal = null;
    public Boolean isRemote = null;
    public Record primary = null;
    public EmptyMessage2 secondary = null;
    public Meta extra = null;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    // The varint is read into a local so it can be checked before mode is set.
                    int value = input.i();
                    // Unknown enum values are skipped
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                            this.mode = Integer.valueOf(value);
                            break;
                    }
                    // A value other than 0, 1 or 2 leaves mode as it was and is not passed to
                    // storeUnknownField, so it is lost on a later write.
                    break;
                case 16:
                    // isLocal (tag 16, field 2) and isRemote (tag 24, field 3) are overwritten on
                    // each occurrence, so the last value wins.
                    this.isLocal = input.readBool();
                    break;
                case 24:
                    this.isRemote = input.readBool();
                    break;
                // Tags 10, 18 and 26 are fields 1 to 3 length-delimited. A repeated occurrence
                // merges into the existing instance instead of replacing it.
                case 10:
                    if (this.primary == null) {
                        this.primary = new Record();
                    }
                    input.a(this.primary);
                    break;
                case 18:
                    if (this.secondary == null) {
                        this.secondary = new EmptyMessage2();
                    }
                    input.a(this.secondary);
                    break;
                case 26:
                    if (this.extra == null) {
                        this.extra = new Meta();
                    }
                    input.a(this.extra);
                    break;
                default:
                    // Any other tag is kept as unknown data when storeUnknownField allows it;
                    // otherwise parsing stops and the message read so far is returned.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public Detail() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result = true;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Detail)) {
            return false;
        }
        Detail detail = (Detail) obj;
        if (this.mode == null) {
            if (detail.mode != null) {
                return false;
            }
        } else if (!this.mode.equals(detail.mode)) {
            return false;
        }
        if (this.isLocal == null) {
            if (detail.isLocal != null) {
                return false;
            }
        } else if (!this.isLocal.equals(detail.isLocal)) {
            return false;
        }
        if (this.isRemote == null) {
            if (detail.isRemote != null) {
                return false;
            }
        } else if (!this.isRemote.equals(detail.isRemote)) {
            return false;
        }
        // This applies the same null rule as the scalar checks, written as a conditional: two
        // nulls match, one null does not, and otherwise the sub-message's equals decides.
        if (this.primary == null ? detail.primary != null : !this.primary.equals(detail.primary)) {
            return false;
        }
        if (this.secondary == null ? detail.secondary != null : !this.secondary.equals(detail.secondary)) {
            return false;
        }
        if (this.extra == null ? detail.extra != null : !this.extra.equals(detail.extra)) {
            return false;
        }
        if (unknownFieldDataEquals(detail)) {
            return result;
        }
        result = false;
        return result;
    }

    @Override
    public final int hashCode() {
        int localHash;
        // The fold runs mode, isLocal, isRemote, primary, secondary, extra, then the unknown data,
        // each step being hash * 31 + fieldHash. With mode 2 and the rest absent, the first step
        // gives (2 + 527) * 31 = 16399.
        int modeHash = ((this.mode == null ? 0 : this.mode.intValue()) + 527) * 31;
        if (this.isLocal == null) {
            localHash = 0;
        } else {
            localHash = this.isLocal.hashCode();
        }
        int hash = ((localHash + modeHash) * 31) + (this.isRemote != null ? this.isRemote.hashCode() : 0);
        hash = hash * 31 + (this.primary != null ? this.primary.hashCode() : 0);
        hash = hash * 31 + (this.secondary != null ? this.secondary.hashCode() : 0);
        hash = hash * 31 + (this.extra != null ? this.extra.hashCode() : 0);
        return hash * 31 + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        // The scalars are emitted before the sub-messages even though both groups use field
        // numbers 1 to 3; computeSerializedSize follows the same order, so the two stay in step.
        if (this.mode != null) {
            output.a(1, this.mode.intValue());
        }
        if (this.isLocal != null) {
            output.writeBool(2, this.isLocal.booleanValue());
        }
        if (this.isRemote != null) {
            output.writeBool(3, this.isRemote.booleanValue());
        }
        if (this.primary != null) {
            output.a(1, this.primary);
        }
        if (this.secondary != null) {
            output.a(2, this.secondary);
        }
        if (this.extra != null) {
            output.a(3, this.extra);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.mode != null) {
            size += CodedOutputByteBufferNano.f(1, this.mode.intValue());
        }
        if (this.isLocal != null) {
            this.isLocal.booleanValue();
            // Fields 2 and 3 have one-byte tags, so each present flag adds 2 bytes.
            size += CodedOutputByteBufferNano.computeTagSize(2) + 1;
        }
        if (this.isRemote != null) {
            this.isRemote.booleanValue();
            size += CodedOutputByteBufferNano.computeTagSize(3) + 1;
        }
        // Each present sub-message is counted under the same field number it is written with in
        // writeTo.
        if (this.primary != null) {
            size += CodedOutputByteBufferNano.b(1, this.primary);
        }
        if (this.secondary != null) {
            size += CodedOutputByteBufferNano.b(2, this.secondary);
        }
        if (this.extra != null) {
            size += CodedOutputByteBufferNano.b(3, this.extra);
        }
        return size;
    }
}
