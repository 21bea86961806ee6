package com.google.android.location.places.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

/**
 * The personalized places server's getplaces request: 1 the location (E7 pair), 2 the asked user
 * data types, 3 the client info. Used by GetPlacesTask; the field numbers are
 * chosen.
 */
public final class PlaceResponse extends ExtendableMessageNano {
    public FixedIntPair header = null;
    public TypeFilter[] items = TypeFilter.emptyArray();
    public PlaceDetails summary = null;

    public PlaceResponse() {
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
                case 10:
                    if (this.header == null) {
                        this.header = new FixedIntPair();
                    }
                    input.readMessage(this.header);
                    break;
                case 18:
                    TypeFilter item = new TypeFilter();
                    input.readMessage(item);
                    TypeFilter[] grown = new TypeFilter[this.items.length + 1];
                    System.arraycopy(this.items, 0, grown, 0, this.items.length);
                    grown[this.items.length] = item;
                    this.items = grown;
                    break;
                case 26:
                    if (this.summary == null) {
                        this.summary = new PlaceDetails();
                    }
                    input.readMessage(this.summary);
                    break;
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
        if (this.header != null) {
            output.writeMessage(1, this.header);
        }
        for (TypeFilter item : this.items) {
            if (item != null) {
                output.writeMessage(2, item);
            }
        }
        if (this.summary != null) {
            output.writeMessage(3, this.summary);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.header != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, this.header);
        }
        for (TypeFilter item : this.items) {
            if (item != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, item);
            }
        }
        if (this.summary != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(3, this.summary);
        }
        return size;
    }
}
