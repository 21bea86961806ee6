/*
 * Wraps one optional string as field 1 of a protobuf nano message. Parsing, equality, hashing and
 * size calculation all treat a null text as absent. emptyArray hands out one shared zero-length
 * array.
 */
package com.google.clientlog;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

public final class Label2 extends ExtendableMessageNano {
    /**
     * Lazily created shared empty array; volatile so a thread reading it after the locked store
     * sees the finished array.
     */
    private static volatile Label2[] cachedEmpty;

    /**
     * 1
     */
    public String text = null;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano codedInput) {
        while (true) {
            int tag = codedInput.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    // Tag 10 is field 1 length-delimited; a later occurrence replaces an earlier
                    // one.
                    this.text = codedInput.readString();
                    break;
                default:
                    if (!storeUnknownField(codedInput, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public static Label2[] emptyArray() {
        if (cachedEmpty == null) {
            // Double-checked locking: the second null test inside the lock stops two threads that
            // both saw null from each creating an array.
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (cachedEmpty == null) {
                    cachedEmpty = new Label2[0];
                }
            }
        }
        return cachedEmpty;
    }

    public Label2() {
        this.unknownFieldData = null;
        // -1 marks the cached size as not computed yet.
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Label2)) {
            return false;
        }
        Label2 other = (Label2) obj;
        if (this.text == null) {
            if (other.text != null) {
                return false;
            }
        } else if (!this.text.equals(other.text)) {
            return false;
        }
        return unknownFieldDataEquals(other);
    }

    @Override
    public final int hashCode() {
        int i;
        if (this.text == null) {
            i = 0;
        } else {
            i = this.text.hashCode();
        }
        // With text null, the value is (0 + 527) * 31 = 16337 before unknown data is added.
        int i4 = (i + 527) * 31;
        return i4 + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano codedOutput) {
        if (this.text != null) {
            codedOutput.writeString(1, this.text);
        }
        super.writeTo(codedOutput);
    }

    @Override
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if (this.text != null) {
            // Unknown-field size is counted first so the total matches writeTo, which emits those
            // fields after text.
            return computeSerializedSize + CodedOutputByteBufferNano.computeStringSize(1, this.text);
        }
        return computeSerializedSize;
    }
}
