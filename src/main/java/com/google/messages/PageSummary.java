/*
 * Holds six optional text fields describing a page, from title through keywords, as a protobuf
 * nano message. mergeFrom reads tags 10 to 50, which are fields 1 to 6, all length-delimited
 * strings. A repeated field replaces the earlier value. writeTo emits the non-null fields in
 * number order and then the kept unknown fields. computeSerializedSize adds the same bytes, so the
 * size agrees with the output.
 */
package com.google.messages;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

public final class PageSummary extends ExtendableMessageNano<PageSummary> {
    /**
     * Shared zero-length array, created lazily by emptyArray and then reused.
     */
    private static volatile PageSummary[] cachedEmptyArray;
    /**
     * Each string is null when absent, and a null field is left out of the output.
     */
    public String title;
    public String subtitle;
    public String author;
    public String source;
    public String date;
    public String keywords;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tags step by 8 because the field number sits above three wire-type bits. Field 1
                // with wire type 2 gives tag 10, and field 6 gives 50.
                case 10:
                    this.title = input.readString();
                    break;
                case 18:
                    this.subtitle = input.readString();
                    break;
                case 26:
                    this.author = input.readString();
                    break;
                case 34:
                    this.source = input.readString();
                    break;
                case 42:
                    this.date = input.readString();
                    break;
                case 50:
                    this.keywords = input.readString();
                    break;
                default:
                    // Other tags are stored as unknown data. A false result ends parsing early.
                    if (storeUnknownField(input, tag)) {
                        break;
                    } else {
                        return this;
                    }
            }
        }
    }

    /**
     * The outer null check avoids the shared lock after the first call. The inner check stops a
     * second thread from creating another array.
     */
    public static PageSummary[] emptyArray() {
        if (cachedEmptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (cachedEmptyArray == null) {
                    cachedEmptyArray = new PageSummary[0];
                }
            }
        }
        return cachedEmptyArray;
    }

    public PageSummary() {
        this.title = null;
        this.subtitle = null;
        this.author = null;
        this.source = null;
        this.date = null;
        this.keywords = null;
        this.unknownFieldData = null;
        // -1 marks the serialized size as not yet computed.
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Each string is written with its field number; the order matches the numbers that
        // mergeFrom accepts.
        if (this.title != null) {
            output.writeString(1, this.title);
        }
        if (this.subtitle != null) {
            output.writeString(2, this.subtitle);
        }
        if (this.author != null) {
            output.writeString(3, this.author);
        }
        if (this.source != null) {
            output.writeString(4, this.source);
        }
        if (this.date != null) {
            output.writeString(5, this.date);
        }
        if (this.keywords != null) {
            output.writeString(6, this.keywords);
        }
        // Unknown fields kept during parsing are appended after the known ones.
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // Starts from the unknown-field bytes and adds each non-null string with its tag and
        // length prefix.
        int size = super.computeSerializedSize();
        if (this.title != null) {
            size += CodedOutputByteBufferNano.computeStringSize(1, this.title);
        }
        if (this.subtitle != null) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.subtitle);
        }
        if (this.author != null) {
            size += CodedOutputByteBufferNano.computeStringSize(3, this.author);
        }
        if (this.source != null) {
            size += CodedOutputByteBufferNano.computeStringSize(4, this.source);
        }
        if (this.date != null) {
            size += CodedOutputByteBufferNano.computeStringSize(5, this.date);
        }
        if (this.keywords != null) {
            return size + CodedOutputByteBufferNano.computeStringSize(6, this.keywords);
        }
        return size;
    }
}
