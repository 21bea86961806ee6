/*
 * Holds a string name in field 1, repeated string tags in field 2 and a byte blob in field 3. name
 * is always written and each non-null tag is written as its own entry. data is written only when
 * bit 1 of the private presenceBits is set, which only mergeFrom does. computeSerializedSize
 * follows the same three rules, so the cached size matches the bytes written.
 */
package com.google.android.config.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class NamedBlobMessage extends MessageNano {
    private int presenceBits = 0;
    public String name = "";
    /**
     * The default shared empty arrays mean an untouched message writes only the name field.
     */
    public String[] tags = WireFormatNano.EMPTY_STRING_ARRAY;
    public byte[] data = WireFormatNano.EMPTY_BYTES;

    public NamedBlobMessage() {
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        output.writeString(1, this.name);
        if (this.tags != null && this.tags.length > 0) {
            for (int i = 0; i < this.tags.length; i++) {
                String element = this.tags[i];
                // Null entries are skipped here and in the size count, so the two agree.
                if (element != null) {
                    output.writeString(2, element);
                }
            }
        }
        if ((this.presenceBits & 1) != 0) {
            output.writeBytes(3, this.data);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize() + CodedOutputByteBufferNano.computeStringSize(1, this.name);
        if (this.tags != null && this.tags.length > 0) {
            int tagCount = 0;
            int dataSize = 0;
            for (int i = 0; i < this.tags.length; i++) {
                String element = this.tags[i];
                if (element != null) {
                    tagCount++;
                    dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
                }
            }
            size += dataSize;
            // Tag 18 fits one byte, so each non-null tag adds one byte on top of its
            // length-prefixed string; the tags "a" and "bc" add 2 + 2 + 3 = 7.
            size += 1 * tagCount;
        }
        if ((this.presenceBits & 1) != 0) {
            return size + CodedOutputByteBufferNano.computeBytesSize(3, this.data);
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
                    this.name = input.readString();
                    break;
                case 18:
                    // Counts the run of consecutive tag-18 entries, then appends them after the
                    // existing tags; readTag between strings consumes each repeated tag, and the
                    // last string is read without one.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    int i = this.tags == null ? 0 : this.tags.length;
                    String[] newArray = new String[(i + arrayLength)];
                    if (i != 0) {
                        System.arraycopy(this.tags, 0, newArray, 0, i);
                    }
                    while (i < newArray.length - 1) {
                        newArray[i] = input.readString();
                        input.readTag();
                        i++;
                    }
                    newArray[i] = input.readString();
                    this.tags = newArray;
                    break;
                case 26:
                    // Reading field 3 sets bit 1 even for an empty blob, so the blob is written
                    // back out.
                    this.data = input.readBytes();
                    this.presenceBits |= 1;
                    break;
                default:
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
