/*
 * Wraps a single optional LocationData message at field 1 so it can travel as a protobuf nano
 * sub-message, as Batch does with its head field. Parsing reuses an existing LocationData, so
 * repeated occurrences merge into one object. Writing and sizing both skip a null location, and
 * equals and hashCode compare the wrapped object and the unknown field data.
 */
package com.google.android.location.proto;

import com.google.android.location.data.LocationData;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class LocationHolder extends ExtendableMessageNano {
    public LocationData location = null;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while(true) {
            int i = input.a();
            switch (i) {
                default:
                    if (storeUnknownField(input, i)) {
                        break;
                    }
                case 0:
                    return this;
                // Tag 10 is field 1 with the length-delimited wire type, the same field number
                // writeTo uses below.
                case 10:
                    if (this.location == null)
                        this.location = new LocationData();
                    input.a(this.location);
            }
        }
    }

    public LocationHolder() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object o) {
        boolean result = false;
        if (o == this) {
            result = true;
        } else if ((o instanceof LocationHolder)) {
            LocationHolder x = (LocationHolder) o;
            if (this.location == null ? x.location == null : this.location.equals(x.location)) {
                result = unknownFieldDataEquals(x);
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        int result;
        if (this.location == null) {
            result = 0;
        } else {
            result = this.location.hashCode();
        }
        // A null location hashes to 31 * 527 = 16337 plus the unknown field hash.
        return 31 * (result + 527) + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (this.location != null) {
            output.a(1, this.location);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // Mirrors writeTo: the field-1 size is added only when writeTo would write the location.
        int result = super.computeSerializedSize();
        if (this.location != null) {
            result += CodedOutputByteBufferNano.b(1, this.location);
        }
        return result;
    }

}
