/*
 * Wraps one optional nested LocationSnapshot message in protobuf field 3 and gives it
 * nano-protobuf sizing, equality, hashing, parsing and writing. Size and write both skip a null
 * fix. Parsing reuses an existing fix object rather than creating a new one.
 */
package com.google.android.location.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class FixHolder extends ExtendableMessageNano {
    public LocationSnapshot fix;

    public FixHolder() {
        this.fix = null;
        this.unknownFieldData = null;
        // -1 means the size has not been computed yet.
        this.cachedSize = -1;
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.fix != null) {
            return size + CodedOutputByteBufferNano.b(3, this.fix);
        }
        return size;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FixHolder)) {
            return false;
        }
        FixHolder other = (FixHolder) o;
        // A null fix matches only a null fix. Unknown-field data is compared only after the fix
        // values agree.
        if (this.fix == null) {
            if (other.fix != null) {
                return false;
            }
            return unknownFieldDataEquals(other);
        } else if (this.fix.equals(other.fix)) {
            return unknownFieldDataEquals(other);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // With fix null this is 527*31 = 16337 plus the unknown-field hash.
        return (((this.fix == null ? 0 : this.fix.hashCode()) + 527) * 31) + unknownFieldDataHashCode();
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                // 26 is field 3, length-delimited (3*8+2). A tag of 0 returns, and
                // storeUnknownField returning false also stops parsing.
                case 26:
                    if (this.fix == null) {
                        this.fix = new LocationSnapshot();
                    }
                    input.a(this.fix);
                    continue;
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (this.fix != null) {
            output.a(3, this.fix);
        }
        // Unknown and extension data follow the fix field in the output.
        super.writeTo(output);
    }
}
