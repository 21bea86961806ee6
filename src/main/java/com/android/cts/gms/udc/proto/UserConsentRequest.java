/*
 * A protocol buffer nano message that holds a repeated int field 1 (ids), a DeviceDetails field 2
 * (settings), a boolean field 3 (enabled) and an ApiHeader field 4 (apiHeader). writeTo emits the
 * ids as one field-1 record per element, which computeSerializedSize reflects by counting one tag
 * byte per id. mergeFrom accepts field 1 both as separate varint records (tag 8) and as one packed
 * length-delimited block (tag 10), and appends the values either way. Singular sub-messages merge
 * into existing objects, and a false enabled is neither written nor counted.
 */
package com.android.cts.gms.udc.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class UserConsentRequest extends ExtendableMessageNano {
    public ApiHeader apiHeader = null;

    public boolean enabled = false;

    /**
     * The starting value is WireFormatNano.a rather than null, so writeTo's length check and the
     * merge copy both work on a fresh message.
     */
    public int[] ids = WireFormatNano.a;

    public DeviceDetails settings = null;

    /**
     * cachedSize -1 marks the size as not computed, and unknownFieldData null means no unknown
     * fields yet.
     */
    public UserConsentRequest() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof UserConsentRequest)) {
            return false;
        }
        UserConsentRequest other = (UserConsentRequest) obj;
        // ids is compared element by element through InternalNano, and enabled is compared
        // directly. Null sub-messages match only null.
        return (this.apiHeader != null ? this.apiHeader.equals(other.apiHeader)
                : other.apiHeader == null) && this.enabled == other.enabled && InternalNano.equals(
                this.ids, other.ids) && (this.settings != null ? this.settings.equals(other.settings)
                : other.settings == null) && unknownFieldDataEquals(other);
    }

    @Override
    public final int hashCode() {
        // The fold order is apiHeader, enabled, ids, settings, unknown fields. With apiHeader null
        // and enabled true, the first two steps give (0 + 527) * 31 + 1231 = 17568.
        return ((((((((
                (this.apiHeader == null ? 0 : this.apiHeader.hashCode()) + 527) * 31) + (
                this.enabled ? 1231 : 1237)) * 31) + InternalNano.hashCode(
                this.ids)) * 31) + (
                this.settings == null ? 0 : this.settings.hashCode())) * 31)
                + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        // Each id becomes its own field-1 record, and order is kept, so the ids read back in the
        // same sequence.
        if (!(this.ids == null || this.ids.length <= 0)) {
            for (int element : this.ids) {
                output.a(1, element);
            }
        }
        if (this.settings != null) {
            output.writeMessage(2, this.settings);
        }
        if (this.enabled) {
            output.writeBool(3, this.enabled);
        }
        if (this.apiHeader != null) {
            output.writeMessage(4, this.apiHeader);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int i = super.computeSerializedSize();
        if (!(this.ids == null || this.ids.length <= 0)) {
            int dataSize = 0;
            for (int element : this.ids) {
                dataSize += CodedOutputByteBufferNano.b(element);
            }
            // Each id adds CodedOutputByteBufferNano.b(element) plus one byte for its tag, since
            // tag 8 (field 1, varint) fits in a single byte. Three ids therefore add three tag
            // bytes.
            i = i + dataSize + (this.ids.length * 1);
        }
        if (this.settings != null) {
            i += CodedOutputByteBufferNano.computeMessageSize(2, this.settings);
        }
        if (this.enabled) {
            // The + 1 is the one varint byte of a true boolean. This is skipped when enabled is
            // false, just as writeTo skips it.
            i += CodedOutputByteBufferNano.c(3) + 1;
        }
        return this.apiHeader != null ? i + CodedOutputByteBufferNano.computeMessageSize(4, this.apiHeader) : i;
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
                    int count = this.ids == null ? 0 : this.ids.length;
                    // New values go after the existing ones. With ids {4} and a run of 2, the
                    // array becomes length 3 and indices 1 and 2 are read.
                    int[] array = new int[(count + arraySize)];
                    if (count != 0) {
                        System.arraycopy(this.ids, 0, array, 0, count);
                    }
                    int i = count;
                    // The last value is read after the loop, so input.a() is called only between
                    // values and not after the run.
                    while (i < array.length - 1) {
                        array[i] = input.i();
                        input.a();
                        i++;
                    }
                    array[i] = input.i();
                    this.ids = array;
                    continue;
                case 10:
                    // packed repeated values: count them first, then rewind and read
                    int length = input.c(input.i());
                    // The first pass only counts values, so the second pass can size array2 to
                    // exactly the old ids plus the packed ones.
                    int arrayLimit = input.o();
                    int i2 = 0;
                    while (input.m() > 0) {
                        input.i();
                        i2++;
                    }
                    input.e(arrayLimit);
                    int count2 = this.ids == null ? 0 : this.ids.length;
                    // count2 starts at the old length and serves as the write index. With ids {7,
                    // 8} and 3 packed values, array2 has length 5 and slots 2–4 are filled.
                    int[] array2 = new int[(count2 + i2)];
                    if (count2 != 0) {
                        System.arraycopy(this.ids, 0, array2, 0, count2);
                    }
                    while (count2 < array2.length) {
                        array2[count2] = input.i();
                        count2++;
                    }
                    this.ids = array2;
                    // This runs only after every packed value has been read.
                    input.d(length);
                    continue;
                case 18:
                    if (this.settings == null) {
                        this.settings = new DeviceDetails();
                    }
                    input.readMessage(this.settings);
                    continue;
                // Tag 24 is field 3 as a varint (3 << 3 | 0). A later occurrence overwrites the
                // earlier value.
                case 24:
                    this.enabled = input.d();
                    continue;
                case 34:
                    // The ApiHeader is created only once, so later field-4 records merge into it.
                    if (this.apiHeader == null) {
                        this.apiHeader = new ApiHeader();
                    }
                    input.readMessage(this.apiHeader);
                    continue;
                default:
                    // A refused tag ends parsing, and the partly filled message is returned.
                    if (!super.storeUnknownField(input, tag)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }
}
