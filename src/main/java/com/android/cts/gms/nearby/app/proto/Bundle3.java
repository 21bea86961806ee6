/*
 * Encodes and decodes a protobuf message with a long under field 1, a string under field 2,
 * repeated TextEntry sub-messages under field 3 and a long under field 4. mergeFrom merges wire
 * data into the current values and appends entries to items. computeSerializedSize must count
 * exactly what writeTo emits, since the runtime sizes its buffer from it. Field 1 is always
 * written, while an empty label, null entries of items and a zero deadlineMillis are left out.
 */
package com.android.cts.gms.nearby.app.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class Bundle3 extends MessageNano {
    public long code;
    public long deadlineMillis;
    public TextEntry[] items;
    public String label;

    public Bundle3() {
        this.code = 0;
        this.label = "";
        this.items = TextEntry.getEntries();
        this.deadlineMillis = 0;

        // Minus one marks the cached size as unknown until computeSerializedSize runs.
        this.cachedSize = -1;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano codedInput) {
        while (true) {
            int readTag = codedInput.readTag();
            switch (readTag) {
                case 0:
                    return this;
                case 8:
                    this.code = codedInput.j();
                    break;
                case 18:
                    this.label = codedInput.readString();
                    break;
                case 26:
                    // Append the run of consecutive repeated entries to the existing array
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(codedInput, 26);
                    TextEntry[] textEntryArr = new TextEntry[(arrayLength + (this.items == null ? 0 : this.items.length))];
                    if (this.items != null) {
                        System.arraycopy(this.items, 0, textEntryArr, 0, this.items.length);
                    }
                    int i = this.items == null ? 0 : this.items.length;
                    while (i < textEntryArr.length - 1) {
                        // readMessage reads the length prefix and fills this new entry. The
                        // readTag after it consumes the tag of the next entry in the run.
                        textEntryArr[i] = new TextEntry();
                        codedInput.readMessage(textEntryArr[i]);
                        codedInput.readTag();
                        i++;
                    }
                    // The last entry is read without consuming a tag, so the outer loop's readTag
                    // picks up whatever field follows.
                    textEntryArr[i] = new TextEntry();
                    codedInput.readMessage(textEntryArr[i]);
                    this.items = textEntryArr;
                    break;
                case 32:
                    this.deadlineMillis = codedInput.j();
                    break;
                default:
                    if (WireFormatNano.parseUnknownField(codedInput, readTag)) {
                        break;
                    }
                    return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano codedOutput) {
        codedOutput.b(1, this.code);
        if (!this.label.equals("")) {
            codedOutput.writeString(2, this.label);
        }
        // Null slots are skipped both here and in computeSerializedSize, which keeps the size and
        // the output in step.
        if (this.items != null && this.items.length > 0) {
            for (int i = 0; i < this.items.length; i++) {
                TextEntry textEntry = this.items[i];
                if (textEntry != null) {
                    codedOutput.writeMessage(3, textEntry);
                }
            }
        }
        if (this.deadlineMillis != 0) {
            codedOutput.b(4, this.deadlineMillis);
        }
        super.writeTo(codedOutput);
    }

    @Override
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize() + CodedOutputByteBufferNano.f(1, this.code);
        if (!this.label.equals("")) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(2, this.label);
        }
        if (this.items != null && this.items.length > 0) {
            for (int i = 0; i < this.items.length; i++) {
                TextEntry textEntry = this.items[i];
                if (textEntry != null) {
                    computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(3, textEntry);
                }
            }
        }
        return this.deadlineMillis != 0 ? computeSerializedSize + CodedOutputByteBufferNano.f(4, this.deadlineMillis) : computeSerializedSize;
    }
}
