/*
 * Holds three int fields numbered 1 to 3 and reads and writes them as varints in the nano wire
 * format. type takes any int32 as read. scope is stored only when the value is between 0 and 3,
 * and reason only when it is between 0 and 6; other values are consumed and dropped. Zero is the
 * default for all three and is never written. equals and hashCode cover the three ints and any
 * kept unknown field bytes.
 */
package com.android.cts.gms.udc.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class ConsentMode extends ExtendableMessageNano {

    /**
     * Shared zero-length array, created lazily under the library lock. It is volatile so the
     * double-checked read in emptyArray sees a fully built array.
     */
    private static volatile ConsentMode[] cachedEmpty;

    public int type = 0;
    public int scope = 0;
    public int reason = 0;

    public static ConsentMode[] emptyArray() {
        if (cachedEmpty == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (cachedEmpty == null) {
                    cachedEmpty = new ConsentMode[0];
                }
            }
        }
        return cachedEmpty;
    }

    /**
     * cachedSize -1 marks the size as not yet computed. A null unknownFieldData means nothing
     * unrecognized has been kept.
     */
    public ConsentMode() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object other) {
        ConsentMode that;
        if (other == this) {
            return true;
        }
        if (!(other instanceof ConsentMode)) {
            return false;
        }
        that = (ConsentMode) other;
        // All three ints must match, and so must any kept unknown field bytes.
        if (this.type != that.type
                || this.scope != that.scope
                || this.reason != that.reason)
            return false;
        return unknownFieldDataEquals(that);
    }

    @Override
    public final int hashCode() {
        // Fields are mixed in as 31 * hash + value, starting from 17. For example, with only type
        // = 1 and no unknown data (which adds 0), the steps give 528, 16368, 507408 and 15729648.
        int hash = 17;
        hash = (31 * hash) + this.type;
        hash = (31 * hash) + this.scope;
        hash = (31 * hash) + this.reason;
        hash = (31 * hash) + unknownFieldDataHashCode();
        return hash;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano readFrom) throws IOException {
        int varint;
        int tag;
        while (true) {
            tag = readFrom.readTag();
            switch (tag) {
                case 0: // end of input
                    return this;
                case 8: // {field: id=1, wiretype=0}
                    // type is taken as read, with no range check.
                    this.type = readFrom.readInt32();
                    continue;
                case 16: // {field: id=2, wiretype=0}
                    // A dropped value, say scope 7, leaves scope at whatever it held before. It is
                    // not kept as unknown data either, so writeTo will not emit it again.
                    varint = readFrom.readInt32();
                    // values outside the known range are ignored
                    switch (varint) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                            this.scope = varint;
                            break;
                        default:
                            break;
                    }
                    continue;
                case 24: // {field: id=3, wiretype=0}
                    // Same filtering for reason: 6 is stored, but 7 is read and discarded without
                    // changing the field.
                    varint = readFrom.readInt32();
                    // values outside the known range are ignored
                    switch (varint) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                            this.reason = varint;
                            break;
                        default:
                            break;
                    }
                    continue;
                default:
                    break;
            } // switch (tag)
            // Other tags, including fields 1 to 3 with an unexpected wire type, are kept as
            // unknown data. A false return stops the parse.
            if (!storeUnknownField(readFrom, tag)) {
                return this;
            }
        } // while (true)
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano writeTo) throws IOException {
        // Zero values are skipped, so a message with all three at 0 writes only its unknown fields
        // and extensions.
        if (this.type != 0) {
            writeTo.writeInt32(1, this.type);
        }
        if (this.scope != 0) {
            writeTo.writeInt32(2, this.scope);
        }
        if (this.reason != 0) {
            writeTo.writeInt32(3, this.reason);
        }
        super.writeTo(writeTo);
    }

    @Override
    protected final int computeSerializedSize() {
        // Must skip exactly the zero values writeTo skips. computeInt32Size counts the tag plus
        // the varint, and a negative int32 takes the ten-byte sign-extended form.
        int size = super.computeSerializedSize();
        if (this.type != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.type);
        }
        if (this.scope != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(2, this.scope);
        }
        if (this.reason != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(3, this.reason);
        }
        return size;
    }
}
