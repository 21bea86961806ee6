/*
 * Models a protobuf nano message with two repeated CipherState lists (fields 1 and 2), an optional
 * label string (field 3) and a repeated HostPair list (field 4). mergeFrom decodes a stream into
 * those fields and appends to any arrays already present. writeTo and computeSerializedSize walk
 * the same fields in field-number order and must agree byte for byte, because MessageNano relies
 * on the computed size to allocate buffers and to length-prefix this message when it is nested.
 * equals and hashCode cover the same four fields, so equal messages hash alike.
 */
package com.google.ag.a.b.a.rpc;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class CollectionMessage extends MessageNano {
    public HostPair[] extras;
    public String label;
    public CipherState[] primaryItems;
    public CipherState[] secondaryItems;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    // Counts this record together with the identical tags that directly follow it,
                    // then rewinds to the first record, so a run of entries is read into one new
                    // array.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                    int i = this.primaryItems == null ? 0 : this.primaryItems.length;
                    CipherState[] newArray = new CipherState[(arrayLength + i)];
                    if (i != 0) {
                        System.arraycopy(this.primaryItems, 0, newArray, 0, i);
                    }
                    // Each entry but the last is followed by a readTag that consumes the next
                    // repeated tag already counted; the tag after the final entry is left to the
                    // outer loop. Example: 2 existing items and 3 consecutive tag-10 records give
                    // a 5-slot array, with slots 2 and 3 filled here and slot 4 below.
                    while (i < newArray.length - 1) {
                        newArray[i] = new CipherState();
                        input.readMessage(newArray[i]);
                        input.readTag();
                        i++;
                    }
                    newArray[i] = new CipherState();
                    input.readMessage(newArray[i]);
                    this.primaryItems = newArray;
                    break;
                case 18:
                    arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    i = this.secondaryItems == null ? 0 : this.secondaryItems.length;
                    newArray = new CipherState[(arrayLength + i)];
                    if (i != 0) {
                        System.arraycopy(this.secondaryItems, 0, newArray, 0, i);
                    }
                    while (i < newArray.length - 1) {
                        newArray[i] = new CipherState();
                        input.readMessage(newArray[i]);
                        input.readTag();
                        i++;
                    }
                    newArray[i] = new CipherState();
                    input.readMessage(newArray[i]);
                    this.secondaryItems = newArray;
                    break;
                case 26:
                    this.label = input.readString();
                    break;
                case 34:
                    arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
                    i = this.extras == null ? 0 : this.extras.length;
                    HostPair[] newArray2 = new HostPair[(arrayLength + i)];
                    if (i != 0) {
                        System.arraycopy(this.extras, 0, newArray2, 0, i);
                    }
                    while (i < newArray2.length - 1) {
                        newArray2[i] = new HostPair();
                        input.readMessage(newArray2[i]);
                        input.readTag();
                        i++;
                    }
                    newArray2[i] = new HostPair();
                    input.readMessage(newArray2[i]);
                    this.extras = newArray2;
                    break;
                // Other tags are skipped. A false result, as for an end-group tag, stops the merge
                // and returns what was read so far. No field here keeps skipped data, so it is not
                // written back out.
                default:
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    /**
     * cachedSize -1 marks the serialized size as not yet computed, so the first getSerializedSize
     * call runs computeSerializedSize.
     */
    public CollectionMessage() {
        this.primaryItems = CipherState.emptyArray();
        this.secondaryItems = CipherState.emptyArray();
        this.label = null;
        this.extras = HostPair.getInstances();
        this.cachedSize = -1;
    }

    /**
     * Returns early on identity, then compares fields in the order hashCode mixes them. Arrays go
     * through InternalNano, and label uses null-safe equality, so two unset labels match. Any
     * mismatch falls through to return false.
     */
    @Override
    public final boolean equals(Object o) {
        boolean z;
        boolean z2 = true;
        if (o == this) {
            return true;
        }
        if (o instanceof CollectionMessage) {
            CollectionMessage other = (CollectionMessage) o;
            if (InternalNano.equals(this.primaryItems, other.primaryItems)) {
                if (InternalNano.equals(this.secondaryItems, other.secondaryItems)) {
                    if (this.label == null) {
                        z = other.label == null;
                    } else {
                        z = this.label.equals(other.label);
                    }
                    if (z) {
                        if (!InternalNano.equals(this.extras, other.extras)) {
                            z2 = false;
                        }
                        return z2;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Computes (((527 + h1) * 31 + h2) * 31 + labelHash) * 31 + h4, where 527 is 17 * 31 and an
     * unset label adds 0; overflow wraps, which is harmless for a hash.
     */
    @Override
    public final int hashCode() {
        int i;
        int hashCode = ((InternalNano.hashCode(this.primaryItems) + 527) * 31 + InternalNano.hashCode(this.secondaryItems)) * 31;
        if (this.label == null) {
            i = 0;
        } else {
            i = this.label.hashCode();
        }
        return ((hashCode + i) * 31) + InternalNano.hashCode(this.extras);
    }

    /**
     * Emits fields 1 to 4 in ascending order, skipping null array entries and an unset label.
     * super.writeTo runs last, and computeSerializedSize must count exactly these bytes.
     */
    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        int i = 0;
        if (this.primaryItems != null && this.primaryItems.length > 0) {
            for (CipherState element : this.primaryItems) {
                if (element != null) {
                    output.writeMessage(1, element);
                }
            }
        }
        if (this.secondaryItems != null && this.secondaryItems.length > 0) {
            for (CipherState element2 : this.secondaryItems) {
                if (element2 != null) {
                    output.writeMessage(2, element2);
                }
            }
        }
        if (this.label != null) {
            output.writeString(3, this.label);
        }
        if (this.extras != null && this.extras.length > 0) {
            while (i < this.extras.length) {
                HostPair element3 = this.extras[i];
                if (element3 != null) {
                    output.writeMessage(4, element3);
                }
                i++;
            }
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int i = 0;
        int size = super.computeSerializedSize();
        if (this.primaryItems != null && this.primaryItems.length > 0) {
            for (CipherState element : this.primaryItems) {
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                }
            }
        }
        if (this.secondaryItems != null && this.secondaryItems.length > 0) {
            for (CipherState element2 : this.secondaryItems) {
                if (element2 != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(2, element2);
                }
            }
        }
        if (this.label != null) {
            size += CodedOutputByteBufferNano.computeStringSize(3, this.label);
        }
        // Returning early here is safe because extras is the last field counted; null entries are
        // skipped just as writeTo skips them.
        if (this.extras == null || this.extras.length <= 0) {
            return size;
        }
        while (i < this.extras.length) {
            HostPair element3 = this.extras[i];
            if (element3 != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(4, element3);
            }
            i++;
        }
        return size;
    }
}
