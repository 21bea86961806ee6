/*
 * Holds a protobuf nano message that pairs two nested messages, a Flag in field 1 and a
 * BlockTransform in field 2, each present only when non-null. mergeFrom creates each nested
 * message the first time its tag appears and merges later occurrences into it. writeTo emits the
 * non-null ones with length prefixes. equals and hashCode delegate to the nested messages' own
 * implementations.
 */
package com.google.ads.proto.config;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

public final class Wrapper extends ExtendableMessageNano {

    /**
     * The value of the field 'primary'.
     */
    public Flag primary = null;

    /**
     * The value of the field 'extra'.
     */
    public BlockTransform extra = null;

    /**
     * cachedSize -1 marks the size as not yet computed, and unknownFieldData null means no unknown
     * fields are held.
     */
    public Wrapper() {
        unknownFieldData = null;
        cachedSize = -1;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final int hashCode() {
        int result = 17;

        // A null nested message contributes 0, so an empty Wrapper hashes to 31*16337 + the
        // unknown-field hash, which is 506447 + that hash.
        result = 31 * result + (primary == null ? 0 : primary.hashCode());

        result = 31 * result + (extra == null ? 0 : extra.hashCode());

        result = 31 * result + unknownFieldDataHashCode();
        return result;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final boolean equals(final Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof Wrapper)) {
            return false;
        }
        final Wrapper other_ = (Wrapper) other;

        // For primary this delegates to Flag.equals, which compares text, enabled and Flag's own
        // unknown fields.
        if (primary == null) {
            if (other_.primary != null) {
                return false;
            }
        } else if (!primary.equals(other_.primary)) {
            return false;
        }

        if (extra == null) {
            if (other_.extra != null) {
                return false;
            }
        } else if (!extra.equals(other_.extra)) {
            return false;
        }

        return unknownFieldDataEquals(other_);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected final int computeSerializedSize() {
        int result = super.computeSerializedSize();
        
        // Presence depends only on a non-null reference. An empty Flag still costs one tag byte
        // and a zero length byte, 2 bytes in all.
        if (primary != null) {
          result += CodedOutputByteBufferNano.computeMessageSize(1, primary);
        }

        if (extra != null) {
          result += CodedOutputByteBufferNano.computeMessageSize(2, extra);
        }

        return result;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final MessageNano mergeFrom(final CodedInputByteBufferNano protoInput)
        throws IOException
    {
        for (;;) {
            int protoTag;
            switch (protoTag = protoInput.readTag()) {
                case 0:
                    return this;
                default:
                    if (!storeUnknownField(protoInput, protoTag)) {
                        return this;
                    }
                    break;
                case 10:
                    // Because the nested message is created only when absent, two tag-10 entries
                    // merge their fields into one Flag instead of the second replacing the first.
                    if (primary == null) {
                        primary = new Flag();
                    }
                    protoInput.readMessage(primary);
                    break;
                case 18:
                    if (extra == null) {
                        extra = new BlockTransform();
                    }
                    protoInput.readMessage(extra);
                    break;
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void writeTo(final CodedOutputByteBufferNano protoOutput) throws IOException {
        // Writes field 1 before field 2 and unknown fields last, the same set of fields
        // computeSerializedSize counted.
        if (primary != null) {
          protoOutput.writeMessage(1, primary);
        }

        if (extra != null) {
          protoOutput.writeMessage(2, extra);
        }
        super.writeTo(protoOutput);
    }

}
