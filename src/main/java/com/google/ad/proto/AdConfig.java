/*
 * Holds one protocol-buffer message with five optional fields and converts it to and from the wire
 * format through the nano runtime. The fields are two nested messages, a repeated string list and
 * two boxed booleans. A null field means absent: writeTo and computeSerializedSize skip it, and
 * mergeFrom sets it only when its tag appears. computeSerializedSize must count exactly the bytes
 * writeTo emits, field by field and under the same checks, so a change to one needs the same
 * change to the other. Unknown tags are kept by the base class and written back after the known
 * fields.
 */
package com.google.ad.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class AdConfig extends ExtendableMessageNano {
    public DisplayOptions settings;

    public String[] keywords;

    public Boolean verbose;

    public AdCreativeDetails device;

    public Boolean trackingEnabled;

    public AdConfig() {
        settings = null;
        // keywords starts as the shared empty array rather than null, so the length checks in
        // writeTo and mergeFrom see zero entries.
        keywords = WireFormatNano.EMPTY_STRING_ARRAY;
        verbose = null;
        device = null;
        trackingEnabled = null;
        unknownFieldData = null;
        // -1 marks the cached serialized size as not yet computed.
        cachedSize = -1;
    }

    @Override
    public final boolean equals(final Object rhsO) {
        if (rhsO == this) { return true; }
        if (!(rhsO instanceof AdConfig)) { return false; }
        final AdConfig rhs2 = (AdConfig) rhsO;
        // A null field equals only a null field, so an absent value never matches a present one,
        // even an empty nested message.
        if (settings == null) { if (rhs2.settings != null) { return false; } }
        else if (!settings.equals(rhs2.settings)) { return false; }
        if (!InternalNano.equals(keywords, rhs2.keywords)) { return false; }
        if (verbose == null) { if (rhs2.verbose != null) { return false; } }
        else if (!verbose.equals(rhs2.verbose)) { return false; }
        if (device == null) { if (rhs2.device != null) { return false; } }
        else if (!device.equals(rhs2.device)) { return false; }
        if (trackingEnabled == null) { if (rhs2.trackingEnabled != null) { return false; } }
        else if (!trackingEnabled.equals(rhs2.trackingEnabled)) { return false; }
        // Messages that differ only in their retained unknown fields are not equal.
        return unknownFieldDataEquals(rhs2);
    }

    @Override
    public final int hashCode() {
        int c = settings == null ? 0 : settings.hashCode();
        // The seed 527 is 17 * 31; each later field folds in as 31 * (previous + fieldHash), the
        // same scheme as the other messages here.
        c = 31 * (c + 527);
        c = 31 * (c + InternalNano.hashCode(keywords));
        c = 31 * (c + (verbose == null ? 0 : verbose.hashCode()));
        c = 31 * (c + (device == null ? 0 : device.hashCode()));
        c = 31 * (c + (trackingEnabled != null ? trackingEnabled.hashCode() : 0));
        return c + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(final CodedOutputByteBufferNano output) {
        if (settings != null) { output.a(1, settings); }
        // Null entries inside keywords are skipped, so they vanish on a round trip;
        // computeSerializedSize skips the same entries.
        if (keywords != null && keywords.length > 0) {
            for (int i = 0; i < keywords.length; ++i) {
                final String element = keywords[i];
                if (element != null) { output.writeString(2, element); }
            }
        }
        if (verbose != null) { output.writeBool(3, verbose.booleanValue()); }
        if (device != null) { output.a(4, device); }
        if (trackingEnabled != null) { output.writeBool(5, trackingEnabled.booleanValue()); }
        // Unknown fields and extensions go out after all known fields.
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (settings != null) { size += CodedOutputByteBufferNano.b(1, settings); }
        if (keywords != null && keywords.length > 0) {
            int dataCount = 0;
            int dataSize = 0;
            for (int i = 0; i < keywords.length; ++i) {
                final String element = keywords[i];
                if (element != null) {
                    // Counts only each string body and its length prefix; tag bytes are added once
                    // below, and tag 18 fits in a single varint byte because it is under 128.
                    dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
                    ++dataCount;
                }
            }
            // One tag byte per non-null entry.
            size = size + dataSize + dataCount * 1;
        }
        if (verbose != null) {
            verbose.booleanValue();
            // A bool is encoded as a one-byte varint, hence the + 1 on top of the tag size.
            size += CodedOutputByteBufferNano.c(3) + 1;
        }
        if (device != null) { size += CodedOutputByteBufferNano.b(4, device); }
        if (trackingEnabled != null) {
            trackingEnabled.booleanValue();
            size += CodedOutputByteBufferNano.c(5) + 1;
        }
        return size;
    }

    @Override
    public final MessageNano mergeFrom(final CodedInputByteBufferNano input) {
        int tag = 0;
        loop: while (true) {
            // Each tag is the field number shifted left by 3 plus the wire type; tag 0 marks the
            // end of input.
            tag = input.a();
            switch (tag) {
                case 0: {
                    break loop;
                }
                // Tag 10 is field 1 with wire type 2 (1 << 3 | 2); an existing settings object is
                // reused, so repeated occurrences merge into it instead of replacing it.
                case 10: {
                    if (settings == null) { settings = new DisplayOptions(); }
                    input.readMessage(settings);
                    continue;
                }
                case 18: {
                    // Appends all consecutive entries of this repeated field at once.
                    final int arrayLength = WireFormatNano.b(input, 18);
                    // Example: with two keywords already held and a run of three, newArray has
                    // five slots; slots 2 and 3 are filled in the loop and slot 4 after it.
                    int i = keywords == null ? 0 : keywords.length;
                    final String[] newArray = new String[i + arrayLength];
                    if (i != 0) { System.arraycopy(keywords, 0, newArray, 0, i); }
                    for (; i < newArray.length - 1; ++i) {
                        newArray[i] = input.e();
                        // The result is discarded; this call sits between entries but not after
                        // the last one, which is why the final entry is read outside the loop.
                        input.a();
                    }
                    newArray[i] = input.e();
                    keywords = newArray;
                    continue;
                }
                case 24: {
                    // Tag 24 is field 3 as a varint; a later occurrence overwrites an earlier one.
                    verbose = input.d();
                    continue;
                }
                case 34: {
                    if (device == null) { device = new AdCreativeDetails(); }
                    input.readMessage(device);
                    continue;
                }
                case 40: {
                    trackingEnabled = input.d();
                    continue;
                }
                default: {
                    // storeUnknownField keeps the field for re-serialization; a false result stops
                    // parsing and leaves the fields read so far in place.
                    if (!storeUnknownField(input, tag)) { break loop; }
                    continue;
                }
            }
        }
        return this;
    }
}
