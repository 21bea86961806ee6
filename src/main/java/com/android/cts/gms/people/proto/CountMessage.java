/*
 * Wraps one int32 count as a protobuf nano message, writing it as field 1 only when non-zero and
 * reading it back from tag 8.
 */
package com.android.cts.gms.people.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class CountMessage extends MessageNano {
    public int value;

    public CountMessage() {
        this.value = 0;
        this.cachedSize = -1;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof CountMessage)) {
            return false;
        }
        final CountMessage countMessage = (CountMessage)o;
        return this.value == countMessage.value;
    }

    @Override
    public int hashCode() {
        // Equals 17*31 + value; for value 5 the hash is 532.
        return this.value + 527;
    }

    @Override
    public void writeTo(final CodedOutputByteBufferNano output) {
        // Zero is the default and is not written, so a zero count serializes to an empty message
        // and reads back as zero.
        if (this.value != 0) {
            output.writeInt32(1, this.value);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int n = super.computeSerializedSize();
        if (this.value != 0) {
            n += CodedOutputByteBufferNano.computeInt32Size(1, this.value);
        }
        return n;
    }

    @Override
    public MessageNano mergeFrom(final CodedInputByteBufferNano input) {
        while (true) {
            final int tag = input.readTag();
            switch (tag) {
                default: {
                    // Unknown tags are skipped; a false return ends this message's parse.
                    if (WireFormatNano.parseUnknownField(input, tag)) {
                        continue;
                    }
                    return this;
                }
                case 0: {
                    return this;
                }
                // Tag 8 is field 1 with varint wire type; a later occurrence overwrites an earlier
                // one.
                case 8: {
                    this.value = input.readInt32();
                    continue;
                }
            }
        }
    }
}
