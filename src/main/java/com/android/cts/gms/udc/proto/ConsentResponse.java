/*
 * Parses and writes a protobuf nano message with a repeated integer list (codes, field 1), two
 * integers limited to small ranges (mode, field 2, and level, field 3) and two sub-messages
 * (details, field 4, and apiHeader, field 5). mergeFrom accepts codes either one value per tag
 * (tag 8) or packed (tag 10), and appends them to the existing codes either way. writeTo emits
 * them only in the one-tag-per-value form. mode and level keep their previous value when the input
 * holds a number outside 0 to 3 or 0 to 2 respectively. computeSerializedSize follows the same
 * conditions as writeTo.
 */
package com.android.cts.gms.udc.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class ConsentResponse extends com.google.protobuf.nano.ExtendableMessageNano {
    public ApiHeader apiHeader = null;
    /**
     * Starts as WireFormatNano.a; mergeFrom copies it into a new array rather than writing into
     * it.
     */
    public int[] codes = WireFormatNano.a;
    /**
     * Only 0 to 3 are accepted from input; 0 is the default and is not written.
     */
    public int mode = 0;
    /**
     * Only 0 to 2 are accepted from input; 0 is not written.
     */
    public int level = 0;
    public DeviceDetails details = null;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    int value;
                    // Worked example for the unpacked form: with 1 code held and arrayLength 2,
                    // the new array has 3 slots. Slot 0 is copied, slot 1 is read in the loop and
                    // slot 2 after it, without the trailing input.a() call.
                    int arrayLength = WireFormatNano.b(input, 8);
                    value = this.codes == null ? 0 : this.codes.length;
                    int[] newArray = new int[(arrayLength + value)];
                    if (value != 0) {
                        System.arraycopy(this.codes, 0, newArray, 0, value);
                    }
                    while (value < newArray.length - 1) {
                        newArray[value] = input.i();
                        input.a();
                        value++;
                    }
                    newArray[value] = input.i();
                    this.codes = newArray;
                    break;
                case 10:
                    // packed encoding: count the elements first, then rewind and read them
                    int limit = input.c(input.i());
                    int pos = input.o();
                    int arrayLength2 = 0;
                    while (input.m() > 0) {
                        input.i();
                        arrayLength2++;
                    }
                    input.e(pos);
                    // Counting first lets the array be sized once. Existing codes keep their
                    // slots: 2 held plus 3 packed gives 5 slots, with slots 2 to 4 read after the
                    // rewind.
                    value = this.codes == null ? 0 : this.codes.length;
                    int[] newArray2 = new int[(arrayLength2 + value)];
                    if (value != 0) {
                        System.arraycopy(this.codes, 0, newArray2, 0, value);
                    }
                    while (value < newArray2.length) {
                        newArray2[value] = input.i();
                        value++;
                    }
                    this.codes = newArray2;
                    input.d(limit);
                    break;
                case 16:
                    // A value such as 7 matches no case and leaves mode unchanged, which is 0 on a
                    // fresh object.
                    value = input.i();
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                            this.mode = value;
                            break;
                        default:
                            break;
                    }
                    break;
                case 24:
                    // This uses the same filter as mode but with a top value of 2, so an input of
                    // 3 is ignored here.
                    int level = input.i();
                    switch (level) {
                        case 0:
                        case 1:
                        case 2:
                            this.level = level;
                            break;
                        default:
                            break;
                    }
                    break;
                case 34:
                    if (this.details == null) {
                        this.details = new DeviceDetails();
                    }
                    input.a(this.details);
                    break;
                case 42:
                    if (this.apiHeader == null) {
                        this.apiHeader = new ApiHeader();
                    }
                    input.a(this.apiHeader);
                    break;
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public ConsentResponse() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ConsentResponse)) {
            return false;
        }
        ConsentResponse other = (ConsentResponse) o;
        boolean equals;
        boolean z;
        if (this.apiHeader == null) {
            equals = other.apiHeader == null;
        } else {
            equals = this.apiHeader.equals(other.apiHeader);
        }
        // Codes are compared through InternalNano.a and mode and level by value; details and
        // unknown fields are checked only after all of these match.
        if (equals && InternalNano.a(this.codes, other.codes) && this.mode == other.mode && this.level == other.level) {
            if (this.details == null) {
                z = other.details == null;
            } else {
                z = this.details.equals(other.details);
            }
            if (z && unknownFieldDataEquals(other)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int result;
        if (this.apiHeader == null) {
            result = 0;
        } else {
            result = this.apiHeader.hashCode();
        }
        int hashCode = result + 527;
        // The hash starts at 17 * 31 and folds in apiHeader, codes, mode, level and details in
        // that order, multiplying by 31 at each step; null sub-messages count as 0.
        hashCode = (((((hashCode * 31) + InternalNano.a(this.codes)) * 31) + this.mode) * 31) + this.level;
        if (this.details != null) {
            result = this.details.hashCode();
        } else {
            result = 0;
        }
        return (31 * ((hashCode * 31) + result)) + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (!(this.codes == null || this.codes.length <= 0)) {
            // Each code gets its own field-1 entry and the packed form is never written, although
            // mergeFrom reads both forms.
            for (int i = 0; i < this.codes.length; i++) {
                output.a(1, this.codes[i]);
            }
        }
        if (this.mode != 0) {
            output.a(2, this.mode);
        }
        if (this.level != 0) {
            output.a(3, this.level);
        }
        if (this.details != null) {
            output.a(4, this.details);
        }
        if (this.apiHeader != null) {
            output.a(5, this.apiHeader);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.codes != null && this.codes.length > 0) {
            int dataSize = 0;
            for (int element : this.codes) {
                dataSize += CodedOutputByteBufferNano.b(element);
            }
            // Each code also needs its tag, and tag 8 fits in one byte, hence length * 1. For
            // example, 3 codes add 3 tag bytes on top of dataSize.
            size = (size + dataSize) + (this.codes.length * 1);
        }
        // mode and level are sized only when non-zero, matching when writeTo writes them.
        if (this.mode != 0) {
            size += CodedOutputByteBufferNano.f(2, this.mode);
        }
        if (this.level != 0) {
            size += CodedOutputByteBufferNano.f(3, this.level);
        }
        if (this.details != null) {
            size += CodedOutputByteBufferNano.b(4, this.details);
        }
        if (this.apiHeader != null) {
            return size + CodedOutputByteBufferNano.b(5, this.apiHeader);
        }
        return size;
    }
}
