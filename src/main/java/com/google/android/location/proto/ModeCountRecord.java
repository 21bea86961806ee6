/*
 * Holds four optional integers as a protobuf-nano message, two of which are restricted to a fixed
 * set of codes on input. mergeFrom accepts modeCode only as 0 to 3 and levelCode only as 1 or 2,
 * dropping other values silently, while countValue and extraCount take any int. writeTo and
 * computeSerializedSize emit and count the same set fields in field order 1 to 4. emptyArray
 * supplies the shared empty array that LocationReport7 uses as the initial value of its entries
 * list.
 */
package com.google.android.location.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

public final class ModeCountRecord extends ExtendableMessageNano {
    /**
     * Lazily created zero-length array shared by every caller of emptyArray(). It is volatile for
     * the double-checked initialization.
     */
    private static volatile ModeCountRecord[] _emptyArray;
    public Integer countValue = null;
    public Integer extraCount = null;
    public Integer levelCode = null;
    /**
     * Only mergeFrom restricts modeCode. A value assigned directly, such as 7, is written by
     * writeTo unchanged.
     */
    public Integer modeCode = null;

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
                    // An out-of-range value, for example 5, just continues the loop. The earlier
                    // modeCode stays, and the value is not kept as unknown field data either.
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                            this.modeCode = Integer.valueOf(value);
                            continue;
                        default:
                            continue;
                    }
                case 16:
                    value = input.i();
                    // levelCode accepts only 1 or 2. A 0 is rejected here even though modeCode
                    // accepts 0, so a zero on tag 16 leaves levelCode unchanged.
                    switch (value) {
                        case 1:
                        case 2:
                            this.levelCode = Integer.valueOf(value);
                            continue;
                        default:
                            continue;
                    }
                case 24:
                    // Tags 24 and 32 (fields 3 and 4) take any int without a range check.
                    this.countValue = Integer.valueOf(input.i());
                    continue;
                case 32:
                    this.extraCount = Integer.valueOf(input.i());
                    continue;
                default:
                    if (!storeUnknownField(input, tag)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }

    public static ModeCountRecord[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.a) {
                // The inner null test stops two threads that both passed the outer test from each
                // creating an array.
                if (_emptyArray == null) {
                    _emptyArray = new ModeCountRecord[0];
                }
            }
        }
        return _emptyArray;
    }

    public ModeCountRecord() {
        this.unknownFieldData = null;
        // -1 is the protobuf-nano marker for a size not yet computed.
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object o) {
        boolean z = true;
        if (o == this) {
            return true;
        }
        if (!(o instanceof ModeCountRecord)) {
            return false;
        }
        ModeCountRecord other = (ModeCountRecord) o;
        if (this.modeCode == null) {
            if (other.modeCode != null) {
                return false;
            }
        } else if (!this.modeCode.equals(other.modeCode)) {
            return false;
        }
        if (this.levelCode == null) {
            if (other.levelCode != null) {
                return false;
            }
        } else if (!this.levelCode.equals(other.levelCode)) {
            return false;
        }
        if (this.countValue == null) {
            if (other.countValue != null) {
                return false;
            }
        } else if (!this.countValue.equals(other.countValue)) {
            return false;
        }
        if (this.extraCount == null) {
            if (other.extraCount != null) {
                return false;
            }
        } else if (!this.extraCount.equals(other.extraCount)) {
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
        int hashCode = this.modeCode == null ? 0 : this.modeCode.hashCode();
        int i3 = (hashCode + 527) * 31;
        if (this.levelCode == null) {
            i = 0;
        } else {
            // levelCode uses intValue() where the other fields call hashCode(). For an Integer
            // both give the same number, so the chain matches the other records.
            i = this.levelCode.intValue();
        }
        i3 = (i + i3) * 31;
        if (this.countValue == null) {
            hashCode = 0;
        } else {
            hashCode = this.countValue.hashCode();
        }
        hashCode = (i3 + hashCode) * 31;
        if (this.extraCount != null) {
            i2 = this.extraCount.hashCode();
        }
        // Example with only modeCode 1 set: (1 + 527) * 31 = 16368, then * 31 = 507408, then * 31
        // = 15729648, then * 31 = 487619088, plus unknownFieldDataHashCode().
        return ((hashCode + i2) * 31) + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (this.modeCode != null) {
            output.a(1, this.modeCode.intValue());
        }
        if (this.levelCode != null) {
            output.a(2, this.levelCode.intValue());
        }
        if (this.countValue != null) {
            output.a(3, this.countValue.intValue());
        }
        if (this.extraCount != null) {
            output.a(4, this.extraCount.intValue());
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.modeCode != null) {
            size += CodedOutputByteBufferNano.f(1, this.modeCode.intValue());
        }
        if (this.levelCode != null) {
            size += CodedOutputByteBufferNano.f(2, this.levelCode.intValue());
        }
        if (this.countValue != null) {
            size += CodedOutputByteBufferNano.f(3, this.countValue.intValue());
        }
        if (this.extraCount != null) {
            return size + CodedOutputByteBufferNano.f(4, this.extraCount.intValue());
        }
        return size;
    }
}
