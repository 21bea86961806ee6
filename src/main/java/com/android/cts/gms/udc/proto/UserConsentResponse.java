/*
 * A protocol buffer nano message that holds a repeated int field 1 (codes), a boolean field 2
 * (accepted), an ApiHeader field 3 (apiHeader) and a DeviceDetails field 4 (details). writeTo
 * emits one field-1 record per code, then the other fields in field-number order, and
 * computeSerializedSize counts the same records. mergeFrom takes field 1 either as repeated varint
 * records (tag 8) or as a packed length-delimited block (tag 10), and appends to the existing
 * codes in both cases. Repeated sub-message records merge into the existing objects, and a false
 * accepted is left out of the output.
 */
package com.android.cts.gms.udc.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class UserConsentResponse extends ExtendableMessageNano {
    public ApiHeader apiHeader = null;

    public boolean accepted = false;

    /**
     * The starting value is WireFormatNano.a rather than null, so the length checks and the merge
     * copy need no null handling for a fresh message.
     */
    public int[] codes = WireFormatNano.a;

    public DeviceDetails details = null;

    /**
     * cachedSize -1 forces the size to be computed on first use, and no unknown fields are held at
     * construction.
     */
    public UserConsentResponse() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof UserConsentResponse)) {
            return false;
        }
        UserConsentResponse other = (UserConsentResponse) obj;
        // codes is compared element by element, so arrays with the same values in the same order
        // match even as different objects.
        return (this.apiHeader != null ? this.apiHeader.equals(other.apiHeader)
                : other.apiHeader == null) && this.accepted == other.accepted && InternalNano.equals(
                this.codes, other.codes) && (this.details != null ? this.details.equals(other.details)
                : other.details == null) && unknownFieldDataEquals(other);
    }

    @Override
    public final int hashCode() {
        // The fold order is apiHeader, accepted, codes, details, unknown fields. With apiHeader
        // null and accepted false, the first two steps give (0 + 527) * 31 + 1237 = 17574.
        return ((((((((
                (this.apiHeader == null ? 0 : this.apiHeader.hashCode()) + 527) * 31) + (
                this.accepted ? 1231 : 1237)) * 31) + InternalNano.hashCode(
                this.codes)) * 31) + (
                this.details == null ? 0 : this.details.hashCode())) * 31)
                + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        // One field-1 record is written per code, in array order, so a round trip keeps both the
        // order and any duplicate codes.
        if (!(this.codes == null || this.codes.length <= 0)) {
            for (int element : this.codes) {
                output.a(1, element);
            }
        }
        if (this.accepted) {
            output.writeBool(2, this.accepted);
        }
        if (this.apiHeader != null) {
            output.writeMessage(3, this.apiHeader);
        }
        if (this.details != null) {
            output.writeMessage(4, this.details);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int i = super.computeSerializedSize();
        if (!(this.codes == null || this.codes.length <= 0)) {
            int dataSize = 0;
            for (int element : this.codes) {
                dataSize += CodedOutputByteBufferNano.b(element);
            }
            // Each code adds CodedOutputByteBufferNano.b(element) plus one tag byte, since tag 8
            // fits in a single byte. Four codes therefore add four tag bytes on top of dataSize.
            i = i + dataSize + (this.codes.length * 1);
        }
        if (this.accepted) {
            // This matches the writeBool in writeTo: the + 1 is the single varint byte of true,
            // and nothing is counted when accepted is false.
            i += CodedOutputByteBufferNano.c(2) + 1;
        }
        if (this.apiHeader != null) {
            i += CodedOutputByteBufferNano.computeMessageSize(3, this.apiHeader);
        }
        return this.details != null ? i + CodedOutputByteBufferNano.computeMessageSize(4, this.details) : i;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    break;
                case 8:
                    // unpacked repeated values
                    int arraySize = WireFormatNano.getRepeatedFieldArrayLength(input, 8);
                    int count = this.codes == null ? 0 : this.codes.length;
                    // Existing codes are kept in front. With codes {1, 2} and a run of 3, the
                    // array has length 5, and indices 2–4 take the new values.
                    int[] array = new int[(count + arraySize)];
                    if (count != 0) {
                        System.arraycopy(this.codes, 0, array, 0, count);
                    }
                    int i = count;
                    // The last value is read outside the loop, so input.a() runs only between
                    // values, once fewer times than the run length.
                    while (i < array.length - 1) {
                        array[i] = input.i();
                        input.a();
                        i++;
                    }
                    array[i] = input.i();
                    this.codes = array;
                    continue;
                case 10:
                    // packed repeated values: count them first, then rewind and read
                    int length = input.c(input.i());
                    // Values are only counted on this pass, so the array can be allocated at its
                    // exact final size before they are stored.
                    int arrayLimit = input.o();
                    int i2 = 0;
                    while (input.m() > 0) {
                        input.i();
                        i2++;
                    }
                    input.e(arrayLimit);
                    int count2 = this.codes == null ? 0 : this.codes.length;
                    // count2 doubles as the write index. It begins after the copied old codes and
                    // stops at array2.length, so exactly i2 values are read on the second pass.
                    int[] array2 = new int[(count2 + i2)];
                    if (count2 != 0) {
                        System.arraycopy(this.codes, 0, array2, 0, count2);
                    }
                    while (count2 < array2.length) {
                        array2[count2] = input.i();
                        count2++;
                    }
                    this.codes = array2;
                    // This call comes after all the packed values have been consumed.
                    input.d(length);
                    continue;
                // Tag 16 is field 2 as a varint (2 << 3 | 0), and a later occurrence replaces the
                // earlier value.
                case 16:
                    this.accepted = input.d();
                    continue;
                case 26:
                    // The ApiHeader is created only on first sight of tag 26, and further records
                    // merge into the same object.
                    if (this.apiHeader == null) {
                        this.apiHeader = new ApiHeader();
                    }
                    input.readMessage(this.apiHeader);
                    continue;
                case 34:
                    // Tag 34 is field 4 length-delimited. The DeviceDetails is reused, so several
                    // records merge into one.
                    if (this.details == null) {
                        this.details = new DeviceDetails();
                    }
                    input.readMessage(this.details);
                    continue;
                default:
                    // When the superclass does not store the tag, the loop ends, and the message
                    // is returned with the fields read so far.
                    if (!super.storeUnknownField(input, tag)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }
}
