/*
 * Holds seven optional strings as fields 1 to 7 plus a repeated string list of tags as field 8,
 * encoded with the nano protobuf runtime. Empty scalar strings count as unset on write, and null
 * entries in tags are skipped. computeSerializedSize sums the tags with one tag byte per element
 * instead of calling computeStringSize for each; the total is the same because field 8's tag, 66,
 * fits in one byte. mergeFrom overwrites scalar strings and appends incoming tags to those already
 * held.
 */
package com.google.api.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class TextRecord extends ExtendableMessageNano<TextRecord> {
    public String title = ""; // 1

    public String author = "";
    public String publisher = "";
    public String url = "";
    public String language = ""; // 5

    public String region = "";
    public String version = "";
    /**
     * Defaults to the library's shared empty string array; null is also handled as having no tags.
     */
    public String[] tags = WireFormatNano.EMPTY_STRING_ARRAY; // 8

    public TextRecord() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (!this.title.equals("")) {
            output.writeString(1, this.title);
        }
        if (!this.author.equals("")) {
            output.writeString(2, this.author);
        }
        if (!this.publisher.equals("")) {
            output.writeString(3, this.publisher);
        }
        if (!this.url.equals("")) {
            output.writeString(4, this.url);
        }
        if (!this.language.equals("")) {
            output.writeString(5, this.language);
        }
        if (!this.region.equals("")) {
            output.writeString(6, this.region);
        }
        if (!this.version.equals("")) {
            output.writeString(7, this.version);
        }
        // Each non-null tag becomes a separate field-8 record, written in array order.
        if (this.tags != null && this.tags.length > 0) {
            for (int i = 0; i < this.tags.length; i++) {
                String element = this.tags[i];
                if (element != null) {
                    output.writeString(8, element);
                }
            }
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (!this.title.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(1, this.title);
        }
        if (!this.author.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.author);
        }
        if (!this.publisher.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(3, this.publisher);
        }
        if (!this.url.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(4, this.url);
        }
        if (!this.language.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(5, this.language);
        }
        if (!this.region.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(6, this.region);
        }
        if (!this.version.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(7, this.version);
        }
        if (this.tags == null || this.tags.length <= 0) {
            return size;
        }
        // dataCount counts only non-null elements, which are the same ones writeTo emits.
        int dataCount = 0;
        int dataSize = 0;
        for (String element : this.tags) {
            if (element != null) {
                dataCount++;
                // Example: tags {"ab", null, "c"} give dataSize (1+2) + (1+1) = 5 and dataCount 2,
                // so the field adds 7 bytes.
                dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
            }
        }
        // one tag byte per non-null element
        return size + dataSize + (dataCount * 1);
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            int arrayLength;
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    this.title = input.readString();
                    break;
                case 18:
                    this.author = input.readString();
                    break;
                case 26:
                    this.publisher = input.readString();
                    break;
                case 34:
                    this.url = input.readString();
                    break;
                case 42:
                    this.language = input.readString();
                    break;
                case 50:
                    this.region = input.readString();
                    break;
                case 58:
                    this.version = input.readString();
                    break;
                // 66 is field 8, length-delimited. Each element is a string read directly, not a
                // nested message.
                case 66:
                    // Counts the run of consecutive field-8 tags and rewinds the input, so the
                    // array grows once for the whole run.
                    arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 66);
                    int i = this.tags == null ? 0 : this.tags.length;
                    String[] newArray = new String[(arrayLength + i)];
                    if (i != 0) {
                        System.arraycopy(this.tags, 0, newArray, 0, i);
                    }
                    // Example: with 1 tag held and a run of 2, newArray has length 3. The loop
                    // reads slot 1 and consumes the next tag, and the final read fills slot 2
                    // without reading a tag, leaving the outer loop to read what follows.
                    while (i < newArray.length - 1) {
                        newArray[i] = input.readString();
                        input.readTag();
                        i++;
                    }
                    newArray[i] = input.readString();
                    this.tags = newArray;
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
