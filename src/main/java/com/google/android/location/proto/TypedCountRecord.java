/*
 * Holds a type code, a kind code and a count as fields 1 to 3 of a protobuf-nano message.
 * mergeFrom keeps typeCode only for 1, 2, 3, 21 to 29 or 99, and kindCode only for 1 or 2,
 * dropping any other value without error, while countValue takes any int. writeTo and
 * computeSerializedSize cover the same non-null fields in field order, and emptyArray hands out
 * one shared zero-length array.
 */
package com.google.android.location.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

public final class TypedCountRecord extends ExtendableMessageNano {
    /**
     * Volatile, so the array built inside the lock in emptyArray is seen fully constructed by
     * threads that skip the lock.
     */
    private static volatile TypedCountRecord[] _emptyArray;
    public Integer countValue = null;
    public Integer kindCode = null;
    /**
     * Range checks exist only in mergeFrom. writeTo writes whatever int is assigned here directly.
     */
    public Integer typeCode = null;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    break;
                case 8:
                    // Values outside the known set are skipped.
                    int value = input.i();
                    // The accepted set has gaps: 4 through 20 and 30 through 98 fall to default. A
                    // value of 10, for example, leaves typeCode as it was and is not stored as
                    // unknown data.
                    switch (value) {
                        case 1:
                        case 2:
                        case 3:
                        case 21:
                        case 22:
                        case 23:
                        case 24:
                        case 25:
                        case 26:
                        case 27:
                        case 28:
                        case 29:
                        case 99:
                            this.typeCode = Integer.valueOf(value);
                            continue;
                        default:
                            continue;
                    }
                case 16:
                    value = input.i();
                    // The same filter as typeCode, but only 1 and 2 pass, so a 0 or 3 on tag 16 is
                    // dropped.
                    switch (value) {
                        case 1:
                        case 2:
                            this.kindCode = Integer.valueOf(value);
                            continue;
                        default:
                            continue;
                    }
                case 24:
                    this.countValue = Integer.valueOf(input.i());
                    continue;
                default:
                    // Any other tag goes to storeUnknownField. This includes a field-1 or field-2
                    // tag with an unexpected wire type.
                    if (!storeUnknownField(input, tag)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }

    public static TypedCountRecord[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.a) {
                // The array is re-checked under the lock so that two threads that both saw null
                // create only one array.
                if (_emptyArray == null) {
                    _emptyArray = new TypedCountRecord[0];
                }
            }
        }
        return _emptyArray;
    }

    public TypedCountRecord() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object o) {
        boolean z = true;
        if (o == this) {
            return true;
        }
        if (!(o instanceof TypedCountRecord)) {
            return false;
        }
        TypedCountRecord other = (TypedCountRecord) o;
        // Fields are compared in field-number order: typeCode, kindCode, countValue, then the
        // unknown field data.
        if (this.typeCode == null) {
            if (other.typeCode != null) {
                return false;
            }
        } else if (!this.typeCode.equals(other.typeCode)) {
            return false;
        }
        if (this.kindCode == null) {
            if (other.kindCode != null) {
                return false;
            }
        } else if (!this.kindCode.equals(other.kindCode)) {
            return false;
        }
        if (this.countValue == null) {
            if (other.countValue != null) {
                return false;
            }
        } else if (!this.countValue.equals(other.countValue)) {
            return false;
        }
        if (!unknownFieldDataEquals(other)) {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        int i;
        int i2 = 0;
        int hashCode = this.typeCode == null ? 0 : this.typeCode.hashCode();
        int i3 = (hashCode + 527) * 31;
        if (this.kindCode == null) {
            i = 0;
        } else {
            i = this.kindCode.intValue();
        }
        i = (i + i3) * 31;
        if (this.countValue != null) {
            i2 = this.countValue.hashCode();
        }
        // Worked chain with typeCode 21, kindCode 1 and countValue null: (21 + 527) * 31 = 16988,
        // then (1 + 16988) * 31 = 526659, then * 31 = 16326429, plus unknownFieldDataHashCode().
        return ((i + i2) * 31) + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (this.typeCode != null) {
            output.a(1, this.typeCode.intValue());
        }
        if (this.kindCode != null) {
            output.a(2, this.kindCode.intValue());
        }
        if (this.countValue != null) {
            output.a(3, this.countValue.intValue());
        }
        // The superclass appends retained unknown fields after field 3.
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.typeCode != null) {
            size += CodedOutputByteBufferNano.f(1, this.typeCode.intValue());
        }
        if (this.kindCode != null) {
            size += CodedOutputByteBufferNano.f(2, this.kindCode.intValue());
        }
        if (this.countValue != null) {
            return size + CodedOutputByteBufferNano.f(3, this.countValue.intValue());
        }
        return size;
    }
}
