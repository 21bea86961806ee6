package com.google.api.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

/**
 * The restrictions of a person, grouped: items (1).
 */
public final class GlobalRestrictionsResponse extends ExtendableMessageNano<GlobalRestrictionsResponse> {
    /**
     * Never null after construction, but writeTo and the size tolerate null.
     */
    public Envelope[] items = Envelope.emptyArray();

    public GlobalRestrictionsResponse() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 is field 1, length-delimited; each entry is one Envelope.
                case 10: {
                    // Counts the run of consecutive tag-10 entries from here, then rewinds, so the
                    // whole run is read into one array.
                    int count = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                    // Entries from earlier runs in the stream are kept; the new run is appended.
                    int i = this.items == null ? 0 : this.items.length;
                    Envelope[] grown = new Envelope[i + count];
                    if (i != 0) {
                        System.arraycopy(this.items, 0, grown, 0, i);
                    }
                    // Every element but the last also reads the next tag, the next 10 of the run.
                    // The last leaves the following tag to the outer loop. With 2 earlier items
                    // and a run of 3, grown has 5 slots; slots 2 and 3 read a tag, slot 4 does
                    // not.
                    for (; i < grown.length - 1; i++) {
                        grown[i] = new Envelope();
                        input.readMessage(grown[i]);
                        input.readTag();
                    }
                    grown[i] = new Envelope();
                    input.readMessage(grown[i]);
                    this.items = grown;
                    break;
                }
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.items != null) {
            for (Envelope element : this.items) {
                // Null elements are skipped, here and in the size, so they never reach the wire.
                if (element != null) {
                    output.writeMessage(1, element);
                }
            }
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.items != null) {
            for (Envelope element : this.items) {
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                }
            }
        }
        return size;
    }
}
