/*
 * Carries one optional enum-like integer in field 1 and converts it to and from protobuf wire
 * format. mergeFrom accepts only 0, 1 and 2 for it, and writeTo and computeSerializedSize emit the
 * field only when it is set. emptyArray supplies the shared zero-length array that FlagList uses
 * as its default.
 */
package com.google.messages2;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

public final class FlagValue extends ExtendableMessageNano {
    private static volatile FlagValue[] _emptyArray;
    /**
     * Null means no accepted value has been read or assigned, and the field is then left out of
     * the output.
     */
    public Integer value = null;

    public FlagValue() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    public static FlagValue[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.a) {
                // Re-checked under the lock so that only one array is ever created, even when
                // several threads race past the first check.
                if (_emptyArray == null) {
                    _emptyArray = new FlagValue[0];
                }
            }
        }
        return _emptyArray;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            if (tag != 0) {
                if (tag == 8) {
                    int value2 = input.i();
                    // values outside the known range are skipped
                    if (value2 == 0 || value2 == 1 || value2 == 2) {
                        // A later accepted tag-8 value overwrites an earlier one, so the last
                        // accepted value wins.
                        this.value = Integer.valueOf(value2);
                    }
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
        if (!(o instanceof FlagValue)) {
            return false;
        }
        FlagValue other = (FlagValue) o;
        Integer num = this.value;
        if (num == null) {
            if (other.value != null) {
                return false;
            }
        } else if (!num.equals(other.value)) {
            return false;
        }
        return unknownFieldDataEquals(other);
    }

    @Override
    public final int hashCode() {
        Integer num = this.value;
        // A null value and a stored 0 both add 0 here, giving 527 * 31 = 16337 before the
        // unknown-field hash, but equals still tells them apart.
        return (((num == null ? 0 : num.hashCode()) + 527) * 31) + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        Integer num = this.value;
        if (num != null) {
            output.a(1, num.intValue());
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        Integer num = this.value;
        if (num != null) {
            // When value is null the size is only the superclass's unknown-field total.
            return size + CodedOutputByteBufferNano.f(1, num.intValue());
        }
        return size;
    }
}
