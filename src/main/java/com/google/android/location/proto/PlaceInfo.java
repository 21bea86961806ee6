/*
 * Represents a message of five optional strings under fields 1 to 5, repeated TimedEntry messages
 * under field 6 and repeated strings under field 7, encoded in protobuf nano form. The single
 * strings are null when absent and the arrays start as shared empty arrays, so serialization skips
 * nulls and zero-length arrays alike. writeTo and computeSerializedSize visit fields in ascending
 * field order and must skip exactly the same entries for the computed size to match the bytes
 * written. mergeFrom overwrites the single strings with the last value read but appends to both
 * arrays, and emptyArray hands out one shared zero-length PlaceInfo array.
 */
package com.google.android.location.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class PlaceInfo extends ExtendableMessageNano {
    /**
     * volatile so that a thread seeing a non-null reference also sees the array fully built by
     * emptyArray.
     */
    private static volatile PlaceInfo[] emptyArrayCache;
    public String address;
    public String[] tags;
    public String description;
    public String name;
    public String phone;
    public String website;
    public TimedEntry[] venues;

    /**
     * cachedSize -1 marks the serialized size as not computed, so the library works it out on
     * demand.
     */
    public PlaceInfo() {
        this.name = null;
        this.address = null;
        this.phone = null;
        this.website = null;
        this.description = null;
        this.venues = TimedEntry.emptyArray();
        this.tags = WireFormatNano.EMPTY_STRING_ARRAY;
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    /**
     * Double-checked lazy init: the unlocked read skips locking once the array exists, and the
     * second check under InternalNano.LAZY_INIT_LOCK keeps two racing threads from each creating
     * one. A zero-length array holds no elements, so one instance can be shared by every caller.
     */
    public static PlaceInfo[] emptyArray() {
        if (emptyArrayCache == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (emptyArrayCache == null) {
                    emptyArrayCache = new PlaceInfo[0];
                }
            }
        }
        return emptyArrayCache;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof PlaceInfo)) {
            return false;
        }
        PlaceInfo other = (PlaceInfo) o;
        // Each optional string counts as equal only when both sides are null or both hold equal
        // text; the first mismatch returns false without checking later fields.
        if (this.name == null) {
            if (other.name != null) {
                return false;
            }
        } else if (!this.name.equals(other.name)) {
            return false;
        }
        if (this.address == null) {
            if (other.address != null) {
                return false;
            }
        } else if (!this.address.equals(other.address)) {
            return false;
        }
        if (this.phone == null) {
            if (other.phone != null) {
                return false;
            }
        } else if (!this.phone.equals(other.phone)) {
            return false;
        }
        if (this.website == null) {
            if (other.website != null) {
                return false;
            }
        } else if (!this.website.equals(other.website)) {
            return false;
        }
        if (this.description == null) {
            if (other.description != null) {
                return false;
            }
        } else if (!this.description.equals(other.description)) {
            return false;
        }
        if (!InternalNano.equals(this.venues, other.venues) || !InternalNano.equals(this.tags, other.tags)) {
            return false;
        }
        return unknownFieldDataEquals(other);
    }

    @Override
    public final int hashCode() {
        // Folds name, address, phone, website, description, venues and tags in field order, then
        // unknown fields, starting from 527 (17 * 31); a null string counts as 0.
        int hashCode = ((this.name == null ? 0 : this.name.hashCode()) + 527) * 31;
        hashCode = ((this.address == null ? 0 : this.address.hashCode()) + hashCode) * 31;
        hashCode = ((this.phone == null ? 0 : this.phone.hashCode()) + hashCode) * 31;
        hashCode = ((this.website == null ? 0 : this.website.hashCode()) + hashCode) * 31
                + (this.description == null ? 0 : this.description.hashCode());
        hashCode = (hashCode * 31 + InternalNano.hashCode(this.venues)) * 31 + InternalNano.hashCode(this.tags);
        return hashCode * 31 + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        int i;
        if (this.name != null) {
            output.writeString(1, this.name);
        }
        if (this.address != null) {
            output.writeString(2, this.address);
        }
        if (this.phone != null) {
            output.writeString(3, this.phone);
        }
        if (this.website != null) {
            output.writeString(4, this.website);
        }
        if (this.description != null) {
            output.writeString(5, this.description);
        }
        // Null entries in venues are skipped, the same ones the size loop below skips.
        if (this.venues != null && this.venues.length > 0) {
            for (i = 0; i < this.venues.length; i++) {
                TimedEntry timedEntry = this.venues[i];
                if (timedEntry != null) {
                    output.a(6, timedEntry);
                }
            }
        }
        // Tags go last, as field 7, because fields are written in ascending number order.
        if (this.tags != null && this.tags.length > 0) {
            for (i = 0; i < this.tags.length; i++) {
                String str = this.tags[i];
                if (str != null) {
                    output.writeString(7, str);
                }
            }
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if (this.name != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(1, this.name);
        }
        if (this.address != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(2, this.address);
        }
        if (this.phone != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(3, this.phone);
        }
        if (this.website != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(4, this.website);
        }
        if (this.description != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(5, this.description);
        }
        int i;
        // The size from CodedOutputByteBufferNano.b is added once per non-null TimedEntry, the
        // same entries writeTo emits.
        if (this.venues != null && this.venues.length > 0) {
            for (i = 0; i < this.venues.length; i++) {
                TimedEntry timedEntry = this.venues[i];
                if (timedEntry != null) {
                    computeSerializedSize += CodedOutputByteBufferNano.b(6, timedEntry);
                }
            }
        }
        // With no tags the running total is already final.
        if (this.tags == null || this.tags.length <= 0) {
            return computeSerializedSize;
        }
        i = 0;
        int i2 = 0;
        for (int i3 = 0; i3 < this.tags.length; i3++) {
            String str = this.tags[i3];
            if (str != null) {
                i2++;
                i += CodedOutputByteBufferNano.computeStringSizeNoTag(str);
            }
        }
        // Field 7's tag, (7 << 3) | 2 = 58, still fits in one byte, so each non-null tag adds one
        // byte; two ASCII tags of 3 and 4 characters add (1 + 1 + 3) + (1 + 1 + 4) = 11 bytes for
        // tag, length prefix and text.
        return (computeSerializedSize + i) + (i2 * 1);
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                // Tags 10, 18, 26, 34 and 42 are fields 1 to 5 with wire type 2; a repeated
                // occurrence overwrites the earlier string.
                case 10:
                    this.name = input.e();
                    break;
                case 18:
                    this.address = input.e();
                    break;
                case 26:
                    this.phone = input.e();
                    break;
                case 34:
                    this.website = input.e();
                    break;
                case 42:
                    this.description = input.e();
                    break;
                // Tag 50 is field 6; existing venues are copied first so entries accumulate across
                // the stream, each parsed into a new TimedEntry.
                case 50: {
                    int arrayLength = WireFormatNano.b(input, 50);
                    int length = this.venues == null ? 0 : this.venues.length;
                    TimedEntry[] newVenues = new TimedEntry[(length + arrayLength)];
                    if (length != 0) {
                        System.arraycopy(this.venues, 0, newVenues, 0, length);
                    }
                    // Stops one slot short so the final entry is read without the trailing call on
                    // input; the outer loop makes that call next.
                    while (length < newVenues.length - 1) {
                        newVenues[length] = new TimedEntry();
                        input.readMessage(newVenues[length]);
                        input.a();
                        length++;
                    }
                    newVenues[length] = new TimedEntry();
                    input.readMessage(newVenues[length]);
                    this.venues = newVenues;
                    break;
                }
                // Tag 58 is field 7 and appends strings to tags in the same way as venues.
                case 58: {
                    int arrayLength = WireFormatNano.b(input, 58);
                    int length = this.tags == null ? 0 : this.tags.length;
                    String[] newTags = new String[(length + arrayLength)];
                    if (length != 0) {
                        System.arraycopy(this.tags, 0, newTags, 0, length);
                    }
                    while (length < newTags.length - 1) {
                        newTags[length] = input.e();
                        input.a();
                        length++;
                    }
                    newTags[length] = input.e();
                    this.tags = newTags;
                    break;
                }
                default:
                    // Unknown tags are kept for super.writeTo; a false result from
                    // storeUnknownField ends the merge early.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
