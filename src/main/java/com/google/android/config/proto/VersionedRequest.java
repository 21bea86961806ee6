/*
 * Protobuf nano message with a version number, an enum-like mode and an optional nested Version,
 * details. mergeFrom keeps mode only when it is 1 or 2 and merges repeated details into one
 * object. version and mode are always written, while details is written only when it is non-null.
 */
package com.google.android.config.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class VersionedRequest extends MessageNano {
    public Version details;
    public int mode;
    public int version;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        for (; ; ) {
            int tag = input.readTag();
            switch (tag) {
                default:
                    if (WireFormatNano.parseUnknownField(input, tag)) {
                        continue;
                    }
                    // a field that cannot be skipped ends the message
                case 0:
                    return this;
                case 8:
                    // Any int is accepted; no filter is applied.
                    this.version = input.readInt32();
                    break;
                case 16:
                    // Other values, including 0, leave mode as it was; for example 5 after 2 keeps
                    // mode 2.
                    int value = input.readInt32();
                    // unknown enum values are ignored
                    switch (value) {
                        default:
                            break;
                        case 1:
                        case 2:
                            this.mode = value;
                    }
                    break;
                case 26:
                    // A second details field merges into the existing Version instead of replacing
                    // it.
                    if (this.details == null)
                        this.details = new Version();
                    input.readMessage(this.details);
            }
        }
    }

    public VersionedRequest() {
        this.version = 0;
        // mode defaults to 1, the lowest accepted value, and it is always written.
        this.mode = 1;
        this.details = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        output.writeInt32(1, this.version);
        output.writeInt32(2, this.mode);
        // details uses null as its presence test; an empty Version object is still written.
        if (this.details != null)
            output.writeMessage(3, this.details);
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // For example, version 0, mode 1 and a default details give 2 + 2 + (1 + 1 + 6) = 12
        // bytes.
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.version) + CodedOutputByteBufferNano.computeInt32Size(2, this.mode);
        if (this.details != null)
            size += CodedOutputByteBufferNano.computeMessageSize(3, this.details);
        return size;
    }
}
