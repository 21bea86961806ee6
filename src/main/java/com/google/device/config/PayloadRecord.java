/*
 * Stores two byte blobs, a repeated list of byte chunks and a flags value as fields 1 to 4 of a
 * protocol buffer nano message. mergeFrom appends each run of chunks to those already held, while
 * the last value read replaces header, body and flags. writeTo always emits header and body, skips
 * null chunk elements and omits flags when it is 1. computeSerializedSize counts the same bytes
 * that writeTo writes.
 */
package com.google.device.config;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;
import java.util.Arrays;

public final class PayloadRecord extends MessageNano {

    public byte[] header;

    public byte[] body;

    public byte[][] chunks;

    /**
     * The default 1 is never written, and parsing accepts only 0, 1 or 2.
     */
    public int flags = 1;

    public PayloadRecord() {
        // Shared empty arrays serve as the defaults.
        this.header = WireFormatNano.EMPTY_BYTES;
        this.body = WireFormatNano.EMPTY_BYTES;
        this.chunks = WireFormatNano.EMPTY_BYTES_ARRAY;
        this.cachedSize = -1;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    this.header = input.readBytes();
                    break;
                case 18:
                    this.body = input.readBytes();
                    break;
                case 26: {
                    // Append the run of consecutive field-3 entries to the existing chunks.
                    int length = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                    // getRepeatedFieldArrayLength counts the consecutive tag-26 entries starting
                    // at the current one, and the new array holds the old chunks plus those; for
                    // example, one stored chunk and two incoming ones give size 3.
                    int i = this.chunks == null ? 0 : this.chunks.length;
                    byte[][] newArray = new byte[(length + i)][];
                    if (i != 0) {
                        System.arraycopy(this.chunks, 0, newArray, 0, i);
                    }
                    while (true) {
                        // Tracing that case, i starts at 1, reads a chunk, consumes the next tag
                        // and moves to 2. At 2 it reads the last chunk without reading a tag,
                        // which leaves the following tag for the outer loop.
                        if (i >= newArray.length - 1) {
                            newArray[i] = input.readBytes();
                            this.chunks = newArray;
                            break;
                        }
                        else {
                            newArray[i] = input.readBytes();
                            // The tag consumed here is known to be 26, because the run was counted
                            // beforehand.
                            input.readTag();
                            i = i + 1;
                        }
                    }
                    break;
                }
                case 32: {
                    int value = input.readInt32();
                    // Out-of-range flags are read and discarded; both breaks only leave the
                    // switches, so the loop goes on reading tags.
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                            this.flags = value;
                            break;
                    }
                    break;
                }
                default: {
                    if (WireFormatNano.parseUnknownField(input, tag)) {
                        break;
                    }
                    return this;
                }
            }
        }
    }

    @Override
    public final boolean equals(Object other) {
        boolean result = true;
        if (other == this) {
            return true;
        }
        if (!(other instanceof PayloadRecord)) {
            result = false;
        }
        else {
            PayloadRecord that = (PayloadRecord)other;
            if (!Arrays.equals(this.header, that.header)) {
                result = false;
            }
            else if (!Arrays.equals(this.body, that.body)) {
                result = false;
            }
            else if(!InternalNano.equals(this.chunks, that.chunks)) {
                result = false;
            }
            else if(this.flags != that.flags) {
                result = false;
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        return (((((Arrays.hashCode(this.header) + 0x20f) * 0x1f) + Arrays
                .hashCode(this.body)) * 0x1f) + InternalNano.hashCode(this.chunks)) * 0x1f
                + this.flags;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano out) throws IOException {
        // Header and body are written even when empty.
        out.writeBytes(1, this.header);
        out.writeBytes(2, this.body);
        if(this.chunks != null && this.chunks.length > 0) {
            int index = 0;
            while (index < this.chunks.length) {
                byte[] element = this.chunks[index];
                // Null elements are skipped, so they disappear after a round trip.
                if (element != null) {
                    out.writeBytes(3, element);
                }
                index = index + 1;
            }
        }
        if(flags != 1) {
            out.writeInt32(4, flags);
        }

        super.writeTo(out);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = ((super.computeSerializedSize() + CodedOutputByteBufferNano.computeBytesSize(1, this.header)) + CodedOutputByteBufferNano
                .computeBytesSize(2, this.body));
        if (this.chunks != null && this.chunks.length > 0) {
            int dataSize = 0;
            int elementCount = 0;
            int index = 0;
            while (index < this.chunks.length) {
                byte[] element = this.chunks[index];
                if (element != null) {
                    elementCount++;
                    dataSize = dataSize + CodedOutputByteBufferNano.computeBytesSizeNoTag(element);
                }
                index = index + 1;
            }
            // The chunk tag 26 fits in one varint byte, so each non-null element adds one tag
            // byte; for example, chunks of 3 and 0 bytes add 4 + 1 data bytes plus 2 tag bytes.
            size = (size + dataSize) + (elementCount * 1);
        }
        return flags != 1 ? size + CodedOutputByteBufferNano.computeInt32Size(4, flags) : size;
    }

}
