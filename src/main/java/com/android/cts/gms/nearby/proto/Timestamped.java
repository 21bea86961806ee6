/*
 * Couples an optional nested NodeInfo in field 1 (tag 10) with a long value in field 2 (tag 16) as
 * a protobuf nano message. mergeFrom creates timestamp on first sight and reuses it afterwards.
 * writeTo and computeSerializedSize skip a null timestamp and a value of 0.
 */
package com.android.cts.gms.nearby.proto;

import com.google.protobuf.nano.MessageNano;

public final class Timestamped extends MessageNano {
    public NodeInfo timestamp = null;
    /**
     * value is a long that is read with input.j, written with output.b and sized with f, so
     * changing its type means changing all three calls together.
     */
    public long value = 0;

    @Override
    public final MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    if (this.timestamp == null) {
                        this.timestamp = new NodeInfo();
                    }
                    input.a(this.timestamp);
                    break;
                case 16:
                    this.value = input.j();
                    break;
                default:
                    if (!com.google.protobuf.nano.WireFormatNano.a(input, tag)) {
                        return this;
                    }
            }
        }
    }

    public Timestamped() {
        // -1 marks the size cache as not yet computed.
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) {
        if (this.timestamp != null) {
            output.a(1, this.timestamp);
        }
        // A value of 0 is not written, so it round-trips as absent and decodes back to the default
        // 0.
        if (this.value != 0) {
            output.b(2, this.value);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.timestamp != null) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(1, this.timestamp);
        }
        if (this.value != 0) {
            return size + com.google.protobuf.nano.CodedOutputByteBufferNano.f(2, this.value);
        }
        return size;
    }
}
