/*
 * Composes one section from a Body, an Entry, a Meta block and a plain text string, written as
 * protobuf fields 1 to 4 by the nano runtime. The field named head holds a Body and is field 1,
 * and the field named body holds an Entry and is field 2. writeTo and computeSerializedSize check
 * the same conditions in the same order, and mergeFrom merges nested records in place. Envelope
 * keeps these records in its repeated sections field and uses the shared empty array below as its
 * default.
 */
package com.google.api.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

public final class Section2 extends ExtendableMessageNano<Section2> {
    /**
     * Shared by every Envelope whose sections start out empty; a zero-length array has no slots to
     * change, so holders can share it instead of allocating.
     */
    private static volatile Section2[] emptyCache;
    public Entry body = null; // 2
    public Meta meta = null;
    public Body head = null; // 1
    public String text = ""; // 4

    // Shared empty array, created lazily.
    public static Section2[] emptyArray() {
        // Double-checked creation under InternalNano.LAZY_INIT_LOCK, the same lock that Pair2 and
        // Envelope use, so only one array is published.
        if (emptyCache == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (emptyCache == null) {
                    emptyCache = new Section2[0];
                }
            }
        }
        return emptyCache;
    }

    public Section2() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.head != null) {
            output.writeMessage(1, this.head);
        }
        if (this.body != null) {
            output.writeMessage(2, this.body);
        }
        if (this.meta != null) {
            output.writeMessage(3, this.meta);
        }
        if (!this.text.equals("")) {
            output.writeString(4, this.text);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // computeMessageSize adds the nested record's own computed size plus its tag and length
        // prefix, so each nested class's computeSerializedSize feeds into this total.
        if (this.head != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, this.head);
        }
        if (this.body != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, this.body);
        }
        if (this.meta != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(3, this.meta);
        }
        if (!this.text.equals("")) {
            return size + CodedOutputByteBufferNano.computeStringSize(4, this.text);
        }
        return size;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    // Tag 10 is field 1, length-delimited. A second head in the input is merged
                    // into the first through readMessage.
                    if (this.head == null) {
                        this.head = new Body();
                    }
                    input.readMessage(this.head);
                    break;
                case 18:
                    if (this.body == null) {
                        this.body = new Entry();
                    }
                    input.readMessage(this.body);
                    break;
                case 26:
                    if (this.meta == null) {
                        this.meta = new Meta();
                    }
                    input.readMessage(this.meta);
                    break;
                case 34:
                    // The text is replaced, not appended, when field 4 appears more than once.
                    this.text = input.readString();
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
