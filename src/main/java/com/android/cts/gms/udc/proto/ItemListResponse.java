/*
 * A protocol buffer nano message that holds a Payload field 1 (header), a repeated UdcSettings
 * field 2 (entries) and an ApiRequest field 3 (apiHeader). writeTo and computeSerializedSize go
 * through the fields in field-number order with the same null checks, so the size they report
 * matches the bytes written. mergeFrom appends each run of field-2 entries to any array already
 * present. A repeated field-1 or field-3 entry merges into the existing sub-message, and parsing
 * stops at tag 0 or at a tag the superclass refuses.
 */
package com.android.cts.gms.udc.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class ItemListResponse extends ExtendableMessageNano {
    public ApiRequest apiHeader = null;

    public Payload header = null;

    /**
     * This starts as an empty array rather than null, so equals, hashCode and writeTo all handle a
     * fresh message without special cases.
     */
    public UdcSettings[] entries = UdcSettings.emptyArray();

    /**
     * cachedSize -1 marks the serialized size as not yet computed, and with unknownFieldData null
     * no unknown fields are held.
     */
    public ItemListResponse() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ItemListResponse)) {
            return false;
        }
        ItemListResponse other = (ItemListResponse) obj;
        // Sub-messages are compared with their own equals, and null matches only null. entries is
        // compared element by element through InternalNano.
        return (this.apiHeader != null ? this.apiHeader.equals(other.apiHeader)
                : other.apiHeader == null) && (this.header != null ? this.header.equals(other.header)
                : other.header == null) && InternalNano.equals(this.entries,
                other.entries) && unknownFieldDataEquals(other);
    }

    @Override
    public final int hashCode() {
        // The fold order is apiHeader, header, entries, unknown fields, starting from 527 (17 *
        // 31). With both sub-messages null, the first two steps give ((0 + 527) * 31 + 0) * 31 =
        // 506447.
        return ((((((
                (this.apiHeader == null ? 0 : this.apiHeader.hashCode()) + 527) * 31) + (
                this.header == null ? 0 : this.header.hashCode())) * 31) + InternalNano.hashCode(
                this.entries)) * 31) + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (this.header != null) {
            output.writeMessage(1, this.header);
        }
        // Null entries are skipped, so the number of field-2 records written can be less than
        // entries.length.
        if (!(this.entries == null || this.entries.length <= 0)) {
            for (UdcSettings element : this.entries) {
                if (element != null) {
                    output.writeMessage(2, element);
                }
            }
        }
        if (this.apiHeader != null) {
            output.writeMessage(3, this.apiHeader);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int i = super.computeSerializedSize();
        if (this.header != null) {
            i += CodedOutputByteBufferNano.computeMessageSize(1, this.header);
        }
        // This must skip the same null elements that writeTo skips, or the reported size will not
        // match the output.
        if (!(this.entries == null || this.entries.length <= 0)) {
            for (UdcSettings element : this.entries) {
                if (element != null) {
                    i += CodedOutputByteBufferNano.computeMessageSize(2, element);
                }
            }
        }
        return this.apiHeader != null ? i + CodedOutputByteBufferNano.computeMessageSize(3, this.apiHeader) : i;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    break;
                // A field-1 entry merges into an existing header instead of replacing it, so
                // several field-1 records combine into one Payload.
                case 10:
                    if (this.header == null) {
                        this.header = new Payload();
                    }
                    input.readMessage(this.header);
                    continue;
                case 18:
                    // The new array holds the old entries plus this run. With 1 existing entry and
                    // a run of 2, the length is 3, index 0 is copied, and indices 1 and 2 are
                    // read.
                    int arraySize = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    int count = this.entries == null ? 0 : this.entries.length;
                    UdcSettings[] errorDetailsArr = new UdcSettings[(arraySize + count)];
                    if (count != 0) {
                        System.arraycopy(this.entries, 0, errorDetailsArr, 0, count);
                    }
                    int i = count;
                    // Only the elements before the last are read inside the loop, so input.a() is
                    // called between elements and never after the last one.
                    while (i < errorDetailsArr.length - 1) {
                        errorDetailsArr[i] = new UdcSettings();
                        input.readMessage(errorDetailsArr[i]);
                        input.a();
                        i++;
                    }
                    errorDetailsArr[i] = new UdcSettings();
                    input.readMessage(errorDetailsArr[i]);
                    this.entries = errorDetailsArr;
                    continue;
                case 26:
                    // The tag value is 26, that is field 3 length-delimited (3 << 3 | 2). Later
                    // occurrences merge into the same ApiRequest.
                    if (this.apiHeader == null) {
                        this.apiHeader = new ApiRequest();
                    }
                    input.readMessage(this.apiHeader);
                    continue;
                default:
                    // A false result ends the loop, and the message is returned holding the fields
                    // read so far.
                    if (!super.storeUnknownField(input, tag)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }
}
