/*
 * Holds an enumerated code in field 1, accepted only from 0 to 2, with an optional ConfigBundle
 * info in field 2 and an optional EnumMessage error in field 3, as a protobuf nano message.
 * mergeFrom creates nested messages lazily, and writeTo and computeSerializedSize share the same
 * skip conditions.
 */
package com.android.cts.gms.nearby.proto;

import com.google.protobuf.nano.MessageNano;

public final class Result extends MessageNano {
    public int code = 0;
    public ConfigBundle info = null;
    public EnumMessage error = null;

    @Override
    public final MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    int value = input.i();
                    // Only 0, 1 and 2 are stored. Any other decoded value leaves code at what it
                    // held before.
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                            this.code = value;
                            break;
                    }
                    break;
                case 18:
                    // info under tag 18 and error under tag 26 are each created once and reused,
                    // so repeated occurrences accumulate into one object.
                    if (this.info == null) {
                        this.info = new ConfigBundle();
                    }
                    input.a(this.info);
                    break;
                case 26:
                    if (this.error == null) {
                        this.error = new EnumMessage();
                    }
                    input.a(this.error);
                    break;
                default:
                    if (!com.google.protobuf.nano.WireFormatNano.a(input, tag)) {
                        return this;
                    }
            }
        }
    }

    public Result() {
        // -1 marks the size cache as not yet computed.
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) {
        // A code of 0 and a null nested message are both omitted, so a default Result encodes to
        // nothing beyond super.writeTo.
        if (this.code != 0) {
            output.a(1, this.code);
        }
        if (this.info != null) {
            output.a(2, this.info);
        }
        if (this.error != null) {
            output.a(3, this.error);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.code != 0) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.f(1, this.code);
        }
        if (this.info != null) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(2, this.info);
        }
        if (this.error != null) {
            return size + com.google.protobuf.nano.CodedOutputByteBufferNano.b(3, this.error);
        }
        return size;
    }
}
