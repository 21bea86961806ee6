/*
 * Holds one protobuf nano message and converts it to and from bytes: an optional nested Record, a
 * boolean flag and three repeated message arrays. computeSerializedSize and writeTo walk the
 * fields in the same order and skip the same unset values, so the reported size matches what is
 * written. mergeFrom loops over tags until tag 0, or until parseUnknownField returns false. It
 * merges into the existing summary and appends to the arrays rather than replacing them. equals
 * and hashCode cover all five fields.
 */
package com.google.billing.purchase;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.k.messages.ItemMessage;
import com.google.k.messages.ResourceMessage;
import com.google.k.messages.SyncResponse;

public final class Container extends MessageNano {
    /**
     * Field 6 on the wire (tag 50); null entries are skipped when sizing and writing.
     */
    public SyncResponse[] activity = SyncResponse.emptyArray();
    /**
     * Field 3 (tag 24, varint); false is the default and is never written, so false and absent
     * read back the same.
     */
    public boolean printBoud = false;
    /**
     * Field 1 (tag 10, length-delimited); null means absent, and a parsed value is merged into an
     * existing instance.
     */
    public Record summary = null;
    /**
     * Field 5 (tag 42); the next field is field 4 (tag 34); both are repeated messages that grow
     * on each merge.
     */
    public ItemMessage[] title = ItemMessage.emptyArray();
    public ResourceMessage[] volumeSpaceUsedBytes = ResourceMessage.emptyArray();

    /**
     * Compares summary with a null check, then the flag, then each array through InternalNano. The
     * first difference returns false, and the last array check sets the return value.
     */
    @Override
    public final boolean equals(Object o) {
        boolean z = true;
        if (o == this) {
            return true;
        }
        if (!(o instanceof Container)) {
            return false;
        }
        Container other = (Container) o;
        if (this.summary == null) {
            if (other.summary != null) {
                return false;
            }
        } else if (!this.summary.equals(other.summary)) {
            return false;
        }
        if (this.printBoud != other.printBoud) {
            return false;
        }
        if (!InternalNano.equals(this.volumeSpaceUsedBytes, other.volumeSpaceUsedBytes)) {
            return false;
        }
        if (!InternalNano.equals(this.title, other.title)) {
            return false;
        }
        if (!InternalNano.equals(this.activity, other.activity)) {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false, chosen below
        // from printBoud.
        int i = 1231;
        // Starts from 17 * 31 = 527 and folds in each field by multiplying the running value by 31
        // before adding the next field's hash.
        int i2 = 17 * 31;
        int hashCode = this.summary == null ? 0 : this.summary.hashCode();
        hashCode = (i2 + hashCode) * 31;
        if (!this.printBoud) {
            i = 1237;
        }
        return ((((((hashCode + i) * 31) + InternalNano.hashCode(this.volumeSpaceUsedBytes)) * 31) + InternalNano.hashCode(this.title)) * 31) + InternalNano.hashCode(this.activity);
    }

    /**
     * Must stay in step with writeTo: every field counted here has to be written there and the
     * reverse, or the cached size will not match the bytes produced.
     */
    @Override
    protected final int computeSerializedSize() {
        int serializedSize = super.computeSerializedSize();
        if (this.summary != null) {
            serializedSize += CodedOutputByteBufferNano.b(1, this.summary);
        }
        if (this.printBoud) {
            // The added 1 is the single byte a protobuf bool value takes after its tag.
            serializedSize += CodedOutputByteBufferNano.c(3) + 1;
        }
        if (this.volumeSpaceUsedBytes != null && this.volumeSpaceUsedBytes.length > 0) {
            for (ResourceMessage element : this.volumeSpaceUsedBytes) {
                if (element != null) {
                    serializedSize += CodedOutputByteBufferNano.b(4, element);
                }
            }
        }
        if (this.title != null && this.title.length > 0) {
            for (ItemMessage element2 : this.title) {
                if (element2 != null) {
                    serializedSize += CodedOutputByteBufferNano.b(5, element2);
                }
            }
        }
        if (this.activity == null || this.activity.length <= 0) {
            return serializedSize;
        }
        for (SyncResponse element3 : this.activity) {
            if (element3 != null) {
                serializedSize += CodedOutputByteBufferNano.b(6, element3);
            }
        }
        return serializedSize;
    }

    /**
     * Writes present fields in ascending field-number order (1, 3, 4, 5, 6), skipping a null
     * summary, a false flag and null array entries.
     */
    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (this.summary != null) {
            output.a(1, this.summary);
        }
        if (this.printBoud) {
            output.writeBool(3, this.printBoud);
        }
        if (this.volumeSpaceUsedBytes != null && this.volumeSpaceUsedBytes.length > 0) {
            for (ResourceMessage element : this.volumeSpaceUsedBytes) {
                if (element != null) {
                    output.a(4, element);
                }
            }
        }
        if (this.title != null && this.title.length > 0) {
            for (ItemMessage element2 : this.title) {
                if (element2 != null) {
                    output.a(5, element2);
                }
            }
        }
        if (this.activity != null && this.activity.length > 0) {
            for (SyncResponse element3 : this.activity) {
                if (element3 != null) {
                    output.a(6, element3);
                }
            }
        }
        super.writeTo(output);
    }

