package com.google.android.location.places.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

/**
 * The places server's empty answer (to writelabeledplace): a message with no fields.
 */
public final class PlaceEmptyMessage extends MessageNano {
    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            // Reads and discards every field. It ends on tag 0 or when skipField meets an
            // end-group tag.
            if (tag == 0 || !input.skipField(tag)) {
                return this;
            }
        }
    }
}
