/*
 * Holds an enumerated state in field 1, accepted only from 0 to 2, and two optional nested
 * messages, option (BytesStringMessage) and extra (BytesMessage), in fields 2 and 3, as a protobuf
 * nano message. mergeFrom creates each nested message on first sight, and writeTo and
 * computeSerializedSize skip state 0 and null messages alike.
 */
package com.android.cts.gms.nearby.proto;

import com.google.protobuf.nano.MessageNano;

public final class Response extends MessageNano {
    public int state = 0;
    public BytesStringMessage option = null;
    public BytesMessage extra = null;

    @Override
    public final MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    int value = input.i();
                    // A decoded state outside 0 to 2 is dropped, and the previous state is kept.
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                            this.state = value;
                            break;
                    }
                    break;
                case 18:
                    // option is created only when absent, so a second tag 18 continues into the
                    // same object instead of replacing it; extra under tag 26 works the same way.
                    if (this.option == null) {
                        this.option = new BytesStringMessage();
                    }
                    input.a(this.option);
                    break;
                case 26:
                    if (this.extra == null) {
                        this.extra = new BytesMessage();
                    }
                    input.a(this.extra);
                    break;
                default:
                    if (!com.google.protobuf.nano.WireFormatNano.a(input, tag)) {
                        return this;
                    }
            }
        }
    }

    public Response() {
        // -1 marks the size cache as not yet computed.
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) {
        // Fields are written in order 1, 2, 3, and each only when it differs from its default.
        if (this.state != 0) {
            output.a(1, this.state);
        }
        if (this.option != null) {
            output.a(2, this.option);
        }
        if (this.extra != null) {
            output.a(3, this.extra);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.state != 0) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.f(1, this.state);
        }
        if (this.option != null) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(2, this.option);
        }
        if (this.extra != null) {
            // The last check returns directly, which gives the same total as adding and then
            // returning size.
            return size + com.google.protobuf.nano.CodedOutputByteBufferNano.b(3, this.extra);
        }
        return size;
    }
}
