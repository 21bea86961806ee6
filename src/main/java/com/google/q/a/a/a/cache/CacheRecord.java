/*
 * Protocol-buffer nano message pairing an optional CacheInfo with a byte payload; parseFrom fills
 * a new record from a byte array through mergeFrom.
 */
package com.google.q.a.a.a.cache;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class CacheRecord extends MessageNano {
    public CacheInfo page = null;
    public byte[] data = WireFormatNano.EMPTY_BYTES;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                // Java matches case labels exactly, so placing default first does not shadow tags
                // 10 and 18.
                default:
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                // Tag 10 is field 1, length-delimited (1 << 3 | 2); repeated occurrences merge
                // into the same CacheInfo.
                case 10:
                    if (this.page == null) {
                        this.page = new CacheInfo();
                    }
                    input.readMessage(this.page);
                    break;
                // Tag 18 is field 2; each occurrence replaces data, so the last one wins.
                case 18:
                    this.data = input.f();
                    break;
            }
        }
    }

    public CacheRecord() {

        this.cachedSize = -1;
    }

    @Override
    final public void writeTo(CodedOutputByteBufferNano output) {
        // page is written only when set; data is always written, even when empty.
        if (this.page != null) {
            output.a(1, this.page);
        }
        output.writeBytes(2, this.data);
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if (this.page != null) {
            computeSerializedSize += CodedOutputByteBufferNano.b(1, this.page);
        }
        return computeSerializedSize + CodedOutputByteBufferNano.computeBytesSize(2, this.data);
    }

    public static CacheRecord parseFrom(byte[] data) {
        return MessageNano.mergeFrom(new CacheRecord(), data);
    }
}
