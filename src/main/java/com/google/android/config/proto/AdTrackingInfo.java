package com.google.android.config.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

/**
 * Nested message of NamedRefMessage's meta (field 1); no file reads or sets any of its fields, so, like EmptyMessage,
 * every tag is skipped until end of input or a group end.
 */
public final class AdTrackingInfo extends MessageNano {
    public AdTrackingInfo() {
        // -1 marks the serialized size as not yet computed.
        cachedSize = -1;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        do {
            int tag = input.a();
            switch(tag) {
            case 0:
                // A zero tag returns the message as it stands.
                return this;

            default:
                // A false result ends parsing with this message as it stands.
                if(!WireFormatNano.a(input, tag))
                    return this;
                break;
            }
        } while(true);
    }


}
