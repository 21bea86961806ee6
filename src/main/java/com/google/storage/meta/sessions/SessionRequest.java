/*
 * Carries a session request as protobuf nano fields: repeated PageMeta items (1) and Payload
 * entries (2), an optional Tag of options (3), an int32 limit (4) and an int64 timestamp (5).
 * mergeFrom appends each run of repeated messages to the arrays already held. writeTo emits each
 * non-null array element and each set scalar in field order, and computeSerializedSize sums the
 * same pieces. SessionHolder wraps one of these as its nested field.
 */
package com.google.storage.meta.sessions;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.messages.PageMeta;
import com.google.storage.meta.proto.messages.Payload;
import com.google.messages.Tag;
import java.io.IOException;

public final class SessionRequest extends ExtendableMessageNano {
	
    /**
     * Start as the shared empty arrays from PageMeta and Payload; null elements are skipped on
     * write and in size counting.
     */
    public PageMeta[] items;
    public Payload[] entries;
    public Tag options;
    public Integer limit;
    public Long timestamp;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano in) throws IOException {
        while (true) {
            int tag;
            while (true) {
                tag = in.readTag();
                // Tags 10, 18 and 26 are length-delimited fields 1 to 3; 32 and 40 are varint
                // fields 4 and 5; 0 ends the input.
                switch (tag) {
                    case 0:
                        return this;
                    case 10: {
                        int currentCount;
                        // Counts the run of consecutive field-1 tags from here, the current one
                        // included, without moving the read position.
                        currentCount = WireFormatNano.getRepeatedFieldArrayLength(in, 10);
                        int vLength = (this.items == null) ? 0 : this.items.length;
                        PageMeta[] pArray = new PageMeta[currentCount + vLength];
                        if (vLength != 0)
                            System.arraycopy(this.items, 0, pArray, 0, vLength);
                        // Each element gets a fresh PageMeta; the tag after every element but the
                        // last is consumed here because it is known to be 10, and the last one's
                        // following tag is left for the outer loop. With 1 item held and a run of
                        // 2, pArray has 3 slots and slots 1 and 2 are parsed.
                        while (vLength < pArray.length - 1) {
                            pArray[vLength] = new PageMeta();
                            in.readMessage(pArray[vLength]);
                            in.readTag();
                            vLength++;
                        }
                        pArray[vLength] = new PageMeta();
                        in.readMessage(pArray[vLength]);
                        this.items = pArray;
                        break;
                    }
                    case 18: {
                        int currentCount;
                        // Same append scheme as items, applied to consecutive field-2 Payload
                        // messages.
                        currentCount = WireFormatNano.getRepeatedFieldArrayLength(in, 18);
                        int vLength = (this.entries == null) ? 0 : this.entries.length;
                        Payload[] pArray = new Payload[currentCount + vLength];
                        if (vLength != 0)
                            System.arraycopy(this.entries, 0, pArray, 0, vLength);
                        while (vLength < pArray.length - 1) {
                            pArray[vLength] = new Payload();
                            in.readMessage(pArray[vLength]);
                            in.readTag();
                            vLength++;
                        }
                        pArray[vLength] = new Payload();
                        in.readMessage(pArray[vLength]);
                        this.entries = pArray;
                        break;
                    }
                    case 26:
                        // Reused when present so that a second field-3 occurrence merges into the
                        // same Tag.
                        if (this.options == null)
                            this.options = new Tag();
                        in.readMessage(this.options);
                        break;
                    case 32:
                        this.limit = in.readInt32();
                        break;
                    case 40:
                        // readInt64 reads the full 64-bit varint, so timestamps beyond the int
                        // range survive.
                        this.timestamp = in.readInt64();
                        break;
                    default:
                        if (this.storeUnknownField(in, tag))
                            break;
                        return this;
                }
            }
        }
    }

    public SessionRequest()
    {
        this.items = PageMeta.emptyArray();
        this.entries = Payload.emptyArray();
        this.options = null;
        this.limit = null;
        this.timestamp = null;
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano parcel) throws IOException
    {
        // Elements are written one field entry each, in array order, which is the order mergeFrom
        // appends them when reading back.
        if (this.items != null && this.items.length > 0) {
            for (int i = 0; i < this.items.length; i++) {
                PageMeta page = this.items[i];
                if (page != null)
                    parcel.writeMessage(1, page);
            }
        }
        if (this.entries != null && this.entries.length > 0) {
            for (int i = 0; i < this.entries.length; i++) {
                Payload payload = this.entries[i];
                if (payload != null)
                    parcel.writeMessage(2, payload);
            }
        }
        if (this.options != null)
            parcel.writeMessage(3, this.options);
        if (this.limit != null)
            parcel.writeInt32(4, this.limit.intValue());
        if (this.timestamp != null)
            parcel.writeInt64(5, this.timestamp.longValue());
        super.writeTo(parcel);
    }

    @Override
    protected final int computeSerializedSize()
    {
        int size = super.computeSerializedSize();
        if (this.items != null && this.items.length > 0) {
            for (int i = 0; i < this.items.length; i++) {
                PageMeta page = this.items[i];
                if (page != null)
                    size += CodedOutputByteBufferNano.computeMessageSize(1, page);
            }
        }
        if (this.entries != null && this.entries.length > 0) {
            for (int i = 0; i < this.entries.length; i++) {
                Payload payload = this.entries[i];
                if (payload != null)
                    size += CodedOutputByteBufferNano.computeMessageSize(2, payload);
            }
        }
        if (this.options != null)
            size += CodedOutputByteBufferNano.computeMessageSize(3, this.options);
        if (this.limit != null)
            size += CodedOutputByteBufferNano.computeInt32Size(4, this.limit.intValue());
        if (this.timestamp != null)
            size += CodedOutputByteBufferNano.computeInt64Size(5, this.timestamp.longValue());
        return size;
    }

}
