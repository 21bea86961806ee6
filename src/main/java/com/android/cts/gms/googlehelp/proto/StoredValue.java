/*
 * Holds a string as field 1 and an integer as field 2 of a protobuf nano message. Either field is
 * left out of both size and output while it holds its default. mergeFrom assigns from tags 10 and
 * 16, with later repeats winning, and skips other fields. A shared zero-length array serves as the
 * starting value for lists of these messages kept elsewhere.
 */
package com.android.cts.gms.googlehelp.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class StoredValue extends MessageNano {

    /**
     * Shared by every caller of emptyArray; volatile publishes it to threads that read it outside
     * the lock.
     */
    private static volatile StoredValue[] _emptyArray;

    public static StoredValue[] emptyArray() {
        // Lazily initializes the empty array
        if (_emptyArray == null) {
            // The re-check inside the shared nano lock ensures that only one array is ever
            // assigned, even if several threads saw null at once.
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new StoredValue[0];
                }
            }
        }
        return _emptyArray;
    }

    public String text = "";

    /**
     * Integer value.
     */
    public int number = 0;

    @Override
    protected final int computeSerializedSize() {
        int computed = super.computeSerializedSize();

        // Both tests here match those in writeTo, so the cached size equals the bytes actually
        // written.
        if (!this.text.equals("")) {
            computed += CodedOutputByteBufferNano.computeStringSize(1, text);
        }

        if (this.number != 0) {
            computed += CodedOutputByteBufferNano.f(2, number);
        }

        return computed;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {

        if (!this.text.equals("")) {
            output.writeString(1, text);
        }

        if (this.number != 0) {
            output.a(2, number);
        }

        super.writeTo(output);
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                default:
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;

                case 0:
                    return this;

                // Tag 10 is field 1 length-delimited and tag 16 is field 2 as a varint; tag 0 ends
                // the input.
                case 10:
                    this.text = input.readString();
                    break;

                case 16:
                    this.number = input.i();
                    break;
            }
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }

        if (!(object instanceof StoredValue)) {
            return false;
        }

        StoredValue other = (StoredValue) object;
        // A null text equals only a null text; the number must also match exactly.
        if (this.text == null) {
            if (other.text != null) {
                return false;
            }
        } else if (!this.text.equals(other.text)) {
            return false;
        }

        if (this.number != other.number) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // 31 times (text hash + 527) plus the number, with null text counting as 0; null text and
        // number 5 give 16342.
        return 31 * ((this.text == null ? 0 : this.text.hashCode()) + 527) + this.number;
    }

    public StoredValue() {
        // -1 marks the size as not yet computed.
        this.cachedSize = -1;
    }
}
