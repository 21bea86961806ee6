package com.android.cts.gms.gcm.notification;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

/**
 * Tag 10 is field 1 (title) and tag 18 is field 2 (body). Both are length-delimited, since tag =
 * field << 3 | wire type.
 */
public final class NotificationContent extends MessageNano {
    public String title = "";
    public String body = "";

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                default:
                    // An unknown field that cannot be skipped falls through to case 0 and ends
                    // parsing, as tag 0 does at end of input.
                    if (WireFormatNano.parseUnknownField(input, tag)) {
                        continue;
                    }

                case 0:
                    return this;

                case 10:
                    this.title = input.readString();
                    break;

                case 18:
                    this.body = input.readString();
                    break;
            }
        }
    }

    public NotificationContent() {
        // -1 marks the serialized size as not yet computed.
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano out) {
        // Empty strings are not written, so an empty field and an absent field read back the same.
        if (!this.title.equals("")) {
            out.writeString(1, this.title);
        }

        if (!this.body.equals("")) {
            out.writeString(2, this.body);
        }

        super.writeTo(out);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (!this.title.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(1, this.title);
        }

        if (!this.body.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.body);
        }

        return size;
    }
}