    /**
     * Fields already set are kept unless the input overwrites them, so a second call on a filled
     * instance accumulates into it.
     */
    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                // A tag of 0 is not a valid protobuf tag and ends parsing.
                case 0:
                    break;
                // Tag 10 is field 1 with wire type 2 (1 << 3 | 2); an existing summary is reused
                // so its fields are merged, not replaced.
                case 10:
                    if (this.summary == null) {
                        this.summary = new Record();
                    }
                    input.readMessage(this.summary);
                    continue;
                // Tag 24 is field 3 as a varint; the last occurrence wins.
                case 24:
                    this.printBoud = input.d();
                    continue;
                // getRepeatedFieldArrayLength counts the run of consecutive tag-34 entries
                // starting here, and the array grows by that count with the old entries copied to
                // the front. For example, 2 existing entries and a run of 3 give an array of 5:
                // the loop fills slots 2 and 3, and slot 4 is filled after it.
                case 34:
                    int i = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
                    int length = this.volumeSpaceUsedBytes == null ? 0 : this.volumeSpaceUsedBytes.length;
                    ResourceMessage[] newArray = new ResourceMessage[(length + i)];
                    if (length != 0) {
                        System.arraycopy(this.volumeSpaceUsedBytes, 0, newArray, 0, length);
                    }
                    while (length < newArray.length - 1) {
                        newArray[length] = new ResourceMessage();
                        input.readMessage(newArray[length]);
                        input.a();
                        length++;
                    }
                    newArray[length] = new ResourceMessage();
                    input.readMessage(newArray[length]);
                    this.volumeSpaceUsedBytes = newArray;
                    continue;
                // Same growth and fill as the tag-34 case, for field 5.
                case 42:
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 42);
                    length = this.title == null ? 0 : this.title.length;
                    ItemMessage[] newArray2 = new ItemMessage[(length + arrayLength)];
                    if (length != 0) {
                        System.arraycopy(this.title, 0, newArray2, 0, length);
                    }
                    while (length < newArray2.length - 1) {
                        newArray2[length] = new ItemMessage();
                        input.readMessage(newArray2[length]);
                        input.a();
                        length++;
                    }
                    newArray2[length] = new ItemMessage();
                    input.readMessage(newArray2[length]);
                    this.title = newArray2;
                    continue;
                // Same again for field 6; i and length are reused from the tag-34 case because all
                // cases share the switch's scope.
                case 50:
                    i = WireFormatNano.getRepeatedFieldArrayLength(input, 50);
                    length = this.activity == null ? 0 : this.activity.length;
                    SyncResponse[] newArray3 = new SyncResponse[(length + i)];
                    if (length != 0) {
                        System.arraycopy(this.activity, 0, newArray3, 0, length);
                    }
                    while (length < newArray3.length - 1) {
                        newArray3[length] = new SyncResponse();
                        input.readMessage(newArray3[length]);
                        input.a();
                        length++;
                    }
                    newArray3[length] = new SyncResponse();
                    input.readMessage(newArray3[length]);
                    this.activity = newArray3;
                    continue;
                // Other tags, such as field 2 or a known field with an unexpected wire type, go to
                // parseUnknownField; a false result stops parsing and returns this.
                default:
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }

    /**
     * A cachedSize of -1 marks the serialized size as not yet computed.
     */
    public Container() {
        this.cachedSize = -1;
    }
}
