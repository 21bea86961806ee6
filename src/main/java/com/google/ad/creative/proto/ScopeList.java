/*
 * Holds an optional int32 count under field 1 and a repeated list of TextMessage entries under
 * field 3, and converts them to and from the protobuf-nano wire format. Parsing overwrites count
 * on each occurrence but appends entries, growing the array once per run of consecutive tag-26
 * entries. The count value and the number of entries are independent here: neither is derived from
 * or checked against the other. Output writes count, then the non-null entries, then unknown
 * fields, and computeSerializedSize sums the same pieces so the cached size matches the written
 * bytes.
 */
package com.google.ad.creative.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class ScopeList extends ExtendableMessageNano<ScopeList> {

    /**
     * Null means unset; any int32, negative or not, is stored as read from tag 8 (1 << 3 | 0).
     */
    public Integer count = null;
    public TextMessage[] entries = TextMessage.emptyArray();

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano codedReader) throws IOException {
        while (true) {
            int tag = codedReader.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    this.count = codedReader.readInt32();
                    break;
                case 26:
                    // The helper counts the current tag-26 entry and any identical tags
                    // immediately after it, then rewinds, so the array is sized once per run.
                    int repeatedFieldCount = WireFormatNano.getRepeatedFieldArrayLength(codedReader, 26);
                    int length = this.entries == null ? 0 : this.entries.length;
                    // Example: 3 existing entries and a single new one give an array of 4; the
                    // loop body does not run, and index 3 is read by the lines after it.
                    TextMessage[] textMessageArr = new TextMessage[repeatedFieldCount + length];
                    if (length != 0) {
                        System.arraycopy(this.entries, 0, textMessageArr, 0, length);
                    }
                    while (length < textMessageArr.length - 1) {
                        textMessageArr[length] = new TextMessage();
                        codedReader.readMessage(textMessageArr[length]);
                        // Consumes the repeated tag 26 so the next readMessage starts at the next
                        // element's length prefix.
                        codedReader.readTag();
                        length++;
                    }
                    textMessageArr[length] = new TextMessage();
                    // No tag is read after the last element, leaving the following field's tag to
                    // the outer loop.
                    codedReader.readMessage(textMessageArr[length]);
                    this.entries = textMessageArr;
                    break;
                default:
                    // Unrecognised tags are skipped and stored; a false return ends the merge with
                    // the fields read so far.
                    if (storeUnknownField(codedReader, tag)) {
                        break;
                    } else {
                        return this;
                    }
            }
        }
    }

    public ScopeList() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ScopeList) {
            ScopeList scopeList = (ScopeList) obj;
            // count matches only when both are null or both are equal, and entries are compared
            // element by element.
            return (this.count == null ? scopeList.count == null : this.count.equals(scopeList.count)) && InternalNano.equals(this.entries, scopeList.entries) && unknownFieldDataEquals(scopeList);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return (((((this.count == null ? 0 : this.count.hashCode()) + 527) * 31) + InternalNano.hashCode(this.entries)) * 31) + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano codedWriter) throws IOException {
        if (this.count != null) {
            codedWriter.writeInt32(1, this.count.intValue());
        }
        if (this.entries != null && this.entries.length > 0) {
            for (int i = 0; i < this.entries.length; i++) {
                TextMessage textMessage = this.entries[i];
                if (textMessage != null) {
                    // Null slots are not written, so the number of entries on the wire can be
                    // below the array length.
                    codedWriter.writeMessage(3, textMessage);
                }
            }
        }
        super.writeTo(codedWriter);
    }

    @Override
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if (this.count != null) {
            // A negative count is sign-extended to a ten-byte varint, and computeInt32Size
            // accounts for that.
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(1, this.count.intValue());
        }
        if (this.entries != null && this.entries.length > 0) {
            for (int i = 0; i < this.entries.length; i++) {
                TextMessage textMessage = this.entries[i];
                if (textMessage != null) {
                    computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(3, textMessage);
                }
            }
        }
        return computeSerializedSize;
    }
}
