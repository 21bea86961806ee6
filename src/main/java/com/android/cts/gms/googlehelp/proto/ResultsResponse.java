/*
 * Holds an integer code as field 1 and a repeated list of entries as field 2 of a protobuf nano
 * message. A zero code and null list elements are left out of both the size and the output.
 * Reading assigns the code from tag 8 and appends each run of consecutive tag-18 records to the
 * existing list, so repeated merges accumulate entries. The list starts as the shared empty array
 * from ResponseEntry.
 */
package com.android.cts.gms.googlehelp.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class ResultsResponse extends MessageNano {

    public int code = 0;

    public ResponseEntry[] entries = ResponseEntry.emptyArray();

    @Override
    protected final int computeSerializedSize() {
        int computed = super.computeSerializedSize();

        // A zero code is not counted, matching writeTo, which skips it too.
        if (this.code != 0) {
            computed += CodedOutputByteBufferNano.f(1, code);
        }

        // Each non-null entry adds one length-delimited record; nulls add nothing.
        if (this.entries != null && this.entries.length > 0) {
            for (int n = 0; n < this.entries.length; n++) {
                ResponseEntry element = this.entries[n];
                if (element != null) {
                    computed += CodedOutputByteBufferNano.computeMessageSize(2, element);
                }
            }
        }
        return computed;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {

        if (this.code != 0) {
            output.a(1, code);
        }

        if (this.entries != null && this.entries.length > 0) {
            for (int n = 0; n < this.entries.length; n++) {
                ResponseEntry element = this.entries[n];
                if (element != null) {
                    output.writeMessage(2, element);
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

                // Tag 8 is field 1 with the varint wire type, and tag 18 is field 2
                // length-delimited.
                case 8:
                    this.code = input.i();
                    break;

                case 18:
                    // Counts the run of consecutive tag-18 records, including the current one,
                    // then rewinds, so the array grows once for the whole run.
                    int length = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    int i = this.entries == null ? 0 : this.entries.length;
                    ResponseEntry[] newArray = new ResponseEntry[length + i];

                    if (i != 0) {
                        System.arraycopy(this.entries, 0, newArray, 0, i);
                    }

                    // readTag after each element except the last consumes the next repeated tag
                    // 18. The last element leaves the following tag to the outer loop. Example: 0
                    // existing entries and a run of 3 read indexes 0 and 1 here and index 2 below.
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = new ResponseEntry();
                        input.readMessage(newArray[i]);
                        input.readTag();
                    }

                    newArray[i] = new ResponseEntry();
                    input.readMessage(newArray[i]);
                    this.entries = newArray;
                    break;
            }
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }

        if (!(object instanceof ResultsResponse)) {
            return false;
        }

        ResultsResponse other = (ResultsResponse) object;
        if (this.code != other.code) {
            return false;
        }

        // Entry lists are compared by InternalNano, which treats a null list as empty and ignores
        // null elements.
        if (!InternalNano.equals(this.entries, other.entries)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // 31 times (code + 527) plus the list hash; for example, code 3 gives 16430 plus the
        // list's hash.
        return 31 * (this.code + 527) + InternalNano.hashCode(this.entries);
    }

    public ResultsResponse() {
        this.cachedSize = -1;
    }
}
