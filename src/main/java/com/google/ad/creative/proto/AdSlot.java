/*
 * Holds one protobuf-nano message and converts it to and from the protobuf wire format. Its fields
 * are an enum-like type, a nested AdFormat2 detail, and two strings: key and value. mergeFrom
 * reads tags until the input ends and fills the matching fields. It keeps unrecognised fields so
 * that writeTo can re-emit them, through the superclass, after the known ones.
 * computeSerializedSize must count exactly the fields writeTo writes, because the library uses
 * that cached size for length prefixes when this message is nested. A field added to one of them
 * must be added to the other, and unset fields stay null and are neither written nor counted.
 */
package com.google.ad.creative.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

public final class AdSlot extends ExtendableMessageNano<AdSlot> {

    /**
     * Volatile so that a thread seeing a non-null value also sees the fully built array, which the
     * double-checked locking in emptyArray relies on.
     */
    private static volatile AdSlot[] emptyCache;
    public AdFormat2 detail;
    public String key;
    /**
     * Null means unset; when set, it holds 0 to 3, the only values mergeFrom stores.
     */
    public Integer type;
    public String value;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano codedReader) throws IOException {
        while (true) {
            // A tag packs the field number and wire type as number << 3 | type, and 0 means the
            // input is exhausted; for example, 42 is 5 << 3 | 2, a length-delimited field 5.
            int tag = codedReader.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    // An out-of-range value is consumed and dropped: type keeps its previous value
                    // and the number is not kept as an unknown field, so writeTo will not re-emit
                    // it.
                    int enumValue = codedReader.readInt32();
                    // Values outside the known range are ignored.
                    switch (enumValue) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                            this.type = Integer.valueOf(enumValue);
                            break;
                    }
                    break;
                case 18:
                    // Reusing an existing detail makes a repeated occurrence of field 2 merge into
                    // it instead of replacing it.
                    if (this.detail == null) {
                        this.detail = new AdFormat2();
                    }
                    codedReader.readMessage(this.detail);
                    break;
                case 42:
                    this.key = codedReader.readString();
                    break;
                case 50:
                    this.value = codedReader.readString();
                    break;
                default:
                    // Unknown tags are skipped and stored for re-serialisation; a false return
                    // stops parsing and returns the message as read so far.
                    if (storeUnknownField(codedReader, tag)) {
                        break;
                    } else {
                        return this;
                    }
            }
        }
    }

    // Lazily creates one shared empty array.
    public static AdSlot[] emptyArray() {
        if (emptyCache == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                // The second null check inside the lock stops two threads that both saw null from
                // each building an array.
                if (emptyCache == null) {
                    emptyCache = new AdSlot[0];
                }
            }
        }
        return emptyCache;
    }

    public AdSlot() {
        this.type = null;
        this.detail = null;
        this.key = null;
        this.value = null;
        this.unknownFieldData = null;
        // -1 marks the serialized size as not yet computed, so the next size query runs
        // computeSerializedSize.
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof AdSlot) {
            AdSlot adSlot = (AdSlot) obj;
            // Each field matches when both sides are null or both are equal, so an unset field
            // never equals a set one; stored unknown fields must match as well.
            return (this.type == null ? adSlot.type == null : this.type.equals(adSlot.type)) && (this.detail == null ? adSlot.detail == null : this.detail.equals(adSlot.detail)) && (this.key == null ? adSlot.key == null : this.key.equals(adSlot.key)) && (this.value == null ? adSlot.value == null : this.value.equals(adSlot.value)) && unknownFieldDataEquals(adSlot);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts from 527 (17 * 31) and folds in each field with multiplier 31, using 0 for null,
        // in the same field order that equals checks.
        return (((((((((this.type == null ? 0 : this.type.hashCode()) + 527) * 31) + (this.detail == null ? 0 : this.detail.hashCode())) * 31) + (this.key == null ? 0 : this.key.hashCode())) * 31) + (this.value != null ? this.value.hashCode() : 0)) * 31) + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano codedWriter) throws IOException {
        if (this.type != null) {
            codedWriter.writeInt32(1, this.type.intValue());
        }
        if (this.detail != null) {
            codedWriter.writeMessage(2, this.detail);
        }
        if (this.key != null) {
            codedWriter.writeString(5, this.key);
        }
        if (this.value != null) {
            codedWriter.writeString(6, this.value);
        }
        super.writeTo(codedWriter);
    }

    @Override
    protected final int computeSerializedSize() {
        // Each addition covers a field's tag plus its encoded value, with the same null checks and
        // field numbers as writeTo.
        int computeSerializedSize = super.computeSerializedSize();
        if (this.type != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(1, this.type.intValue());
        }
        if (this.detail != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(2, this.detail);
        }
        if (this.key != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(5, this.key);
        }
        return this.value != null ? computeSerializedSize + CodedOutputByteBufferNano.computeStringSize(6, this.value) : computeSerializedSize;
    }
}
