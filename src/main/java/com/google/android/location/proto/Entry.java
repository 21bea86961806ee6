/*
 * Represents a message of seven optional string and integer values and moves it between objects
 * and protobuf bytes. writeTo emits the set fields in field-number order and then the kept unknown
 * fields, and computeSerializedSize counts the same bytes. mergeFrom reads tags until the input
 * ends, assigning whichever field each tag names. equals and hashCode both cover every field plus
 * the unknown-field data, so objects that are equal get the same hash.
 */
package com.google.android.location.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

/**
 * Seven optional fields. The strings are fields 1, 2, 5 and 7 (the places requests' caller: its
 * package, API key and signature are 1, 2 and 5), which are length-delimited; the
 * integers are fields 3, 4 and 6, which are varints. Null means absent and is never written, while
 * an empty string counts as set and is written.
 */
public final class Entry extends ExtendableMessageNano {
    /**
     * Zero-length array shared by every caller of emptyArray; volatile lets unlocked readers see
     * the instance assigned under the lock.
     */
    private static volatile Entry[] cachedEmptyArray;
    public String signature;
    public Integer flags;
    public String apiKey;
    public String packageName;
    public String tag;
    public Integer type;
    public Integer version;

    public static Entry[] emptyArray() {
        // Checked once without the lock and again inside it, so concurrent first calls still
        // create a single array.
        if (cachedEmptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (cachedEmptyArray == null) {
                    cachedEmptyArray = new Entry[0];
                }
            }
        }
        return cachedEmptyArray;
    }

    public Entry() {
        this.packageName = null;
        this.apiKey = null;
        this.type = null;
        this.version = null;
        this.signature = null;
        this.flags = null;
        this.tag = null;
        this.unknownFieldData = null;
        // A value of -1 marks the serialized size as not yet computed.
        this.cachedSize = -1;
    }

    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Entry)) {
            return false;
        }
        Entry other = (Entry) o;
        // Strings and Integers are compared by value with equals, so string comparison is
        // case-sensitive and null matches only null.
        if (this.packageName == null ? other.packageName != null : !this.packageName.equals(other.packageName)) {
            return false;
        }
        if (this.apiKey == null ? other.apiKey != null : !this.apiKey.equals(other.apiKey)) {
            return false;
        }
        if (this.type == null ? other.type != null : !this.type.equals(other.type)) {
            return false;
        }
        if (this.version == null ? other.version != null : !this.version.equals(other.version)) {
            return false;
        }
        if (this.signature == null ? other.signature != null : !this.signature.equals(other.signature)) {
            return false;
        }
        if (this.flags == null ? other.flags != null : !this.flags.equals(other.flags)) {
            return false;
        }
        if (this.tag == null ? other.tag != null : !this.tag.equals(other.tag)) {
            return false;
        }
        return unknownFieldDataEquals(other);
    }

    public final int hashCode() {
        // Each step adds one field's hash (0 when null) and multiplies by 31; with every field
        // null the first three steps give 16337, 506447 and 15699857, and later steps wrap around
        // in int arithmetic.
        int hashCode = ((this.packageName == null ? 0 : this.packageName.hashCode()) + 527) * 31;
        hashCode = (hashCode + (this.apiKey == null ? 0 : this.apiKey.hashCode())) * 31;
        hashCode = (hashCode + (this.type == null ? 0 : this.type.hashCode())) * 31;
        hashCode = (hashCode + (this.version == null ? 0 : this.version.hashCode())) * 31;
        hashCode = (hashCode + (this.signature == null ? 0 : this.signature.hashCode())) * 31;
        hashCode = (hashCode + (this.flags == null ? 0 : this.flags.hashCode())) * 31;
        hashCode = (hashCode + (this.tag == null ? 0 : this.tag.hashCode())) * 31;
        return hashCode + unknownFieldDataHashCode();
    }

    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.packageName != null) {
            // Field numbers written here must stay in step with mergeFrom's tags, which are field
            // << 3 | wire type: packageName is 1 << 3 | 2 = 10 and type is 3 << 3 | 0 = 24.
            output.writeString(1, this.packageName);
        }
        if (this.apiKey != null) {
            output.writeString(2, this.apiKey);
        }
        if (this.type != null) {
            output.a(3, this.type.intValue());
        }
        if (this.version != null) {
            output.a(4, this.version.intValue());
        }
        if (this.signature != null) {
            output.writeString(5, this.signature);
        }
        if (this.flags != null) {
            output.a(6, this.flags.intValue());
        }
        if (this.tag != null) {
            output.writeString(7, this.tag);
        }
        super.writeTo(output);
    }

    protected final int computeSerializedSize() {
        // Mirrors writeTo branch for branch; a field added to one method but not the other makes
        // the computed size disagree with the bytes actually written.
        int computeSerializedSize = super.computeSerializedSize();
        if (this.packageName != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(1, this.packageName);
        }
        if (this.apiKey != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(2, this.apiKey);
        }
        if (this.type != null) {
            computeSerializedSize += CodedOutputByteBufferNano.f(3, this.type.intValue());
        }
        if (this.version != null) {
            computeSerializedSize += CodedOutputByteBufferNano.f(4, this.version.intValue());
        }
        if (this.signature != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(5, this.signature);
        }
        if (this.flags != null) {
            computeSerializedSize += CodedOutputByteBufferNano.f(6, this.flags.intValue());
        }
        return this.tag != null ? computeSerializedSize + CodedOutputByteBufferNano.computeStringSize(7, this.tag) : computeSerializedSize;
    }

    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // This local int shadows the field named tag, which is why the string field is
            // assigned through this.tag below.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    // A tag seen twice leaves the later value, and fields absent from the input
                    // keep their earlier values, so merging into a reused instance mixes old and
                    // new data.
                    this.packageName = input.readString();
                    break;
                case 18:
                    this.apiKey = input.readString();
                    break;
                case 24:
                    this.type = Integer.valueOf(input.i());
                    break;
                case 32:
                    this.version = Integer.valueOf(input.i());
                    break;
                // Tags 42 and 58 are 5 << 3 | 2 and 7 << 3 | 2; the integer tags 24, 32 and 48 are
                // fields 3, 4 and 6 with wire type 0.
                case 42:
                    this.signature = input.readString();
                    break;
                case 48:
                    this.flags = Integer.valueOf(input.i());
                    break;
                case 58:
                    this.tag = input.readString();
                    break;
                default:
                    // Any other tag, including a known field number arriving with a different wire
                    // type, is kept as unknown data; a false return stops parsing and returns what
                    // was read so far.
                    if (storeUnknownField(input, tag)) {
                        break;
                    }
                    return this;
            }
        }
    }
}
