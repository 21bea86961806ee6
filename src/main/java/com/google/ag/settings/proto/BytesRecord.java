/*
 * Holds one byte-array payload, a repeated list of byte blocks and a boolean, and maps them to
 * protocol buffer fields 1, 2 and 3. mergeFrom reads tags until it meets a 0 tag or an unknown
 * field it cannot store. writeTo emits only non-default values, followed by the stored unknown
 * fields. computeSerializedSize counts the same fields so its total agrees with what writeTo
 * writes, and equals and hashCode cover the three fields plus the unknown field data.
 */
package com.google.ag.settings.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.util.Arrays;

public final class BytesRecord extends ExtendableMessageNano {
    public byte[] payload;
    public byte[][] blocks;
    public boolean flag;

    /**
     * Every field starts at its default, and cachedSize is -1 so no size counts as computed yet.
     */
    public BytesRecord() {
        this.payload = WireFormatNano.h;
        this.blocks = WireFormatNano.g;
        this.flag = false;
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 is field 1 with wire type 2 (1 << 3 | 2 = 10); a later occurrence
                // replaces the earlier payload rather than appending to it.
                case 10:
                    this.payload = input.f();
                    break;
                case 18:
                    // Append the repeated entries to the blocks already read
                    int newCount = WireFormatNano.b(input, 18);
                    int length = this.blocks == null ? 0 : this.blocks.length;
                    // Example: with 2 blocks already held and newCount 3, the array gets 5 slots,
                    // slots 0 and 1 are copied and slots 2 to 4 are read. Every slot but the last
                    // is followed by a call to input.a(), the same call the outer loop uses for
                    // each tag, so the final entry leaves that call to the outer loop.
                    byte[][] newBlocks = new byte[(length + newCount)][];
                    if (length != 0) {
                        System.arraycopy(this.blocks, 0, newBlocks, 0, length);
                    }
                    while (length < newBlocks.length - 1) {
                        newBlocks[length] = input.f();
                        input.a();
                        length++;
                    }
                    newBlocks[length] = input.f();
                    this.blocks = newBlocks;
                    break;
                // Tag 24 is field 3 with wire type 0 (3 << 3 | 0 = 24).
                case 24:
                    this.flag = input.d();
                    break;
                // Tags not handled above go to storeUnknownField; when it returns false, parsing
                // stops and keeps whatever was read so far.
                default:
                    if (storeUnknownField(input, tag)) {
                        break;
                    }
                    return this;
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result = false;
        if (obj == this) {
            result = true;
        } else if (obj instanceof BytesRecord) {
            BytesRecord bytesRecord = (BytesRecord) obj;
            if (Arrays.equals(this.payload, bytesRecord.payload) && InternalNano.a(this.blocks, bytesRecord.blocks) && this.flag == bytesRecord.flag) {
                result = unknownFieldDataEquals(bytesRecord);
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Starts from 527 (17 * 31) and multiplies by 31 before each further term; the flag adds
        // 1231 for true and 1237 for false, the same values Boolean.hashCode uses.
        return ((((((Arrays.hashCode(this.payload) + 527) * 31) + InternalNano.a(this.blocks)) * 31) + (this.flag ? 1231 : 1237)) * 31) + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (!Arrays.equals(this.payload, WireFormatNano.h)) {
            output.a(1, this.payload);
        }
        // Null entries are skipped here and in computeSerializedSize, so they take no room on the
        // wire and a parsed copy has a shorter array.
        if (this.blocks != null && this.blocks.length > 0) {
            for (int i = 0; i < this.blocks.length; i++) {
                byte[] block = this.blocks[i];
                if (block != null) {
                    output.a(2, block);
                }
            }
        }
        if (this.flag) {
            output.a(3, this.flag);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if (!Arrays.equals(this.payload, WireFormatNano.h)) {
            computeSerializedSize += CodedOutputByteBufferNano.b(1, this.payload);
        }
        if (this.blocks != null && this.blocks.length > 0) {
            int count = 0;
            int dataSize = 0;
            for (int i = 0; i < this.blocks.length; i++) {
                byte[] block = this.blocks[i];
                if (block != null) {
                    count++;
                    dataSize += CodedOutputByteBufferNano.b(block);
                }
            }
            // Each counted block also needs its tag 18, which is below 128 and so fits in one
            // varint byte; hence one extra byte per non-null block.
            computeSerializedSize += dataSize + (count * 1);
        }
        // The flag adds a fixed amount only when true, matching writeTo, which writes field 3 only
        // when true.
        return this.flag ? computeSerializedSize + (CodedOutputByteBufferNano.c(3) + 1) : computeSerializedSize;
    }
}
