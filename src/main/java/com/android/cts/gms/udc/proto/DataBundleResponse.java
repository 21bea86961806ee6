/*
 * A protocol buffer nano message that holds a repeated ConsentMode field 1 (items), a singular
 * ApiRequest field 2 (apiHeader) and a FlagMessage field 3 (options). writeTo emits the fields in
 * field-number order, not in declaration order, and computeSerializedSize follows the same order
 * and the same null checks. mergeFrom appends each run of field-1 entries to the existing array,
 * and merges repeated field-2 or field-3 entries into one sub-message. equals and hashCode treat
 * null sub-messages as a distinct value and compare arrays element by element.
 */
package com.android.cts.gms.udc.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class DataBundleResponse extends ExtendableMessageNano {
    public ApiRequest apiHeader = null;

    /**
     * This starts as ConsentMode.emptyArray() rather than null, so writeTo's length check skips it
     * until entries are added.
     */
    public ConsentMode[] items = ConsentMode.emptyArray();

    public FlagMessage options = null;

    /**
     * The size cache starts at -1, so it must be computed before it is used, and no unknown fields
     * are stored yet.
     */
    public DataBundleResponse() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DataBundleResponse)) {
            return false;
        }
        DataBundleResponse other = (DataBundleResponse) obj;
        // InternalNano.equals compares the items arrays element by element. A null sub-message
        // equals only another null.
        return (this.apiHeader != null ? this.apiHeader.equals(other.apiHeader)
                : other.apiHeader == null) && InternalNano.equals(this.items, other.items)
                && (this.options != null ? this.options.equals(other.options)
                : other.options == null) && unknownFieldDataEquals(other);
    }

    @Override
    public final int hashCode() {
        // The fold runs in the order apiHeader, items, options, unknown fields. With apiHeader
        // null the first step gives (0 + 527) * 31 = 16337.
        return ((((((
                (this.apiHeader == null ? 0 : this.apiHeader.hashCode()) + 527) * 31) + InternalNano.hashCode(
                this.items)) * 31) + (
                this.options == null ? 0 : this.options.hashCode())) * 31)
                + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        // Null elements are skipped, so an array of length 3 holding one null writes only two
        // field-1 entries, and it reads back as length 2.
        if (!(this.items == null || this.items.length <= 0)) {
            for (ConsentMode element : this.items) {
                if (element != null) {
                    output.writeMessage(1, element);
                }
            }
        }
        if (this.apiHeader != null) {
            output.writeMessage(2, this.apiHeader);
        }
        if (this.options != null) {
            output.writeMessage(3, this.options);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int i = super.computeSerializedSize();
        // This mirrors writeTo's loop, including the skipping of nulls; otherwise the computed
        // size would not match the bytes written.
        if (!(this.items == null || this.items.length <= 0)) {
            for (ConsentMode element : this.items) {
                if (element != null) {
                    i += CodedOutputByteBufferNano.computeMessageSize(1, element);
                }
            }
        }
        if (this.apiHeader != null) {
            i += CodedOutputByteBufferNano.computeMessageSize(2, this.apiHeader);
        }
        return this.options != null ? i + CodedOutputByteBufferNano.computeMessageSize(3, this.options) : i;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    break;
                case 10:
                    // The run length sets the size of the new array. With 2 existing items and a
                    // run of 3, the array holds 5 entries, the old ones are copied to 0–1, and the
                    // new ones fill 2–4.
                    int arraySize = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                    int count = this.items == null ? 0 : this.items.length;
                    ConsentMode[] consentModeArr = new ConsentMode[(arraySize + count)];
                    if (count != 0) {
                        System.arraycopy(this.items, 0, consentModeArr, 0, count);
                    }
                    int i = count;
                    // The last element is read after the loop, so input.a() runs only between
                    // elements, once fewer times than there are entries in the run.
                    while (i < consentModeArr.length - 1) {
                        consentModeArr[i] = new ConsentMode();
                        input.readMessage(consentModeArr[i]);
                        input.a();
                        i++;
                    }
                    consentModeArr[i] = new ConsentMode();
                    input.readMessage(consentModeArr[i]);
                    this.items = consentModeArr;
                    continue;
                case 18:
                    // A repeated tag 18 merges into the existing ApiRequest instead of replacing
                    // it. The object is only created on first sight.
                    if (this.apiHeader == null) {
                        this.apiHeader = new ApiRequest();
                    }
                    input.readMessage(this.apiHeader);
                    continue;
                case 26:
                    if (this.options == null) {
                        this.options = new FlagMessage();
                    }
                    input.readMessage(this.options);
                    continue;
                default:
                    // When the superclass declines the tag, the loop stops and the message is
                    // returned as parsed so far.
                    if (!super.storeUnknownField(input, tag)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }
}
