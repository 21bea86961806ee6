/*
 * Carries a timestamp, a name, a count and an optional byte payload, and converts them to and from
 * protocol buffer wire format. mergeFrom assigns each recognised field as it arrives, so a field
 * that appears twice keeps its last value. writeTo and computeSerializedSize list the same fields
 * under the same condition and must change together.
 */
package com.android.cts.gms.nearby.app.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;
import java.util.Arrays;

public final class CountedRecord extends MessageNano {
    public long timestamp;
    public String name;
    public int count;
    /**
     * Starts as the library's shared empty byte array, which writeTo treats as absent.
     */
    public byte[] payload;
    public CountedRecord() {
        this.timestamp = 0L;
        this.name = "";
        this.count = 0;
        // A negative cachedSize means no size has been computed yet.
        this.payload = WireFormatNano.EMPTY_BYTES;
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
                // Tag 24 is field 3 with the varint wire type (3 << 3 | 0); tag 34 below is field
                // 4, length-delimited (4 << 3 | 2).
                case 24: {
                    this.count = input.i();
                    continue;
                }
                case 34: {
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
        output.a(3, this.count);
        // Arrays.equals compares contents, so any zero-length payload is left out, not only the
        // shared instance; the first three fields are always written.
        if (!Arrays.equals(this.payload, WireFormatNano.EMPTY_BYTES)) {
            output.writeBytes(4, this.payload);
        }
        super.writeTo(output);
    }
    @Override
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize() + CodedOutputByteBufferNano.f(1, this.timestamp) + CodedOutputByteBufferNano.computeStringSize(2, this.name) + CodedOutputByteBufferNano.f(3, this.count);
        if (!Arrays.equals(this.payload, WireFormatNano.EMPTY_BYTES)) {
            computeSerializedSize += CodedOutputByteBufferNano.computeBytesSize(4, this.payload);
        }
        return computeSerializedSize;
    }
    /**
     * Throws InvalidProtocolBufferNanoException when data is not a well-formed message.
     */
    public static CountedRecord parseFrom(final byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new CountedRecord(), data);
    }
}
