/*
 * Nano protobuf message carrying four strings, three flags and a repeated list of long values, at
 * field numbers 1 to 6, 8 and 9. mergeFrom reads each field, and for the longs it accepts both one
 * entry per tag and the packed form, appending to any values already present. writeTo passes each
 * long on its own under field 9, and computeSerializedSize counts them the same way. Both skip
 * fields that hold their default. equals and hashCode include all eight fields.
 */
package com.google.ae.data;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class SyncSettings2 extends MessageNano {

    /**
     * Zero-length array, created on first request and shared by every caller of emptyArray.
     */
    private static volatile SyncSettings2[] emptyArray;

    public String id;
    public String name;
    public boolean enabled;
    public boolean visible;
    public String title;
    public String description;
    public boolean shared;
    public long[] values;

    /**
     * The second null check inside the lock keeps two threads racing on the first call from each
     * creating an array.
     */
    public static SyncSettings2[] emptyArray() {
        if (emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (emptyArray == null) {
                    emptyArray = new SyncSettings2[0];
                }
            }
        }
        return emptyArray;
    }

    public SyncSettings2() {
        this.id = "";
        this.name = "";
        this.enabled = false;
        this.visible = false;
        this.title = "";
        this.description = "";
        this.shared = false;
        // Defaults to the library's shared empty long array instead of null.
        this.values = WireFormatNano.EMPTY_LONG_ARRAY;
        this.cachedSize = -1;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            // Tags are (field << 3) | wire type. 10, 18, 42 and 50 are strings at fields 1, 2, 5
            // and 6; 24, 32 and 64 are varint bools at fields 3, 4 and 8. Field 7 has no case and
            // takes the unknown-field path.
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    this.id = input.readString();
                    break;
                case 18:
                    this.name = input.readString();
                    break;
                case 24:
                    this.enabled = input.d();
                    break;
                case 32:
                    this.visible = input.d();
                    break;
                case 42:
                    this.title = input.readString();
                    break;
                case 50:
                    this.description = input.readString();
                    break;
                case 64:
                    this.shared = input.d();
                    break;
                // 72 is field 9 as a single varint entry. As in the other repeated cases, the
                // array grows by the number of consecutive entries: 3 existing values and 2
                // arriving give length 5.
                case 72:
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 72);
                    int i = this.values == null ? 0 : this.values.length;
                    long[] newArray = new long[(i + arrayLength)];
                    if (i != 0) {
                        System.arraycopy(this.values, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = input.j();
                        input.a();
                    }
                    newArray[i] = input.j();
                    this.values = newArray;
                    break;
                // 74 is field 9 in length-delimited form, the packed layout. Both tags append to
                // values, so a stream may mix them.
                case 74:
                    // packed encoding: count the elements first, then rewind and read them
                    int limit = input.pushLimit(input.i());
                    int position = input.o();
                    int count = 0;
                    while (input.m() > 0) {
                        input.j();
                        count++;
                    }
                    input.e(position);
                    // The array grows by count after the existing entries: 2 held values plus 4
                    // packed ones give length 6, with indices 2 to 5 read.
                    int length = this.values == null ? 0 : this.values.length;
                    long[] newArray2 = new long[(length + count)];
                    if (length != 0) {
                        System.arraycopy(this.values, 0, newArray2, 0, length);
                    }
                    for (int index = length; index < newArray2.length; index++) {
                        newArray2[index] = input.j();
                    }
                    this.values = newArray2;
                    input.d(limit);
                    break;
                default:
                    if (WireFormatNano.parseUnknownField(input, tag)) {
                        break;
                    } else {
                        return this;
                    }
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SyncSettings2)) {
            return false;
        }
        SyncSettings2 settings2 = (SyncSettings2) obj;
        if (this.id == null) {
            if (settings2.id != null) {
                return false;
            }
        } else if (!this.id.equals(settings2.id)) {
            return false;
        }
        if (this.name == null) {
            if (settings2.name != null) {
                return false;
            }
        } else if (!this.name.equals(settings2.name)) {
            return false;
        }
        // Flags are compared directly; the strings use the null-aware pattern above.
        if (this.enabled != settings2.enabled || this.visible != settings2.visible) {
            return false;
        }
        if (this.title == null) {
            if (settings2.title != null) {
                return false;
            }
        } else if (!this.title.equals(settings2.title)) {
            return false;
        }
        if (this.description == null) {
            if (settings2.description != null) {
                return false;
            }
        } else if (!this.description.equals(settings2.description)) {
            return false;
        }
        if (this.shared != settings2.shared) {
            return false;
        }
        return !InternalNano.equals(this.values, settings2.values) ? false : true;
    }

    @Override
    public final int hashCode() {
        int enabledHash;
        // Flags contribute 1231 for true and 1237 for false, as Boolean.hashCode does, and 527 (17
        // * 31) seeds the chain.
        int visibleHash = 0;
        int sharedHash = 1231;
        int hashCode = (this.id == null ? 0 : this.id.hashCode()) + 527;
        int idPart = hashCode * 31;
        int hashCode2 = ((this.name == null ? 0 : this.name.hashCode()) + idPart) * 31;
        if (this.enabled) {
            enabledHash = 1231;
        } else {
            enabledHash = 1237;
        }
        int enabledPart = (enabledHash + hashCode2) * 31;
        if (this.visible) {
            visibleHash = 1231;
        } else {
            visibleHash = 1237;
        }
        int hashCode3 = ((this.title == null ? 0 : this.title.hashCode()) + ((enabledPart + visibleHash) * 31)) * 31;
        int hashCode4 = (this.description != null ? this.description.hashCode() : 0) + hashCode3;
        // sharedHash starts at 1231 and becomes 1237 only when shared is false.
        if (!this.shared) {
            sharedHash = 1237;
        }
        // All eight fields are folded in declaration order, each step multiplying by 31, so
        // changing the order changes every hash value.
        return ((((hashCode4 * 31) + sharedHash) * 31) + InternalNano.hashCode(this.values));
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        // Empty strings, false flags and an empty values array are all skipped, so a default
        // instance writes no field bytes.
        if (!this.id.equals("")) {
            output.writeString(1, this.id);
        }
        if (!this.name.equals("")) {
            output.writeString(2, this.name);
        }
        if (this.enabled) {
            output.writeBool(3, this.enabled);
        }
        if (this.visible) {
            output.writeBool(4, this.visible);
        }
        if (!this.title.equals("")) {
            output.writeString(5, this.title);
        }
        if (!this.description.equals("")) {
            output.writeString(6, this.description);
        }
        if (this.shared) {
            output.writeBool(8, this.shared);
        }
        // Each element goes out in its own call under field 9, while mergeFrom also accepts the
        // packed form under tag 74.
        if (this.values != null && this.values.length > 0) {
            for (int i = 0; i < this.values.length; i++) {
                output.b(9, this.values[i]);
            }
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if (!this.id.equals("")) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(1, this.id);
        }
        if (!this.name.equals("")) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(2, this.name);
        }
        // Each true flag adds its tag size plus one value byte; false flags are not written and
        // add nothing.
        if (this.enabled) {
            computeSerializedSize += CodedOutputByteBufferNano.c(3) + 1;
        }
        if (this.visible) {
            computeSerializedSize += CodedOutputByteBufferNano.c(4) + 1;
        }
        if (!this.title.equals("")) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(5, this.title);
        }
        if (!this.description.equals("")) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(6, this.description);
        }
        if (this.shared) {
            computeSerializedSize += CodedOutputByteBufferNano.c(8) + 1;
        }
        // No null check is needed per element here, unlike the option strings in OptionSet,
        // because long elements are primitives.
        if (this.values != null && this.values.length > 0) {
            int dataSize = 0;
            for (int i = 0; i < this.values.length; i++) {
                dataSize += CodedOutputByteBufferNano.a(this.values[i]);
            }
            // one tag byte per element
            computeSerializedSize = computeSerializedSize + dataSize + this.values.length * 1;
        }
        return computeSerializedSize;
    }
}
