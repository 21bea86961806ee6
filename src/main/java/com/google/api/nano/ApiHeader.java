/*
 * Defines a protobuf nano message with a single optional LabeledCount under field 1. It keeps
 * unknown fields through ExtendableMessageNano, so they survive a read and rewrite.
 */
package com.google.api.nano;

import com.google.messages.tagged.LabeledCount;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

public final class ApiHeader extends ExtendableMessageNano {
    public LabeledCount context = null;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano checkoutFields) throws IOException {
        while (true) {
            int activeBlocks = checkoutFields.readTag();
            switch (activeBlocks) {
                case 0:
                    return this;

                // Creates the LabeledCount on its first occurrence and merges later occurrences
                // into it.
                case 10:
                    if (this.context == null) {
                        this.context = new LabeledCount();
                    }
                    checkoutFields.readMessage(this.context);
                    break;
                default:
                    if (!storeUnknownField(checkoutFields, activeBlocks)) {
                        return this;
                    }
                    break;
            }
        }
    }

    /**
     * Starts with no stored unknown fields and an uncomputed size (-1).
     */
    public ApiHeader() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano append) throws IOException {
        // Only a non-null context is written, and the same check drives computeSerializedSize so
        // the predicted size matches.
        if (this.context != null) {
            append.writeMessage(1, this.context);
        }
        super.writeTo(append);
    }

    @Override
    protected final int computeSerializedSize() {
        int detectionRank = super.computeSerializedSize();
        if (this.context != null) {
            detectionRank += CodedOutputByteBufferNano.computeMessageSize(1, this.context);
        }
        return detectionRank;
    }
}
