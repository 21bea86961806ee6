/*
 * Holds a repeated list of PageInfo entries plus one optional PageInfo header as a protobuf nano
 * message. mergeFrom appends each run of field-1 entries to the existing array and merges the
 * header. writeTo emits every non-null entry, then the header, then any kept unknown fields.
 * computeSerializedSize counts the same items, skipping null entries in the same way.
 */
package com.google.imaging.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class PageList extends ExtendableMessageNano<PageList> {
    /**
     * Starts as a shared empty array rather than null. Parsing replaces it with a new, larger
     * array instead of changing it in place.
     */
    public PageInfo[] pages;
    public PageInfo header;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    {
                        // Grow the array and read the run of consecutive repeated entries.
                        int delta = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                        // Earlier entries are kept, so a later run of tag 10 appends to the list.
                        // For example, 2 existing entries plus a run of 3 give an array of 5.
                        int oldLength = this.pages == null ? 0 : this.pages.length;
                        PageInfo[] pages = new PageInfo[(oldLength + delta)];
                        if (oldLength != 0) {
                            System.arraycopy(this.pages, 0, pages, 0, oldLength);
                        }
                        // Each entry but the last is followed by a readTag that consumes the next
                        // tag 10. With 2 old entries and 3 new ones, the loop fills indexes 2 and
                        // 3.
                        for (int i = oldLength; i < pages.length - 1; i++) {
                            pages[i] = new PageInfo();
                            input.readMessage(pages[i]);
                            input.readTag();
                        }
                        // The last entry of the run is read without consuming the tag after it, so
                        // the outer loop reads that tag.
                        pages[(pages.length - 1)] = new PageInfo();
                        input.readMessage(pages[(pages.length - 1)]);
                        this.pages = pages;
                        break;
                    }
                case 18:
                    // Tag 18 is field 2; an existing header is merged into.
                    if (this.header == null) {
                        this.header = new PageInfo();
                    }
                    input.readMessage(this.header);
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

    public PageList() {
        // Uses the shared empty array, so writeTo sees length 0 and writes nothing for this field.
        this.pages = PageInfo.emptyArray();
        this.header = null;
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.pages != null && this.pages.length > 0) {
            for (int i = 0; i < this.pages.length; i++) {
                PageInfo element = this.pages[i];
                // Null entries are skipped here and in computeSerializedSize, so the size and the
                // output stay in step.
                if (element != null) {
                    output.writeMessage(1, element);
                }
            }
        }
        if (this.header != null) {
            output.writeMessage(2, this.header);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.pages != null && this.pages.length > 0) {
            for (int i = 0; i < this.pages.length; i++) {
                PageInfo element = this.pages[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                }
            }
        }
        if (this.header != null) {
            return size + CodedOutputByteBufferNano.computeMessageSize(2, this.header);
        }
        return size;
    }
}
