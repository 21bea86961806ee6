/*
 * Holds two independent repeated lists of the same value sub-message, as fields 1 and 2 of a
 * protobuf nano message. Size computation and writing walk the first list and then the second,
 * skipping null elements in both. Reading appends each run of consecutive records to whichever
 * list its tag selects, so repeated merges add to both lists. Both lists start as the shared empty
 * array from StoredValue, and equals and hashCode compare them through InternalNano.
 */
package com.android.cts.gms.googlehelp.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class ExtraData extends MessageNano {

    public StoredValue[] storedValues = StoredValue.emptyArray();

    public StoredValue[] extraValues = StoredValue.emptyArray();

    @Override
    protected final int computeSerializedSize() {
        int computed = super.computeSerializedSize();

        // Each non-null element adds its own length-delimited record under field 1. Nulls are left
        // out here and in writeTo, so the size stays consistent.
        if (this.storedValues != null && this.storedValues.length > 0) {
            for (int n = 0; n < this.storedValues.length; n++) {
                StoredValue element = this.storedValues[n];
                if (element != null) {
                    computed += CodedOutputByteBufferNano.computeMessageSize(1, element);
                }
            }
        }

        // The second list is summed after the first under field 2, in the same order writeTo emits
        // it.
        if (this.extraValues != null && this.extraValues.length > 0) {
            for (int n2 = 0; n2 < this.extraValues.length; n2++) {
                StoredValue element2 = this.extraValues[n2];
                if (element2 != null) {
                    computed += CodedOutputByteBufferNano.computeMessageSize(2, element2);
                }
            }
        }
        return computed;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {

        if (this.storedValues != null && this.storedValues.length > 0) {
            for (int n = 0; n < this.storedValues.length; n++) {
                StoredValue element = this.storedValues[n];
                if (element != null) {
                    output.writeMessage(1, element);
                }
            }
        }

        if (this.extraValues != null && this.extraValues.length > 0) {
            for (int n2 = 0; n2 < this.extraValues.length; n2++) {
                StoredValue element2 = this.extraValues[n2];
                if (element2 != null) {
                    output.writeMessage(2, element2);
                }
            }
        }

        super.writeTo(output);
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                default:
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;

                case 0:
                    return this;

                case 10:
                    // Counts the run of consecutive tag-10 records, including the current one,
                    // then rewinds. This sizes the grown array once for the whole run.
                    int length = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                    int i = this.storedValues == null ? 0 : this.storedValues.length;
                    StoredValue[] newArray = new StoredValue[length + i];
                    if (i != 0) {
                        System.arraycopy(this.storedValues, 0, newArray, 0, i);
                    }
                    // readTag after each element except the last consumes the repeated tag 10 of
                    // the next record. The last element leaves the following tag to the outer
                    // loop. Example: 0 existing values and a run of 1 skips this loop and reads
                    // only index 0 below.
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = new StoredValue();
                        input.readMessage(newArray[i]);
                        input.readTag();
                    }
                    newArray[i] = new StoredValue();
                    input.readMessage(newArray[i]);
                    this.storedValues = newArray;
                    break;

                case 18:
                    // Same run-append scheme for field 2, counted with tag 18 so field-1 records
                    // in between end the run.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    int j = this.extraValues == null ? 0 : this.extraValues.length;
                    StoredValue[] newArray2 = new StoredValue[arrayLength + j];
                    if (j != 0) {
                        System.arraycopy(this.extraValues, 0, newArray2, 0, j);
                    }
                    // Example: 1 existing extra value and a run of 2 records give an array of 3;
                    // index 1 is read here and index 2 after the loop.
                    for (; j < newArray2.length - 1; j++) {
                        newArray2[j] = new StoredValue();
                        input.readMessage(newArray2[j]);
                        input.readTag();
                    }
                    newArray2[j] = new StoredValue();
                    input.readMessage(newArray2[j]);
                    this.extraValues = newArray2;
                    break;
            }
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }

        if (!(object instanceof ExtraData)) {
            return false;
        }

        ExtraData other = (ExtraData) object;
        // Both lists must match under InternalNano's rules, which treat a null array as empty and
        // ignore null elements.
        if (!InternalNano.equals(this.storedValues, other.storedValues)) {
            return false;
        }

        if (!InternalNano.equals(this.extraValues, other.extraValues)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Seed 527 plus the first list's hash, times 31, plus the second list's hash, so swapping
        // the lists changes the result.
        return 31 * (InternalNano.hashCode(this.storedValues) + 527) + InternalNano.hashCode(this.extraValues);
    }

    public ExtraData() {
        // -1 marks the size as not yet computed until the base class first asks for it.
        this.cachedSize = -1;
    }
}
