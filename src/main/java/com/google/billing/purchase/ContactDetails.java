package com.google.billing.purchase;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

/**
 * Protobuf message: a legal document (b title, field 2; d link, field 4); other fields are skipped on read.
 */
public final class ContactDetails extends MessageNano {
    /**
     * Must never be null: equals, hashCode, writeTo and computeSerializedSize all call methods on
     * b and d without a check.
     */
    public String b = "";
    public String d = "";
    private static volatile ContactDetails[] _emptyArray;

    public static ContactDetails[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new ContactDetails[0];
                }
            }
        }
        return _emptyArray;
    }

    public ContactDetails() {
        // No clear() here; the field initialisers set the defaults, and -1 marks the size as not
        // yet computed.
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ContactDetails)) {
            return false;
        }
        ContactDetails other = (ContactDetails) obj;
        return b.equals(other.b) && d.equals(other.d);
    }

    @Override
    public final int hashCode() {
        return ((527 + getClass().getName().hashCode()) * 31 + b.hashCode()) * 31 + d.hashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // The empty string counts as unset and is not written, so "" and an absent field read back
        // the same.
        if (!b.equals("")) {
            output.writeString(2, b);
        }
        if (!d.equals("")) {
            output.writeString(4, d);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (!b.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(2, b);
        }
        if (!d.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(4, d);
        }
        return size;
    }

    @Override
    public final ContactDetails mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            // 18 is (2 << 3) | 2 and 34 is (4 << 3) | 2, both length-delimited. Unknown fields are
            // skipped, not stored, so they are lost when the message is written again. Tag 0 or an
            // end-group tag ends parsing.
            if (tag == 18) {
                b = input.readString();
            } else if (tag == 34) {
                d = input.readString();
            } else if (tag == 0 || !WireFormatNano.parseUnknownField(input, tag)) {
                return this;
            }
        }
    }
}
