/*
 * Defines a protocol-buffer nano message with two strings, a boolean and a byte array. mergeFrom
 * maps tags 10, 16, 26 and 34 to fields 1–4. writeTo always emits text, active and payload, even
 * at their defaults, and skips only an empty suffix; computeSerializedSize counts the same fields
 * under the same conditions.
 */
package com.android.cts.gms.wearable.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.util.Arrays;

public final class BlobMessage extends MessageNano {
    public String text;
    public boolean active;
    public byte[] payload;
    public String suffix;

    public BlobMessage() {
        this.text = "";
        this.active = false;
        this.payload = WireFormatNano.h;
        this.suffix = "";
        this.cachedSize = -1;
    }

    @Override
    public final MessageNano mergeFrom(final CodedInputByteBufferNano input) {
        while (true) {
            final int read = input.a();
            switch (read) {
                case 0: {
                    return this;
                }
                case 10: {
                    this.text = input.e();
                    continue;
                }
                case 16: {
                    this.active = input.d();
                    continue;
                }
                case 26: {
                    this.payload = input.f();
                    continue;
                }
                case 34: {
                    this.suffix = input.e();
                    continue;
                }
                default: {
                    if (!WireFormatNano.a(input, read)) {
                        return this;
                    }
                    continue;
                }
            }
        }
    }

    @Override
    public final boolean equals(final Object o) {
        boolean result = true;
        if (o != this) {
            if (!(o instanceof BlobMessage)) {
                result = false;
            }
            else {
                final BlobMessage blobMessage = (BlobMessage)o;
                if (this.text == null) {
                    if (blobMessage.text != null) {
                        return false;
                    }
                }
                else if (!this.text.equals(blobMessage.text)) {
                    return false;
                }
                if (this.active != blobMessage.active) {
                    result = false;
                }
                else if (!Arrays.equals(this.payload, blobMessage.payload)) {
                    result = false;
                }
                else if (this.suffix == null) {
                    if (blobMessage.suffix != null) {
                        result = false;
                    }
                }
                else if (!this.suffix.equals(blobMessage.suffix)) {
                    return false;
                }
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        int hashCode = 0;
        int hashCode2;
        if (this.text == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = this.text.hashCode();
        }
        final int start = (hashCode2 + 527) * 31;
        final int active = this.active ? 1231 : 1237;
        final int hashCode3 = Arrays.hashCode(this.payload);
        if (this.suffix != null) {
            hashCode = this.suffix.hashCode();
        }
        // Equivalent to ((start + active) * 31 + payloadHash) * 31 + suffixHash, the same
        // 31-multiplier chain as the other messages, folded in equals order.
        return (start + active) * 31 * 31 + hashCode3 * 31 + hashCode;
    }

    @Override
    public final void writeTo(final CodedOutputByteBufferNano output) {
        // text and payload are written unconditionally, so text must be non-null. An empty text or
        // a false active still appears on the wire.
        output.a(1, this.text);
        output.a(2, this.active);
        output.a(3, this.payload);
        if (!this.suffix.equals("")) {
            output.a(4, this.suffix);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // Counts text, active (tag plus 1 byte) and payload every time, mirroring the
        // unconditional writes in writeTo.
        final int size = super.computeSerializedSize() + CodedOutputByteBufferNano.b(1, this.text) + (CodedOutputByteBufferNano.c(2) + 1) + CodedOutputByteBufferNano.b(3, this.payload);
        if (!this.suffix.equals("")) {
            return size + CodedOutputByteBufferNano.b(4, this.suffix);
        }
        return size;
    }
}
