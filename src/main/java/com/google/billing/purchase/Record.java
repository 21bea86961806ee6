/*
 * Holds one protobuf nano message and converts it to and from bytes: two strings, two enum-like
 * ints limited to 0 and 1 on read, a signed int and a repeated string list. Each field is left out
 * of the output when it equals its default, which for priority is -1 rather than 0. mergeFrom
 * overwrites scalars and strings with the last value read and appends list entries after the
 * existing ones.
 */
package com.google.billing.purchase;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class Record extends MessageNano {
    public String name = "";
    /**
     * Field 2; reading accepts only 0 and 1, other values leave it unchanged.
     */
    public int kind = 0;
    /**
     * Field 3, repeated (tag 26); null entries are neither counted nor written.
     */
    public String[] labels = WireFormatNano.EMPTY_STRING_ARRAY;
    /**
     * Field 4; -1 is the default that is not written, so 0 is sent on the wire while -1 is
     * omitted.
     */
    public int priority = -1;
    /**
     * Field 5; like kind, only 0 and 1 are taken on read.
     */
    public int state = 0;
    public String note = "";

    @Override
    public final boolean equals(Object o) {
        boolean z = true;
        if (o == this) {
            return true;
        }
        if (!(o instanceof Record)) {
            return false;
        }
        Record other = (Record) o;
        if (this.name == null) {
            if (other.name != null) {
                return false;
            }
        } else if (!this.name.equals(other.name)) {
            return false;
        }
        if (this.kind != other.kind) {
            return false;
        }
        if (!InternalNano.equals(this.labels, other.labels)) {
            return false;
        }
        if (this.priority != other.priority) {
            return false;
        }
        if (this.state != other.state) {
            return false;
        }
        if (this.note == null) {
            if (other.note != null) {
                z = false;
            }
        } else if (!this.note.equals(other.note)) {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        int i = 0;
        // Starts from 527 and folds in name, kind, labels, priority, state and note, multiplying
        // by 31 between each; a null name or note adds 0.
        int i2 = 17 * 31;
        int hashCode = this.name == null ? 0 : this.name.hashCode();
        hashCode = (((((((((hashCode + i2) * 31) + this.kind) * 31) + InternalNano.hashCode(this.labels)) * 31) + this.priority) * 31) + this.state) * 31;
        if (this.note != null) {
            i = this.note.hashCode();
        }
        return hashCode + i;
    }

    @Override
    protected final int computeSerializedSize() {
        int i = 0;
        int serializedSize = super.computeSerializedSize();
        if (!this.name.equals("")) {
            serializedSize += CodedOutputByteBufferNano.computeStringSize(1, this.name);
        }
        if (this.kind != 0) {
            serializedSize += CodedOutputByteBufferNano.f(2, this.kind);
        }
        // Each non-null label adds its length-prefixed string size, and dataCount * 1 adds one
        // byte per tag because tag 26 fits in a single byte. For {"a", null, "bc"}: dataSizes = 2
        // + 3 = 5, dataCount = 2, total 7.
        if (this.labels != null && this.labels.length > 0) {
            int dataCount = 0;
            int dataSizes = 0;
            while (i < this.labels.length) {
                String element = this.labels[i];
                if (element != null) {
                    dataCount++;
                    dataSizes += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
                }
                i++;
            }
            serializedSize = (serializedSize + dataSizes) + (dataCount * 1);
        }
        if (this.priority != -1) {
            serializedSize += CodedOutputByteBufferNano.f(4, this.priority);
        }
        if (this.state != 0) {
            serializedSize += CodedOutputByteBufferNano.f(5, this.state);
        }
        if (this.note.equals("")) {
            return serializedSize;
        }
        return serializedSize + CodedOutputByteBufferNano.computeStringSize(6, this.note);
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (!this.name.equals("")) {
            output.writeString(1, this.name);
        }
        if (this.kind != 0) {
            output.a(2, this.kind);
        }
        if (this.labels != null && this.labels.length > 0) {
            for (String element : this.labels) {
                if (element != null) {
                    output.writeString(3, element);
                }
            }
        }
        if (this.priority != -1) {
            output.a(4, this.priority);
        }
        if (this.state != 0) {
            output.a(5, this.state);
        }
        if (!this.note.equals("")) {
            output.writeString(6, this.note);
        }
        super.writeTo(output);
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    break;
                // Tag 10 is field 1, length-delimited; a repeated name replaces the earlier one.
                case 10:
                    this.name = input.readString();
                    continue;
                // Tag 16 is field 2 as a varint.
                case 16:
                    int value = input.i();
                    switch (value) {
                        case 0:
                        case 1:
                            this.kind = value;
                            break;
                        default:
                            break;
                    }
                    continue;
                // Grows labels by the run length that getRepeatedFieldArrayLength counts for tag
                // 26 and copies the old entries first. The new strings are read after them, with
                // the last new slot filled after the loop. With 1 existing label and a run of 2,
                // the array becomes length 3 and slots 1 and 2 take the new strings.
                case 26:
                    int i = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                    int length = this.labels == null ? 0 : this.labels.length;
                    String[] newArray = new String[(length + i)];
                    if (length != 0) {
                        System.arraycopy(this.labels, 0, newArray, 0, length);
                    }
                    while (length < newArray.length - 1) {
                        newArray[length] = input.readString();
                        input.a();
                        length++;
                    }
                    newArray[length] = input.readString();
                    this.labels = newArray;
                    continue;
                // Tag 32 is field 4; any int is accepted, including negatives.
                case 32:
                    this.priority = input.i();
                    continue;
                // Tag 40 is field 5, filtered to 0 and 1 like field 2.
                case 40:
                    value = input.i();
                    switch (value) {
                        case 0:
                        case 1:
                            this.state = value;
                            break;
                        default:
                            break;
                    }
                    continue;
                case 50:
                    this.note = input.readString();
                    continue;
                // Unknown tags are skipped through parseUnknownField; a false result ends parsing
                // and returns this.
                default:
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }

    /**
     * A cachedSize of -1 marks the serialized size as not yet computed.
     */
    public Record() {
        this.cachedSize = -1;
    }
}
