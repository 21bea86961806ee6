package com.android.cts.gms.games.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

/**
 * Message held by EnumWithMessages (field 3); no code reads its fields, so all of them are kept as unknown fields and
 * written back as read.
 */
public final class ExtraMessage extends ExtendableMessageNano {

    public ExtraMessage() {
        // No unknown fields yet, and -1 marks the size as not yet computed.
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            // Tag 0 is the end of input; storeUnknownField returns false on an end-group tag,
            // which also ends the merge.
            if (tag == 0 || !storeUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        // Equal when the kept unknown fields are, since nothing else is held.
        return o instanceof ExtraMessage && unknownFieldDataEquals((ExtraMessage) o);
    }

    @Override
    public int hashCode() {
        // From the kept fields alone, in step with equals.
        return unknownFieldDataHashCode();
    }
}
