/*
 * Holds four boolean flags and a repeated string list as a protobuf nano message. mergeFrom
 * switches on wire tags, each being the field number shifted left three bits plus a wire type, so
 * the flags arrive as tags 8, 16, 24 and 32 and each tags entry arrives as tag 42. writeTo leaves
 * out false flags and null entries. computeSerializedSize follows the same conditions, so its
 * count matches the bytes writeTo emits.
 */
package com.android.cts.gms.nearby.proto;

import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class Capabilities extends MessageNano {
    public boolean enabled = false;
    public boolean visible = false;
    public boolean locked = false;
    public boolean pinned = false;
    /**
     * Repeated field 5. mergeFrom appends to whatever array is already here rather than replacing
     * it, so merging two encodings concatenates their lists.
     */
    public String[] tags = WireFormatNano.f;

    @Override
    public final MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) {
        // The loop runs until a tag of 0 returns this, or until WireFormatNano.a returns false for
        // a tag that has no case.
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    this.enabled = input.d();
                    break;
                case 16:
                    this.visible = input.d();
                    break;
                case 24:
                    this.locked = input.d();
                    break;
                case 32:
                    this.pinned = input.d();
                    break;
                case 42:
                    // Tag 42 is field 5 with wire type 2, from (5 << 3) | 2. The value returned by
                    // WireFormatNano.b(input, 42) is used as the number of new slots to fill in
                    // this run.
                    int arrayLength = WireFormatNano.b(input, 42);
                    int i = this.tags == null ? 0 : this.tags.length;
                    // Example: with 2 existing tags and an arrayLength of 3, newArray has 5 slots.
                    // Indices 0 and 1 are copied, and indices 2 to 4 are filled from input.
                    String[] newArray = new String[(arrayLength + i)];
                    if (i != 0) {
                        System.arraycopy(this.tags, 0, newArray, 0, i);
                    }
                    // Each new slot except the last is followed by input.a(), the call the outer
                    // loop uses to fetch a tag, which consumes the repeated tag before the next
                    // entry. The last slot is read alone, so the outer loop fetches whatever tag
                    // follows.
                    while (i < newArray.length - 1) {
                        newArray[i] = input.e();
                        input.a();
                        i++;
                    }
                    newArray[i] = input.e();
                    this.tags = newArray;
                    break;
                default:
                    if (!com.google.protobuf.nano.WireFormatNano.a(input, tag)) {
                        return this;
                    }
            }
        }
    }

    public Capabilities() {
        // -1 marks the size cache as not yet computed.
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) {
        // A flag is written only when true, so false and absent encode the same way.
        if (this.enabled) {
            output.a(1, this.enabled);
        }
        if (this.visible) {
            output.a(2, this.visible);
        }
        if (this.locked) {
            output.a(3, this.locked);
        }
        if (this.pinned) {
            output.a(4, this.pinned);
        }
        if (this.tags != null && this.tags.length > 0) {
            for (int i = 0; i < this.tags.length; i++) {
                String element = this.tags[i];
                // Null entries are skipped, so they disappear on a round trip and are also left
                // out of the size count.
                if (element != null) {
                    output.a(5, element);
                }
            }
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.enabled) {
            // The + 1 counts the single varint byte that a boolean value takes in the protobuf
            // wire format.
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.c(1) + 1;
        }
        if (this.visible) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.c(2) + 1;
        }
        if (this.locked) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.c(3) + 1;
        }
        if (this.pinned) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.c(4) + 1;
        }
        // With no tags present, returning here skips the element loop.
        if (this.tags == null || this.tags.length <= 0) {
            return size;
        }
        int bytes = 0;
        int altCount = 0;
        for (int i = 0; i < this.tags.length; i++) {
            String element = this.tags[i];
            if (element != null) {
                altCount++;
                bytes += com.google.protobuf.nano.CodedOutputByteBufferNano.a(element);
            }
        }
        // altCount adds one byte per non-null entry for its field 5 tag, since 42 fits in one
        // varint byte. Three non-null entries add bytes plus 3.
        return (size + bytes) + altCount;
    }
}
