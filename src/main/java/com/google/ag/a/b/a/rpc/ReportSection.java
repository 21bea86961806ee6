/*
 * Holds an optional title and a repeated list of ReportOption messages, converting them to and
 * from protobuf wire format. mergeFrom appends each run of field-2 entries to the list. writeTo
 * emits the title and then every non-null option, and computeSerializedSize adds the same pieces,
 * so the two must change together. equals and hashCode handle the list through the library array
 * helpers.
 */
package com.google.ag.a.b.a.rpc;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class ReportSection extends MessageNano {
    /**
     * Shared zero-length array returned by emptyArray.
     */
    private static volatile ReportSection[] EMPTY;
    public String title = null;
    /**
     * Starts as the shared zero-length array from ReportOption.emptyArray. mergeFrom always builds
     * a new array instead of writing into it, so the shared instance stays empty.
     */
    public ReportOption[] groups = ReportOption.emptyArray();

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            // 10 is field 1 and 18 is field 2, both length-delimited (field number times 8 plus
            // wire type 2).
            int tag = input.a();
            switch (tag) {
                case 0:
                    break;
                case 10:
                    this.title = input.e();
                    continue;
                case 18:
                    // Grow the array by the number of consecutive entries carrying this tag.
                    int arrayLength = WireFormatNano.b(input, 18);
                    // Example: an empty list and a run of 2 options gives a 2-slot array. Index 0
                    // is read in the loop, followed by the tag call that consumes the second
                    // option's tag, and index 1 is read after the loop.
                    ReportOption[] newGroups = new ReportOption[((this.groups == null ? 0 : this.groups.length) + arrayLength)];
                    if (this.groups != null) {
                        System.arraycopy(this.groups, 0, newGroups, 0, this.groups.length);
                    }
                    // The start index is the old length, so existing options keep their positions
                    // and new ones follow them.
                    for (int i = this.groups == null ? 0 : this.groups.length; i < newGroups.length - 1; i++) {
                        newGroups[i] = new ReportOption();
                        input.readMessage(newGroups[i]);
                        input.a();
                    }
                    newGroups[newGroups.length - 1] = new ReportOption();
                    input.readMessage(newGroups[newGroups.length - 1]);
                    this.groups = newGroups;
                    continue;
                default:
                    // Skip unknown fields; stop when one cannot be skipped.
                    if (!WireFormatNano.a(input, tag)) {
                        break;
                    }
                    continue;
            }
            // Reached on tag 0 or on a field that cannot be skipped.
            return this;
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (this.title != null) {
            output.writeString(1, this.title);
        }
        if (this.groups != null && this.groups.length > 0) {
            for (int i = 0; i < this.groups.length; i++) {
                ReportOption element = this.groups[i];
                if (element != null) {
                    // Null slots are skipped, so a list holding a null writes fewer entries than
                    // its length.
                    output.a(2, element);
                }
            }
        }
        super.writeTo(output);
    }

    public static ReportSection[] emptyArray() {
        if (EMPTY == null) {
            synchronized (InternalNano.a) {
                if (EMPTY == null) {
                    EMPTY = new ReportSection[0];
                }
            }
        }
        return EMPTY;
    }

    public ReportSection() {
        // -1 marks the cached size as not yet computed.
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof ReportSection)) {
            return false;
        }
        ReportSection other = (ReportSection) object;
        if (this.title == null) {
            if (other.title != null) {
                return false;
            }
        } else if (!this.title.equals(other.title)) {
            return false;
        }
        if (!InternalNano.equals(this.groups, other.groups)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Seed 527 is 17 times 31. The title's hash, or 0, is added and multiplied by 31 before
        // the list's hash is added.
        return (((this.title == null ? 0 : this.title.hashCode()) + 527) * 31) + InternalNano.hashCode(this.groups);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.title != null) {
            size += CodedOutputByteBufferNano.computeStringSize(1, this.title);
        }
        // A null or empty list adds nothing beyond the title.
        if (this.groups == null || this.groups.length <= 0) {
            return size;
        }
        for (int i = 0; i < this.groups.length; i++) {
            ReportOption element = this.groups[i];
            if (element != null) {
                size += CodedOutputByteBufferNano.b(2, element);
            }
        }
        return size;
    }
}
