/*
 * Wraps a repeated list of FlagValue messages under field 1 and converts it to and from protobuf
 * wire format. mergeFrom appends each run of tag-10 elements to the flags already present instead
 * of replacing them. writeTo and computeSerializedSize walk the same array with the same null
 * skipping, so their results agree. equals and hashCode rely on InternalNano's array helpers plus
 * the retained unknown fields.
 */
package com.google.messages2;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class FlagList extends ExtendableMessageNano {
    /**
     * Starts as the shared empty array rather than null, so on a fresh instance the writers'
     * length check sees zero elements.
     */
    public FlagValue[] flags = FlagValue.emptyArray();

    public FlagList() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            if (tag != 0) {
                // Tag 10 is field 1 in length-delimited form.
                if (tag == 10) {
                    int length = WireFormatNano.b(input, 10);
                    FlagValue[] old = this.flags;
                    int i = old == null ? 0 : old.length;
                    // Earlier flags stay at the front: one flag already held plus a count of 2
                    // makes a 3-slot array, and slots 1 and 2 are filled from the input.
                    FlagValue[] fresh = new FlagValue[(i + length)];
                    if (i != 0) {
                        System.arraycopy(old, 0, fresh, 0, i);
                    }
                    while (i < fresh.length - 1) {
                        fresh[i] = new FlagValue();
                        input.readMessage(fresh[i]);
                        input.a();
                        i++;
                    }
                    // The last slot is filled outside the loop, without the extra input call that
                    // the loop makes after each earlier element.
                    fresh[i] = new FlagValue();
                    input.readMessage(fresh[i]);
                    this.flags = fresh;
                } else if (!storeUnknownField(input, tag)) {
                    return this;
                }
            } else {
                return this;
            }
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FlagList)) {
            return false;
        }
        FlagList other = (FlagList) o;
        if (!InternalNano.equals(this.flags, other.flags)) {
            return false;
        }
        return unknownFieldDataEquals(other);
    }

    @Override
    public final int hashCode() {
        // The array hash is folded as (h + 527) * 31 before the unknown-field hash is added, so
        // equal flag arrays with different unknown data usually hash apart.
        return ((InternalNano.hashCode(this.flags) + 527) * 31) + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        FlagValue[] flagValueArr = this.flags;
        if (flagValueArr != null && flagValueArr.length > 0) {
            int i = 0;
            while (true) {
                FlagValue[] flagValueArr2 = this.flags;
                if (i >= flagValueArr2.length) {
                    break;
                }
                FlagValue element = flagValueArr2[i];
                if (element != null) {
                    output.a(1, element);
                }
                i++;
            }
        }
        // Unknown fields retained during parsing are written after the flags, which matches the
        // superclass size that computeSerializedSize counts first.
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        FlagValue[] flagValueArr = this.flags;
        if (flagValueArr != null && flagValueArr.length > 0) {
            int i = 0;
            while (true) {
                FlagValue[] flagValueArr2 = this.flags;
                if (i >= flagValueArr2.length) {
                    break;
                }
                FlagValue element = flagValueArr2[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano.b(1, element);
                }
                i++;
            }
        }
        return size;
    }
}
