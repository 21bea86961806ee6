/*
 * Top-level message that bundles a filtered type code, a repeated list of Entry records and three
 * optional sub-messages (Timestamp, InfoHolder, BlockTransform), encoded as protobuf fields 1 to
 * 5. writeTo and computeSerializedSize walk the fields in the same order and apply the same skip
 * rules, so the reported size matches the bytes written. mergeFrom appends to entries instead of
 * replacing them and merges into any sub-message already present. Parsing two buffers into one
 * instance therefore combines their contents.
 */
package com.android.cts.gms.people.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class PeopleResponse extends MessageNano {
    public int type;
    public Entry[] entries;
    public Timestamp timestamp;
    public InfoHolder header;
    public BlockTransform detail;

    public PeopleResponse() {
        this.type = 0;
        // Uses the shared empty array from Entry, so a new response allocates no array until
        // entries are parsed.
        this.entries = Entry.emptyArray();
        this.timestamp = null;
        this.header = null;
        this.detail = null;
        this.cachedSize = -1;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof PeopleResponse)) {
            return false;
        }
        final PeopleResponse other = (PeopleResponse)o;
        if (this.type != other.type) {
            return false;
        }
        // InternalNano.equals compares the two arrays by content rather than by reference.
        if (!InternalNano.equals(this.entries, other.entries)) {
            return false;
        }
        if (this.timestamp == null) {
            if (other.timestamp != null) {
                return false;
            }
        }
        else if (!this.timestamp.equals(other.timestamp)) {
            return false;
        }
        if (this.header == null) {
            if (other.header != null) {
                return false;
            }
        }
        else if (!this.header.equals(other.header)) {
            return false;
        }
        if (this.detail == null) {
            if (other.detail != null) {
                return false;
            }
        }
        else if (!this.detail.equals(other.detail)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from (type + 527) * 31 plus the entries hash, then folds in each sub-message hash
        // after a further multiply by 31, using 0 for a null sub-message.
        final int n = (this.type + 527) * 31 + InternalNano.hashCode(this.entries);
        int hashCode;
        if (this.timestamp == null) {
            hashCode = 0;
        }
        else {
            hashCode = this.timestamp.hashCode();
        }
        final int n3 = (n + hashCode) * 31;
        int hashCode2;
        if (this.header == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = this.header.hashCode();
        }
        final int n4 = (n3 + hashCode2) * 31;
        int hashCode3 = 0;
        if (this.detail != null) {
            hashCode3 = this.detail.hashCode();
        }
        return n4 + hashCode3;
    }

    @Override
    public void writeTo(final CodedOutputByteBufferNano output) {
        if (this.type != 0) {
            output.writeInt32(1, this.type);
        }
        if (this.entries != null && this.entries.length > 0) {
            // Each element goes out as its own field-2 record; null slots are skipped here and in
            // computeSerializedSize alike.
            for (int i = 0; i < this.entries.length; ++i) {
                final Entry element = this.entries[i];
                if (element != null) {
                    output.writeMessage(2, element);
                }
            }
        }
        if (this.timestamp != null) {
            output.writeMessage(3, this.timestamp);
        }
        if (this.header != null) {
            output.writeMessage(4, this.header);
        }
        if (this.detail != null) {
            output.writeMessage(5, this.detail);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if (this.type != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(1, this.type);
        }
        int n = computeSerializedSize;
        // computeSerializedSize doubles as the accumulator for the entries; n takes its value only
        // after the loop, and it stays at the pre-loop total when entries is null or empty.
        if (this.entries != null) {
            n = computeSerializedSize;
            if (this.entries.length > 0) {
                for (int i = 0; i < this.entries.length; ++i) {
                    final Entry element = this.entries[i];
                    if (element != null) {
                        computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
                n = computeSerializedSize;
            }
        }
        int n2 = n;
        if (this.timestamp != null) {
            n2 = n + CodedOutputByteBufferNano.computeMessageSize(3, this.timestamp);
        }
        int n3 = n2;
        if (this.header != null) {
            n3 = n2 + CodedOutputByteBufferNano.computeMessageSize(4, this.header);
        }
        int n4 = n3;
        if (this.detail != null) {
            n4 = n3 + CodedOutputByteBufferNano.computeMessageSize(5, this.detail);
        }
        return n4;
    }

    @Override
    public MessageNano mergeFrom(final CodedInputByteBufferNano input) {
        while (true) {
            final int tag = input.readTag();
            switch (tag) {
                default: {
                    if (WireFormatNano.parseUnknownField(input, tag)) {
                        continue;
                    }
                    return this;
                }
                case 0: {
                    return this;
                }
                case 8: {
                    final int i = input.readInt32();
                    // Only types 0 to 6 are kept; another value such as 9 is consumed while type
                    // keeps its previous value.
                    switch (i) {
                        default: {
                            continue;
                        }
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6: {
                            this.type = i;
                            continue;
                        }
                    }
                }
                case 18: {
                    // Counts the consecutive field-2 records at the current position, including
                    // the one whose tag was just read, so the array grows once per run instead of
                    // once per record.
                    final int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    int length;
                    if (this.entries == null) {
                        length = 0;
                    }
                    else {
                        length = this.entries.length;
                    }
                    // The new array keeps entries from an earlier merge in front and appends the
                    // new ones; with 2 existing and 3 incoming it has 5 slots, and indexes 2 to 4
                    // take the new records.
                    final Entry[] entries = new Entry[length + arrayLength];
                    if (length != 0) {
                        System.arraycopy(this.entries, 0, entries, 0, length);
                    }
                    // Every record but the last is followed by readTag to consume the next field-2
                    // tag; the last record is read without it, so the main loop reads whichever
                    // tag follows the run.
                    while (length < entries.length - 1) {
                        input.readMessage(entries[length] = new Entry());
                        input.readTag();
                        ++length;
                    }
                    input.readMessage(entries[length] = new Entry());
                    this.entries = entries;
                    continue;
                }
                case 26: {
                    // Sub-messages are created on first sight and reused after that, so a repeated
                    // field 3, 4 or 5 merges into the existing object.
                    if (this.timestamp == null) {
                        this.timestamp = new Timestamp();
                    }
                    input.readMessage(this.timestamp);
                    continue;
                }
                case 34: {
                    if (this.header == null) {
                        this.header = new InfoHolder();
                    }
                    input.readMessage(this.header);
                    continue;
                }
                case 42: {
                    if (this.detail == null) {
                        this.detail = new BlockTransform();
                    }
                    input.readMessage(this.detail);
                    continue;
                }
            }
        }
    }
}
