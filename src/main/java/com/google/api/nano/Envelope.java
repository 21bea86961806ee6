/*
 * Bundles a kind code (0–4 on read), a TextRecord summary, a repeated list of Section2 records and
 * a ContactInfo as protobuf fields 1 to 4. It also supplies a lazily built, shared empty Envelope
 * array. writeTo emits fields in field-number order, and computeSerializedSize mirrors it field
 * for field so the totals match the bytes written. mergeFrom merges singular sub-records in place
 * and appends repeated sections to those already present.
 */
package com.google.api.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class Envelope extends ExtendableMessageNano<Envelope> {
    /**
     * Written once under the lock and read without it. volatile makes the finished array visible
     * to every thread that sees a non-null reference.
     */
    private static volatile Envelope[] emptyCache;
    public ContactInfo contact = null; // 4
    public int kind = 0;
    public Section2[] sections = Section2.emptyArray();
    public TextRecord summary = null; // 2

    // Shared empty array, created lazily.
    public static Envelope[] emptyArray() {
        // The unsynchronized first check skips the lock on every call after the first. The second
        // check, inside the lock, stops two racing threads from each creating an array.
        if (emptyCache == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (emptyCache == null) {
                    emptyCache = new Envelope[0];
                }
            }
        }
        return emptyCache;
    }

    public Envelope() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.kind != 0) {
            output.writeInt32(1, this.kind);
        }
        if (this.summary != null) {
            output.writeMessage(2, this.summary);
        }
        // Section order is kept on the wire. Null slots are skipped, and computeSerializedSize
        // must skip the same slots.
        if (this.sections != null && this.sections.length > 0) {
            for (int i = 0; i < this.sections.length; i++) {
                Section2 element = this.sections[i];
                if (element != null) {
                    output.writeMessage(3, element);
                }
            }
        }
        if (this.contact != null) {
            output.writeMessage(4, this.contact);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.kind != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.kind);
        }
        if (this.summary != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, this.summary);
        }
        if (this.sections != null && this.sections.length > 0) {
            for (int i = 0; i < this.sections.length; i++) {
                Section2 element = this.sections[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(3, element);
                }
            }
        }
        if (this.contact != null) {
            return size + CodedOutputByteBufferNano.computeMessageSize(4, this.contact);
        }
        return size;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            int arrayLength;
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    // 8 is field 1 as a varint. A kind outside 0–4 keeps the value already held.
                    int value = input.readInt32();
                    // values outside the known range are ignored
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                            this.kind = value;
                            break;
                        default:
                            break;
                    }
                    break;
                case 18:
                    if (this.summary == null) {
                        this.summary = new TextRecord();
                    }
                    input.readMessage(this.summary);
                    break;
                case 26:
                    // Counts the run of consecutive field-3 tags, grows the array by that count,
                    // reads every element but the last with a following readTag, then reads the
                    // last.
                    arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                    int i = this.sections == null ? 0 : this.sections.length;
                    Section2[] newArray = new Section2[(arrayLength + i)];
                    if (i != 0) {
                        System.arraycopy(this.sections, 0, newArray, 0, i);
                    }
                    // Example: with no sections held and a single field-3 record in the input,
                    // newArray has length 1, the condition 0 < 0 fails, and only the final read
                    // below runs.
                    while (i < newArray.length - 1) {
                        newArray[i] = new Section2();
                        input.readMessage(newArray[i]);
                        input.readTag();
                        i++;
                    }
                    newArray[i] = new Section2();
                    input.readMessage(newArray[i]);
                    this.sections = newArray;
                    break;
                case 34:
                    // A second contact record in the same input merges into this ContactInfo, so
                    // its non-empty strings override the earlier ones.
                    if (this.contact == null) {
                        this.contact = new ContactInfo();
                    }
                    input.readMessage(this.contact);
                    break;
                default:
                    if (storeUnknownField(input, tag)) {
                        break;
                    } else {
                        return this;
                    }
            }
        }
    }
}
