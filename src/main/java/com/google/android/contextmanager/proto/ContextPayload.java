/*
 * Models a protobuf-nano message with an optional Record key in field 1, an int version in field 2
 * and repeated byte chunks in field 3. computeSerializedSize and writeTo both skip a null key, a
 * zero version and null chunks, so the reported size matches the output. mergeFrom accepts only
 * versions 0 to 16, reads the key into any existing Record, and appends new chunks after those
 * already held. Unknown tags go to the base class, which can end parsing.
 */
package com.google.android.contextmanager.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class ContextPayload extends ExtendableMessageNano {
    /**
     * Null elements are allowed. They are skipped when sizing and writing, so they do not survive
     * a round trip.
     */
    public byte[][] chunks = WireFormatNano.g;
    public Record key = null;
    public int version = 0;

    public ContextPayload() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object o) {
        boolean result = true;
        if (o == this) {
            return true;
        }
        if (!(o instanceof ContextPayload)) {
            return false;
        }
        ContextPayload contextPayload = (ContextPayload) o;
        if (!(this.key == null ? contextPayload.key == null : this.key.equals(contextPayload.key)) || this.version != contextPayload.version || !InternalNano.a(this.chunks, contextPayload.chunks) || !unknownFieldDataEquals(contextPayload)) {
            result = false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // With a null key, version 2 and chunks hashing to h, this gives (527 * 31 + 2) * 31 + h =
        // 506509 + h.
        int hashCode = ((((this.key == null ? 0 : this.key.hashCode()) + 527) * 31) + this.version) * 31 + InternalNano.a(this.chunks);
        return hashCode * 31 + unknownFieldDataHashCode();
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.key != null) {
            size += CodedOutputByteBufferNano.b(1, this.key);
        }
        if (this.version != 0) {
            size += CodedOutputByteBufferNano.f(2, this.version);
        }
        // An empty or null chunks array adds nothing beyond the key and version.
        if (this.chunks == null || this.chunks.length <= 0) {
            return size;
        }
        int dataSize = 0;
        int count = 0;
        // Chunks {a, null, b} count 2, so two tag bytes are added on top of the two chunk sizes.
        // Tag 26 is below 128 and fits in one varint byte.
        for (byte[] bytes : this.chunks) {
            if (bytes != null) {
                count++;
                dataSize += CodedOutputByteBufferNano.b(bytes);
            }
        }
        // one tag byte per non-null chunk
        return size + dataSize + (count * 1);
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano codedInput) {
        while (true) {
            int tag = codedInput.a();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    if (this.key == null) {
                        this.key = new Record();
                    }
                    codedInput.a(this.key);
                    break;
                case 16:
                    int i = codedInput.i();
                    // Versions outside 0 to 16 are read and dropped, leaving version unchanged;
                    // for example, 17 keeps the previous value.
                    switch (i) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                        case 9:
                        case 10:
                        case 11:
                        case 12:
                        case 13:
                        case 14:
                        case 15:
                        case 16:
                            this.version = i;
                            break;
                    }
                    break;
                case 26:
                    // Tag 26 is field 3, length-delimited. The array grows by the counted chunks
                    // after the ones already held; for example, 1 held and 2 counted give 3 slots.
                    int count = WireFormatNano.b(codedInput, 26);
                    int length = this.chunks == null ? 0 : this.chunks.length;
                    byte[][] newChunks = new byte[(count + length)][];
                    if (length != 0) {
                        System.arraycopy(this.chunks, 0, newChunks, 0, length);
                    }
                    // The input call between chunks is skipped after the last one, which is read
                    // after the loop.
                    while (length < newChunks.length - 1) {
                        newChunks[length] = codedInput.f();
                        codedInput.a();
                        length++;
                    }
                    newChunks[length] = codedInput.f();
                    this.chunks = newChunks;
                    break;
                default:
                    if (!storeUnknownField(codedInput, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano codedOutput) {
        if (this.key != null) {
            codedOutput.a(1, this.key);
        }
        if (this.version != 0) {
            codedOutput.a(2, this.version);
        }
        if (this.chunks != null && this.chunks.length > 0) {
            for (int i = 0; i < this.chunks.length; i++) {
                byte[] bytes = this.chunks[i];
                if (bytes != null) {
                    codedOutput.a(3, bytes);
                }
            }
        }
        super.writeTo(codedOutput);
    }
}
