/*
 * Batch is a protobuf nano message with an optional TimeWindow header (field 1), repeated
 * BlockTransform items (field 2) and a byte-array signature (field 3). writeTo and
 * computeSerializedSize visit the same fields in the same order and apply the same skip rules, so
 * the reported size matches the bytes written. mergeFrom reads tags until it sees a zero tag or a
 * tag storeUnknownField will not keep. It merges a repeated header into the existing one and
 * appends to items rather than replacing them. equals and hashCode cover all three fields plus the
 * retained unknown field data.
 */
package com.google.telemetry;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.util.Arrays;

public final class Batch extends ExtendableMessageNano {
    public BlockTransform[] items;
    public byte[] signature;
    public TimeWindow header;
    
    /**
     * header starts null, and items and signature start at shared defaults; a cachedSize of -1
     * marks the serialized size as not yet computed.
     */
    public Batch() {
        this.header = null;
        this.items = BlockTransform.emptyArray();
        this.signature = WireFormatNano.h;
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }
    
    @Override
    public final boolean equals(final Object o) {
        boolean result;
        if (o == this) {
            result = true;
        }
        else {
            if (!(o instanceof Batch)) {
                return false;
            }
            final Batch batch = (Batch)o;
            if (this.header == null) {
                if (batch.header != null) {
                    return false;
                }
            }
            else if (!this.header.equals(batch.header)) {
                return false;
            }
            if (!InternalNano.a(this.items, batch.items)) {
                return false;
            }
            result = false;
            if (Arrays.equals(this.signature, batch.signature)) {
                result = this.unknownFieldDataEquals(batch);
            }
        }
        return result;
    }
    
    @Override
    public final int hashCode() {
        int headerHash;
        if (this.header == null) {
            headerHash = 0;
        }
        else {
            headerHash = this.header.hashCode();
        }
        // Uses 527 (17 * 31) as the seed and folds each field in with a factor of 31, in the order
        // equals checks them; a null header contributes 0.
        return (((headerHash + 527) * 31 + InternalNano.a(this.items)) * 31 + Arrays.hashCode(this.signature)) * 31 + this.unknownFieldDataHashCode();
    }
    
    @Override
    public final void writeTo(final CodedOutputByteBufferNano output) {
        if (this.header != null) {
            output.a(1, this.header);
        }
        // Null entries in items are skipped rather than written, and computeSerializedSize skips
        // them the same way, so the two stay in step.
        if (this.items != null && this.items.length > 0) {
            for (int i = 0; i < this.items.length; ++i) {
                final BlockTransform blockTransform = this.items[i];
                if (blockTransform != null) {
                    output.a(2, blockTransform);
                }
            }
        }
        // The signature is written only when it differs from WireFormatNano.h, the value the
        // constructor assigns, so an untouched signature adds no bytes.
        if (!Arrays.equals(this.signature, WireFormatNano.h)) {
            output.a(3, this.signature);
        }
        // Unknown fields kept from parsing are written by the superclass after the known fields.
        super.writeTo(output);
    }
    
    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.header != null) {
            size += CodedOutputByteBufferNano.b(1, this.header);
        }
        if (this.items != null && this.items.length > 0) {
            for (int i = 0; i < this.items.length; ++i) {
                final BlockTransform blockTransform = this.items[i];
                if (blockTransform != null) {
                    size += CodedOutputByteBufferNano.b(2, blockTransform);
                }
            }
        }
        int total;
        if (!Arrays.equals(this.signature, WireFormatNano.h)) {
            total = size + CodedOutputByteBufferNano.b(3, this.signature);
        }
        else {
            total = size;
        }
        return total;
    }
    
    @Override
    public final MessageNano mergeFrom(final CodedInputByteBufferNano input) {
        while (true) {
            final int tag = input.a();
            switch (tag) {
                case 0: {
                    return this;
                }
                // Tag 10 is field 1 with wire type 2 (length-delimited); a second header merges
                // into the existing TimeWindow instead of replacing it.
                case 10: {
                    if (this.header == null) {
                        this.header = new TimeWindow();
                    }
                    input.a(this.header);
                    continue;
                }
                case 18: {
                    // length is the element count from WireFormatNano.b for tag 18, and the new
                    // array holds the existing items followed by that many new ones. Example: with
                    // 2 items present and a length of 3, a 5-slot array is built, slots 0-1 are
                    // copied and slots 2-4 are parsed.
                    final int length = WireFormatNano.b(input, 18);
                    int index;
                    if (this.items == null) {
                        index = 0;
                    }
                    else {
                        index = this.items.length;
                    }
                    final BlockTransform[] items = new BlockTransform[length + index];
                    if (index != 0) {
                        System.arraycopy(this.items, 0, items, 0, index);
                    }
                    // Between elements, input.a(), the same call the loop uses to fetch a tag,
                    // moves past the next element's tag. No tag is consumed after the last
                    // element, so the outer loop reads the tag that follows.
                    for (; index < items.length - 1; ++index) {
                        items[index] = new BlockTransform();
                        input.a(items[index]);
                        input.a();
                    }
                    items[index] = new BlockTransform();
                    input.a(items[index]);
                    this.items = items;
                    continue;
                }
                // Tag 26 is field 3, length-delimited; a later signature replaces an earlier one.
                case 26: {
                    this.signature = input.f();
                    continue;
                }
                default: {
                    // Tags not listed above go to storeUnknownField; when it returns false,
                    // parsing stops and the message merged so far is returned.
                    if (this.storeUnknownField(input, tag)) {
                        continue;
                    }
                    return this;
                }
            }
        }
    }
}
