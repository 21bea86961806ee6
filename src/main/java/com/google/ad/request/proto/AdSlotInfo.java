/*
 * Holds a protobuf-nano message with an optional AdUnit header (field 1), an optional int32
 * maxCount (field 2) and an optional LongPairMessage targeting (field 3), and converts it to and
 * from the wire format. Sizing and writing include only non-null fields, in field-number order,
 * and then add the superclass's unknown data. mergeFrom merges repeated nested-message entries
 * into the existing instances and overwrites maxCount.
 */
package com.google.ad.request.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

public final class AdSlotInfo extends ExtendableMessageNano {
    public AdUnit header = null;
    /**
     * Null means field 2 is absent; 0 is a real value and is written.
     */
    public Integer maxCount = null;
    public LongPairMessage targeting = null;

    public AdSlotInfo() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.header != null) {
            output.writeMessage(1, this.header);
        }
        if (this.maxCount != null) {
            output.writeInt32(2, this.maxCount.intValue());
        }
        if (this.targeting != null) {
            output.writeMessage(3, this.targeting);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if (this.header != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, this.header);
        }
        if (this.maxCount != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(2, this.maxCount.intValue());
        }
        // The targeting size is added last and returned directly.
        if (this.targeting != null) {
            return computeSerializedSize + CodedOutputByteBufferNano.computeMessageSize(3, this.targeting);
        }
        return computeSerializedSize;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    if (this.header == null) {
                        this.header = new AdUnit();
                    }
                    input.readMessage(this.header);
                    break;
                // Tag 16 is field 2 as a varint.
                case 16:
                    this.maxCount = Integer.valueOf(input.readInt32());
                    break;
                // Tag 26 is field 3 as a length-delimited message. An existing targeting object
                // receives the merged bytes instead of being replaced.
                case 26:
                    if (this.targeting == null) {
                        this.targeting = new LongPairMessage();
                    }
                    input.readMessage(this.targeting);
                    break;
                default:
                    if (storeUnknownField(input, tag)) {
                        break;
                    }
                    return this;
            }
        }
    }
}
