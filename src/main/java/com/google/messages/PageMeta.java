/*
 * Groups a KeyValue header, an Event section, a boolean flag and a Tag message into one protobuf
 * nano message. Every field is null until set. mergeFrom reads fields 1, 2, 3 and 5 by tag and
 * merges nested messages into any existing instance. writeTo emits the non-null fields in that
 * order and then any kept unknown fields. computeSerializedSize counts the same bytes.
 */
package com.google.messages;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

public final class PageMeta extends ExtendableMessageNano<PageMeta> {
    /**
     * Zero-length array shared by every call to emptyArray. It is volatile so that the locked
     * write is visible to other threads.
     */
    private static volatile PageMeta[] cachedEmptyArray;
    public KeyValue header;
    public Event section;
    /**
     * Boxed so that null means absent. Only then is field 3 left out.
     */
    public Boolean enabled;
    public Tag tags;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 is field 1. readMessage merges into an existing header rather than
                // replacing it.
                case 10:
                    if (this.header == null) {
                        this.header = new KeyValue();
                    }
                    input.readMessage(this.header);
                    break;
                case 18:
                    if (this.section == null) {
                        this.section = new Event();
                    }
                    input.readMessage(this.section);
                    break;
                // Tag 24 is field 3, a varint read as a boolean.
                case 24:
                    this.enabled = input.readBool();
                    break;
                // Tag 42 is field 5. No field 4 is handled, so a tag 34 falls through to
                // unknown-data storage.
                case 42:
                    if (this.tags == null) {
                        this.tags = new Tag();
                    }
                    input.readMessage(this.tags);
                    break;
                default:
                    // A false result from storing an unknown field ends the loop and returns this
                    // message.
                    if (storeUnknownField(input, tag)) {
                        break;
                    } else {
                        return this;
                    }
            }
        }
    }

    /**
     * Double-checked creation. The unlocked check avoids the lock once the array exists, and the
     * inner check keeps it to one instance.
     */
    public static PageMeta[] emptyArray() {
        if (cachedEmptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (cachedEmptyArray == null) {
                    cachedEmptyArray = new PageMeta[0];
                }
            }
        }
        return cachedEmptyArray;
    }

    public PageMeta() {
        this.header = null;
        this.section = null;
        this.enabled = null;
        this.tags = null;
        this.unknownFieldData = null;
        // -1 means no size has been computed yet.
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.header != null) {
            output.writeMessage(1, this.header);
        }
        if (this.section != null) {
            output.writeMessage(2, this.section);
        }
        if (this.enabled != null) {
            output.writeBool(3, this.enabled.booleanValue());
        }
        if (this.tags != null) {
            // Written as field 5 to match the tag 42 that mergeFrom reads.
            output.writeMessage(5, this.tags);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.header != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, this.header);
        }
        if (this.section != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, this.section);
        }
        if (this.enabled != null) {
            this.enabled.booleanValue();
            // The bool takes one byte after its tag whatever its value.
            size += CodedOutputByteBufferNano.computeTagSize(3) + 1;
        }
        if (this.tags != null) {
            return size + CodedOutputByteBufferNano.computeMessageSize(5, this.tags);
        }
        return size;
    }
}
