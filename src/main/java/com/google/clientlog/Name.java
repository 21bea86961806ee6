/*
 * Carries a single optional string as field 1 of a protobuf nano message. It reads the string from
 * tag 10, writes it only when non-null and keeps unrecognized fields so they are written back
 * after it.
 */
package com.google.clientlog;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class Name extends ExtendableMessageNano {
    /**
     * 1
     */
    public String name = null;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano codedInput) {
        while (true) {
            int tag = codedInput.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    // A repeated field 1 overwrites the previous value, so the last one in the
                    // input wins.
                    this.name = codedInput.readString();
                    break;
                default:
                    // A false result from storeUnknownField ends the read early and returns the
                    // message as filled so far.
                    if (!storeUnknownField(codedInput, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public Name() {
        this.unknownFieldData = null;
        // -1 marks the size as not computed yet.
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Name)) {
            return false;
        }
        Name other = (Name) obj;
        if (this.name == null) {
            if (other.name != null) {
                return false;
            }
        } else if (!this.name.equals(other.name)) {
            return false;
        }
        return unknownFieldDataEquals(other);
    }

    @Override
    public final int hashCode() {
        int i;
        if (this.name == null) {
            i = 0;
        } else {
            i = this.name.hashCode();
        }
        // 527 is 17 * 31, so a null name gives 16337 before unknown data is added.
        int i4 = (i + 527) * 31;
        return i4 + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano codedOutput) {
        if (this.name != null) {
            codedOutput.writeString(1, this.name);
        }
        super.writeTo(codedOutput);
    }

    @Override
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        // Unknown-field size is included first, matching writeTo, which emits those fields after
        // name.
        if (this.name != null) {
            return computeSerializedSize + CodedOutputByteBufferNano.computeStringSize(1, this.name);
        }
        return computeSerializedSize;
    }
}
