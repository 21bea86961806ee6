/*
 * Carries a timestamp, a name, a description and an optional byte payload, and converts them to
 * and from protocol buffer wire format. mergeFrom assigns fields 1 to 4 as they arrive, so a
 * repeated field keeps its last value. writeTo and computeSerializedSize must list the same fields
 * under the same payload condition, so that the reported size matches the bytes written.
 */
package com.android.cts.gms.nearby.app.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;
import java.util.Arrays;

public final class Envelope extends MessageNano {
    public long timestamp;
    public String name;
    public String description;
    /**
     * Starts as the library's shared empty byte array, which writeTo treats as absent.
     */
    public byte[] payload;
    public Envelope() {
        this.timestamp = 0L;
        this.name = "";
        this.description = "";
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
                // Tag 8 is field 1 as a varint; 18, 26 and 34 are fields 2, 3 and 4, each
                // length-delimited (field << 3 | 2).
                case 8: {
                    this.timestamp = input.j();
                    continue;
                }
                case 18: {
                    this.name = input.readString();
                    continue;
                }
                case 26: {
                    this.description = input.readString();
                    continue;
                }
                case 34: {
                    this.payload = input.readBytes();
                    continue;
                }
                // Unknown tags are skipped; if one cannot be skipped, the fields read so far are
                // returned.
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
        output.writeString(3, this.description);
        // Any zero-length payload is left out, because Arrays.equals compares contents; timestamp,
        // name and description are always written.
        if (!Arrays.equals(this.payload, WireFormatNano.EMPTY_BYTES)) {
            output.writeBytes(4, this.payload);
        }
        super.writeTo(output);
    }
    @Override
    protected final int computeSerializedSize() {
        // Adds the same terms as writeTo, including the payload only under the same condition.
        int computeSerializedSize = super.computeSerializedSize() + CodedOutputByteBufferNano.f(1, this.timestamp) + CodedOutputByteBufferNano.computeStringSize(2, this.name) + CodedOutputByteBufferNano.computeStringSize(3, this.description);
        if (!Arrays.equals(this.payload, WireFormatNano.EMPTY_BYTES)) {
            computeSerializedSize += CodedOutputByteBufferNano.computeBytesSize(4, this.payload);
        }
        return computeSerializedSize;
    }
    /**
     * Throws InvalidProtocolBufferNanoException when data is not a well-formed message.
     */
    public static Envelope parseFrom(final byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new Envelope(), data);
    }
}
