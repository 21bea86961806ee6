/*
 * Holds a repeated list of link sub-messages as field 1 of a protobuf nano message. Writing emits
 * one length-delimited record per non-null array element. Reading appends each run of consecutive
 * records to the existing array, so a second merge adds to the list rather than replacing it. The
 * array starts as a shared empty instance, so a fresh object has no links instead of a null array.
 */
package com.android.cts.gms.googlehelp.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class DeviceInfo extends MessageNano {

    public LinkItem[] links = LinkItem.emptyArray();

    @Override
    protected final int computeSerializedSize() {
        int computed = super.computeSerializedSize();

        if (this.links != null && this.links.length > 0) {
            for (int n = 0; n < this.links.length; n++) {
                LinkItem element = this.links[n];
                // Null slots are skipped here and in writeTo alike, so they cost nothing and
                // disappear after a round trip.
                if (element != null) {
                    computed += CodedOutputByteBufferNano.computeMessageSize(1, element);
                }
            }
        }
        return computed;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {

        if (this.links != null && this.links.length > 0) {
            for (int n = 0; n < this.links.length; n++) {
                LinkItem element = this.links[n];
                if (element != null) {
                    output.writeMessage(1, element);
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
                    // Counts how many records with tag 10 follow in a row, including the one whose
                    // tag was just read, then rewinds so they can be parsed. The array then grows
                    // once per run instead of once per record.
                    int length = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                    int i = this.links == null ? 0 : this.links.length;
                    LinkItem[] newArray = new LinkItem[length + i];

                    if (i != 0) {
                        System.arraycopy(this.links, 0, newArray, 0, i);
                    }

                    // After each element except the last, readTag consumes the next repeated tag
                    // 10 counted above. The last element leaves the following tag for the outer
                    // loop. Example: 2 existing links and a run of 3 records give an array of 5;
                    // indexes 2 and 3 are read here and index 4 below.
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = new LinkItem();
                        input.readMessage(newArray[i]);
                        input.readTag();
                    }

                    newArray[i] = new LinkItem();
                    input.readMessage(newArray[i]);
                    this.links = newArray;
                    break;
            }
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }

        if (!(object instanceof DeviceInfo)) {
            return false;
        }

        DeviceInfo other = (DeviceInfo) object;
        // InternalNano compares the arrays element by element, treating a null array like an empty
        // one and ignoring null elements.
        if (!InternalNano.equals(this.links, other.links)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Seed 527 plus the array hash from InternalNano, so equal lists under its rules hash
        // alike.
        return InternalNano.hashCode(this.links) + 527;
    }

    public DeviceInfo() {
        this.cachedSize = -1;
    }
}
