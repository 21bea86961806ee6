/*
 * Encodes and decodes a protobuf message with a long under field 1, repeated strings under field 2
 * and bytes under field 3. mergeFrom reads tags until the input ends and fills the fields. writeTo
 * emits them, and computeSerializedSize predicts how many bytes writeTo will produce. Both writing
 * methods must cover the same fields under the same conditions, because the runtime sizes its
 * output buffer from the computed size before it writes.
 */
package com.android.cts.gms.nearby.app.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class AddressList extends MessageNano {
    public String[] addresses;
    public byte[] digest;
    public long totalBytes;

    public AddressList() {
        this.totalBytes = 0;
        this.addresses = WireFormatNano.EMPTY_STRING_ARRAY;
        this.digest = WireFormatNano.EMPTY_BYTES;

        // Minus one marks the size as not yet computed, so the runtime calls computeSerializedSize
        // the first time the size is needed.
        this.cachedSize = -1;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano codedInput) {
        // Values merge into what the object already holds: a scalar tag seen twice keeps the last
        // value, and addresses are appended.
        while (true) {
            int readTag = codedInput.readTag();
            switch (readTag) {
                case 0:
                    return this;
                case 8:
                    this.totalBytes = codedInput.j();
                    break;
                case 18:
                    // Append the run of consecutive repeated entries to the existing array
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(codedInput, 18);
                    String[] strArr = new String[(arrayLength + (this.addresses == null ? 0 : this.addresses.length))];
                    if (this.addresses != null) {
                        System.arraycopy(this.addresses, 0, strArr, 0, this.addresses.length);
                    }
                    int i = this.addresses == null ? 0 : this.addresses.length;
                    // Each entry but the last is followed by consuming the next tag. The last is
                    // read without one, so the outer readTag sees the field that follows.
                    while (i < strArr.length - 1) {
                        strArr[i] = codedInput.readString();
                        codedInput.readTag();
                        i++;
                    }
                    strArr[i] = codedInput.readString();
                    this.addresses = strArr;
                    break;
                case 26:
                    this.digest = codedInput.readBytes();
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
        codedOutput.b(1, this.totalBytes);
        if (this.addresses != null && this.addresses.length > 0) {
            for (int i = 0; i < this.addresses.length; i++) {
                String str = this.addresses[i];
                if (str != null) {
                    codedOutput.writeString(2, str);
                }
            }
        }
        codedOutput.writeBytes(3, this.digest);
        super.writeTo(codedOutput);
    }

    @Override
    protected final int computeSerializedSize() {
        int i = 0;
        int computeSerializedSize = super.computeSerializedSize() + CodedOutputByteBufferNano.f(1, this.totalBytes);
        if (this.addresses != null && this.addresses.length > 0) {
            int i2 = 0;
            int i3 = 0;
            // For ["ab", null, "c"], i3 is 3 + 2 bytes (length prefix plus characters) and i2 is
            // 2, which adds 7 bytes. Tag 18 fits in one varint byte.
            while (i < this.addresses.length) {
                String str = this.addresses[i];
                if (str != null) {
                    i2++;
                    i3 += CodedOutputByteBufferNano.computeStringSizeNoTag(str);
                }
                i++;
            }
            // One tag byte per non-null entry
            computeSerializedSize = computeSerializedSize + i3 + i2 * 1;
        }
        return computeSerializedSize + CodedOutputByteBufferNano.computeBytesSize(3, this.digest);
    }
}
