/*
 * Holds a repeated list of AccessPointRecord messages and moves it to and from the protobuf nano
 * wire format. mergeFrom appends each field-1 entry it meets to records and keeps any other field
 * as unknown data. writeTo and computeSerializedSize walk records in the same order and skip null
 * slots, so the computed size matches the bytes written. equals and hashCode cover records plus
 * the stored unknown fields.
 */
package com.google.android.location.proto;

public final class AccessPointList extends com.google.protobuf.nano.ExtendableMessageNano {
    /**
     * Starts as the shared zero-length array, so callers can loop over it without a null check;
     * mergeFrom replaces it with a larger copy instead of growing it in place.
     */
    public AccessPointRecord[] records = AccessPointRecord.emptyArray();

    @Override
    public final com.google.protobuf.nano.MessageNano mergeFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input) throws java.io.IOException {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    // End of input
                    return this;
                // Tag 10 is field 1 with wire type 2 (1 << 3 | 2). New entries are appended to the
                // existing ones: with 2 records already held and 3 new entries in a row, newArray
                // has length 5, indices 0 and 1 are copied, the loop fills 2 and 3, and the last
                // entry fills index 4.
                case 10:
                    int arrayLength = com.google.protobuf.nano.WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                    int i = this.records == null ? 0 : this.records.length;
                    AccessPointRecord[] newArray = new AccessPointRecord[arrayLength + i];
                    if (i != 0) {
                        System.arraycopy(this.records, 0, newArray, 0, i);
                    }
                    while (i < newArray.length - 1) {
                        newArray[i] = new AccessPointRecord();
                        input.readMessage(newArray[i]);
                        input.a();
                        i++;
                    }
                    // The last element is read after the loop with no trailing input.a(), which
                    // leaves the next step to the top of the outer loop.
                    newArray[i] = new AccessPointRecord();
                    input.readMessage(newArray[i]);
                    this.records = newArray;
                    break;
                default:
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public AccessPointList() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof AccessPointList)) {
            return false;
        }
        AccessPointList other = (AccessPointList) o;
        if (!com.google.protobuf.nano.InternalNano.equals(this.records, other.records)) {
            return false;
        }
        return super.unknownFieldDataEquals(other);
    }

    @Override
    public final int hashCode() {
        int hashCode = com.google.protobuf.nano.InternalNano.hashCode(this.records) + 527;
        hashCode = (hashCode * 31) + super.unknownFieldDataHashCode();
        return hashCode;
    }

    @Override
    public final void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) throws java.io.IOException {
        if (this.records != null && this.records.length > 0) {
            for (int i = 0; i < this.records.length; i++) {
                AccessPointRecord element = this.records[i];
                if (element != null) {
                    output.a(1, element);
                }
            }
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.records != null && this.records.length > 0) {
            for (int i = 0; i < this.records.length; i++) {
                AccessPointRecord element = this.records[i];
                if (element != null) {
                    size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(1, element);
                }
            }
        }
        return size;
    }
}
