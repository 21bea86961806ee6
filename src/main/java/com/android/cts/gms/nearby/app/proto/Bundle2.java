/*
 * Holds a timestamp, three strings and a list of TextEntry messages, and converts them to and from
 * protocol buffer wire format. mergeFrom reads tagged fields until it meets a zero tag or a field
 * it cannot skip. writeTo emits fields 1 to 5 in number order, and computeSerializedSize adds up
 * the same fields so that the reported size matches the written bytes. parseFrom fills a fresh
 * instance through mergeFrom.
 */
package com.android.cts.gms.nearby.app.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class Bundle2 extends MessageNano {
    public long timestamp;
    public String title;
    public String subtitle;
    public String footer;
    /**
     * Starts as the zero-length array that TextEntry.getEntries shares across instances; mergeFrom
     * never grows it in place but replaces it with a larger copy.
     */
    public TextEntry[] entries;
    public Bundle2() {
        this.timestamp = 0L;
        this.title = "";
        this.subtitle = "";
        this.footer = "";
        this.entries = TextEntry.getEntries();
        // A negative cachedSize marks the serialized size as not yet computed.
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
                // Case values are wire tags, the field number shifted left three bits and OR'd
                // with the wire type: 8 is field 1 as a varint, 18, 26 and 34 are fields 2 to 4
                // length-delimited, and 42 is field 5 length-delimited.
                case 8: {
                    this.timestamp = input.j();
                    continue;
                }
                case 18: {
                    this.title = input.readString();
                    continue;
                }
                case 26: {
                    this.subtitle = input.readString();
                    continue;
                }
                case 34: {
                    this.footer = input.readString();
                    continue;
                }
                case 42: {
                    // Counts the field-5 records that follow back to back, starting with this one,
                    // so the count is at least 1; with 2 entries already held and 3 such records,
                    // the new array has 5 slots, slots 0 and 1 are copied, and slots 2 to 4 are
                    // parsed.
                    final int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 42);
                    final int n = (this.entries == null) ? 0 : this.entries.length;
                    final TextEntry[] entries = new TextEntry[arrayLength + n];
                    if (n != 0) {
                        System.arraycopy(this.entries, 0, entries, 0, n);
                    }
                    int i = n;
                    for (; i < entries.length - 1; ++i) {
                        entries[i] = new TextEntry();
                        input.readMessage(entries[i]);
                        // consume the tag that precedes the next repeated entry
                        input.a();
                    }
                    // The last slot is read outside the loop, so the tag after it is left for the
                    // outer switch to handle.
                    entries[i] = new TextEntry();
                    input.readMessage(entries[i]);
                    this.entries = entries;
                    continue;
                }
                // Unknown tags are skipped; if parseUnknownField says a field cannot be skipped,
                // the fields read so far are returned.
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
        // Fields 1 to 4 are written on every call, whatever their values.
        output.b(1, this.timestamp);
        output.writeString(2, this.title);
        output.writeString(3, this.subtitle);
        output.writeString(4, this.footer);
        if (this.entries != null && this.entries.length > 0) {
            for (int i = 0; i < this.entries.length; ++i) {
                final TextEntry m = this.entries[i];
                // Null slots are left out here and in computeSerializedSize alike, which keeps the
                // two in step.
                if (m != null) {
                    output.a(5, m);
                }
            }
        }
        super.writeTo(output);
    }
    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize() + CodedOutputByteBufferNano.f(1, this.timestamp) + CodedOutputByteBufferNano.computeStringSize(2, this.title) + CodedOutputByteBufferNano.computeStringSize(3, this.subtitle) + CodedOutputByteBufferNano.computeStringSize(4, this.footer);
        if (this.entries != null && this.entries.length > 0) {
            for (int i = 0; i < this.entries.length; ++i) {
                final TextEntry entry = this.entries[i];
                if (entry != null) {
                    size += CodedOutputByteBufferNano.b(5, entry);
                }
            }
        }
        return size;
    }
    public static Bundle2 parseFrom(final byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new Bundle2(), data);
    }
}
