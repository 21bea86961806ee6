/*
 * Holds a repeated list of RangePairMessage entries as field 1. Size and output walk ranges in
 * index order and skip null slots. mergeFrom appends newly read entries after any already present,
 * so merging two inputs concatenates their lists.
 */
package com.google.android.config.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class RangeListMessage extends MessageNano {

    public RangePairMessage ranges[];

    public RangeListMessage() {
        // Uses the shared empty array from RangePairMessage, so ranges is non-null with length 0
        // until parsing adds entries.
        ranges = RangePairMessage.emptyArray();
        cachedSize = -1;
    }

    protected final int computeSerializedSize() {
        int i = super.computeSerializedSize();
        if (ranges != null && ranges.length > 0) {
            for (int j = 0; j < ranges.length; j++) {
                RangePairMessage rangepairmessage = ranges[j];
                if (rangepairmessage != null) {
                    i += CodedOutputByteBufferNano.b(1, rangepairmessage);
                }
            }
        }
        return i;
    }

    public final void writeTo(CodedOutputByteBufferNano protooutput) {
        if (ranges != null && ranges.length > 0) {
            for (int i = 0; i < ranges.length; i++) {
                RangePairMessage rangepairmessage = ranges[i];
                if (rangepairmessage != null) {
                    protooutput.a(1, rangepairmessage);
                }
            }
        }
        super.writeTo(protooutput);
    }

    public final MessageNano mergeFrom(CodedInputByteBufferNano protoinput) {
        do {
            int i = protoinput.a();
            switch (i) {
                default:
                    if (!WireFormatNano.a(protoinput, i))
                        return this;
                    break;

                case 0:
                    return this;

                // Tag 10 is field 1, length-delimited. A new array of j + k slots keeps the k old
                // entries at the front. For example, with no existing entries and j = 1, the loop
                // body is skipped and the single slot is filled below it.
                case 10:
                    int j = WireFormatNano.b(protoinput, 10);
                    int k;
                    RangePairMessage rangepairmessage[];
                    if (ranges == null) {
                        k = 0;
                    } else {
                        k = ranges.length;
                    }
                    rangepairmessage = new RangePairMessage[j + k];
                    if (k != 0) {
                        System.arraycopy(ranges, 0, rangepairmessage, 0, k);
                    }
                    for (; k < rangepairmessage.length - 1; k++) {
                        rangepairmessage[k] = new RangePairMessage();
                        protoinput.a(rangepairmessage[k]);
                        // The result is dropped between elements. After the last element no extra
                        // call is made, so the loop top takes the next value.
                        protoinput.a();
                    }

                    rangepairmessage[k] = new RangePairMessage();
                    protoinput.a(rangepairmessage[k]);
                    ranges = rangepairmessage;
                    break;
            }
        } while (true);
    }
}
