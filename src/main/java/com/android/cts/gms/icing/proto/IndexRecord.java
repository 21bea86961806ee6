/*
 * Groups four optional nested messages and a label string into one protobuf nano message.
 * mergeFrom creates each nested message only when it is first seen and otherwise merges further
 * occurrences into it. Field number 3 has no case and is kept as unknown data, so the known fields
 * written are 1, 2, 4, 5 and 6, followed by whatever unknown fields were stored. equals and
 * hashCode treat null nested messages as equal only to null.
 */
package com.android.cts.gms.icing.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class IndexRecord extends ExtendableMessageNano {
    public LinkSetting meta = null;
    public FlagSet info = null;
    public BooleanFlag extra = null;
    public EntryGroup group = null;
    public String label = "";

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    // Creating the LinkSetting only when null means a repeated field 1 merges into
                    // the existing object instead of replacing it.
                    if (this.meta == null) {
                        this.meta = new LinkSetting();
                    }
                    input.readMessage(this.meta);
                    break;
                case 18:
                    if (this.info == null) {
                        this.info = new FlagSet();
                    }
                    input.readMessage(this.info);
                    break;
                // Tags go from 18 straight to 34, so field 3 (tag 26) has no case and reaches the
                // default branch.
                case 34:
                    if (this.extra == null) {
                        this.extra = new BooleanFlag();
                    }
                    input.readMessage(this.extra);
                    break;
                case 42:
                    if (this.group == null) {
                        this.group = new EntryGroup();
                    }
                    input.readMessage(this.group);
                    break;
                case 50:
                    // Tag 50 is field 6 length-delimited, the field number writeTo uses for label.
                    this.label = input.e();
                    break;
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public IndexRecord() {
        this.unknownFieldData = null;
        // A cachedSize of -1 means the size has not been computed yet.
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof IndexRecord)) {
            return false;
        }
        IndexRecord other = (IndexRecord) o;
        // Each nested message and the label are compared null-safely, and unknown data must also
        // match for equality.
        return (this.meta == null ? other.meta == null : this.meta.equals(other.meta)) && (this.info == null ? other.info == null : this.info.equals(other.info)) && (this.extra == null ? other.extra == null : this.extra.equals(other.extra)) && (this.group == null ? other.group == null : this.group.equals(other.group)) && (this.label == null ? other.label == null : this.label.equals(other.label)) && unknownFieldDataEquals(other);
    }

    @Override
    public final int hashCode() {
        int i;
        int i2;
        int i3;
        // Builds the hash from 527 and a factor of 31 per field, using 0 for a null member, in the
        // same field order that equals checks.
        int hashCode = ((this.meta == null ? 0 : this.meta.hashCode()) + 527) * 31;
        if (this.info == null) {
            i = 0;
        } else {
            i = this.info.hashCode();
        }
        int i4 = (hashCode + i) * 31;
        if (this.extra == null) {
            i2 = 0;
        } else {
            i2 = this.extra.hashCode();
        }
        int i5 = (i4 + i2) * 31;
        if (this.group == null) {
            i3 = 0;
        } else {
            i3 = this.group.hashCode();
        }
        return ((((i5 + i3) * 31) + (this.label == null ? 0 : this.label.hashCode())) * 31) + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (this.meta != null) {
            output.a(1, this.meta);
        }
        if (this.info != null) {
            output.a(2, this.info);
        }
        if (this.extra != null) {
            // Numbering skips 3 here as well; a parsed field 3 is written only through
            // super.writeTo as unknown data.
            output.a(4, this.extra);
        }
        if (this.group != null) {
            output.a(5, this.group);
        }
        // writeTo and computeSerializedSize require label to be non-null, as they call equals on
        // it, while equals and hashCode accept null.
        if (!this.label.equals("")) {
            output.writeString(6, this.label);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.meta != null) {
            size += CodedOutputByteBufferNano.b(1, this.meta);
        }
        if (this.info != null) {
            size += CodedOutputByteBufferNano.b(2, this.info);
        }
        if (this.extra != null) {
            size += CodedOutputByteBufferNano.b(4, this.extra);
        }
        if (this.group != null) {
            size += CodedOutputByteBufferNano.b(5, this.group);
        }
        if (!this.label.equals("")) {
            // Returning here gives the same total as adding, and the conditions above mirror
            // writeTo.
            return size + CodedOutputByteBufferNano.computeStringSize(6, this.label);
        }
        return size;
    }
}
