/*
 * Protobuf nano message with string key (field 1) and string value (field 2), both defaulting to
 * empty. mergeFrom stops at tag 0 or at a tag that ends a group and skips any other unknown field.
 * Both strings are always serialized, and equals and hashCode use exactly those two fields.
 * emptyArray lends a shared zero-length array, for example as the starting items of
 * ItemListMessage.
 */
package com.android.cts.gms.wearable.proto;

import java.io.IOException;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class KeyValueMessage extends MessageNano {
    /**
     * Lazily created zero-length array shared by every emptyArray caller; volatile for the
     * double-checked initialisation.
     */
    private static volatile KeyValueMessage[] cache;
    public String key = "";
    public String value = "";

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 is field 1 as a length-delimited string; a repeated key overwrites the
                // earlier one.
                case 10:
                    this.key = input.readString();
                    break;
                // Tag 18 is field 2 as a length-delimited string.
                case 18:
                    this.value = input.readString();
                    break;
                default:
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public static KeyValueMessage[] emptyArray() {
        if (cache == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (cache == null) {
                    cache = new KeyValueMessage[0];
                }
            }
        }
        return cache;
    }

    public KeyValueMessage() {
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof KeyValueMessage)) {
            return false;
        }
        KeyValueMessage keyValueMessage = (KeyValueMessage) obj;
        // Null-aware: two nulls match, and null never matches a non-null string.
        if (this.key == null) {
            if (keyValueMessage.key != null) {
                return false;
            }
        } else if (!this.key.equals(keyValueMessage.key)) {
            return false;
        }
        if (this.value == null) {
            if (keyValueMessage.value != null) {
                return false;
            }
        } else if (!this.value.equals(keyValueMessage.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode;
        int i = 0;
        if (this.key == null) {
            hashCode = 0;
        } else {
            hashCode = this.key.hashCode();
        }
        hashCode += 527;
        int i2 = hashCode * 31;
        if (this.value != null) {
            i = this.value.hashCode();
        }
        // Equals (527 + keyHash) * 31 + valueHash; with both fields null this is 527 * 31 =
        // 16,337.
        return i + i2;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Both fields are written even when empty, so an empty key or value still costs bytes on
        // the wire.
        output.writeString(1, this.key);
        output.writeString(2, this.value);
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // Must add the same two fields that writeTo writes.
        return (super.computeSerializedSize() + CodedOutputByteBufferNano.computeStringSize(1, this.key))
                + CodedOutputByteBufferNano.computeStringSize(2, this.value);
    }
}
