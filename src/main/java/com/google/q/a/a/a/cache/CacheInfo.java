/*
 * Protocol-buffer nano message with three integer fields, parsed by mergeFrom in a tag loop and
 * written by writeTo, whose byte count computeSerializedSize must match field for field.
 */
package com.google.q.a.a.a.cache;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class CacheInfo extends MessageNano {
    public int pageIndex = 0;
    public int mode = 0;
    public int length = 0;

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                // Tags encode field number << 3 | wire type: 8, 16 and 24 are fields 1 to 3 with
                // varint type 0.
                case 8:
                    this.pageIndex = input.i();
                    break;
                case 16:
                    int value = input.i();
                    // 只接受 0 到 3 的取值
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                            this.mode = value;
                            break;
                        // Out-of-range values are dropped and mode keeps its earlier value.
                        default:
                            break;
                    }
                    break;
                case 24:
                    this.length = input.i();
                    break;
                default:
                    // When parseUnknownField returns false, parsing stops and returns the fields
                    // read so far.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public CacheInfo() {

        // -1 marks the serialized size as not yet computed.
        this.cachedSize = -1;
    }

    @Override
    final public void writeTo(CodedOutputByteBufferNano output) {
        // All three fields go to output on every call, including zeros.
        output.c(1, this.pageIndex);
        output.a(2, this.mode);
        output.c(3, this.length);
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        return super.computeSerializedSize() + ((CodedOutputByteBufferNano.g(1, this.pageIndex) + CodedOutputByteBufferNano.f(2, this.mode)) + CodedOutputByteBufferNano.g(3, this.length));
    }
}
