/*
 * Holds a timestamp, a name and an optional byte payload, and converts them to and from protocol
 * buffer wire format. mergeFrom overwrites each field as it arrives. writeTo and
 * computeSerializedSize both leave out a zero-length payload, which keeps the computed size equal
 * to the bytes written.
 */
package com.android.cts.gms.nearby.app.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;
import java.util.Arrays;

public final class Record extends MessageNano {
    public long timestamp;
    public String name;
    /**
     * Starts as the library's shared empty byte array, which writeTo treats as absent.
     */
    public byte[] payload;
    public Record() {
        this.timestamp = 0L;
        this.name = "";
        this.payload = WireFormatNano.EMPTY_BYTES;
        // A negative cachedSize marks the size as not yet computed.
        this.cachedSize = -1;
    }
    @Override
    public final MessageNano mergeFrom(final CodedInputByteBufferNano input) throws IOException {
        while (true) {
            final int tag = input.a();
            switch (tag) {
                case 0: {
                    return this;
                }
                case 8: {
                    this.timestamp = input.j();
                    continue;
                }
                case 18: {
                    this.name = input.readString();
                    continue;
                }
                // Tag 26 is field 3, length-delimited (3 << 3 | 2).
                case 26: {
                    this.payload = input.readBytes();
                    continue;
                }
                default: {
                    if (WireFormatNano.parseUnknownField(input, tag)) {
                        continue;
                    }
                    return this;
                }
            }
        }
    }
    @Override
    public final void writeTo(final CodedOutputByteBufferNano output) throws IOException {
        output.b(1, this.timestamp);
        output.writeString(2, this.name);
        // Arrays.equals compares contents, so any zero-length payload is skipped, while timestamp
        // and name are always written.
        if (!Arrays.equals(this.payload, WireFormatNano.EMPTY_BYTES)) {
            output.writeBytes(3, this.payload);
        }
        super.writeTo(output);
    }
    @Override
    protected final int computeSerializedSize() {
        // Adds the payload term only under the same condition that writeTo uses.
        int computeSerializedSize = super.computeSerializedSize() + CodedOutputByteBufferNano.f(1, this.timestamp) + CodedOutputByteBufferNano.computeStringSize(2, this.name);
        if (!Arrays.equals(this.payload, WireFormatNano.EMPTY_BYTES)) {
            computeSerializedSize += CodedOutputByteBufferNano.computeBytesSize(3, this.payload);
        }
        return computeSerializedSize;
    }
}
