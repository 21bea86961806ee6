/*
 * Groups six optional fields into one protocol-buffer message for the nano runtime: a name string,
 * an enum-like type and four nested messages. writeTo emits fields 1 to 6 in order followed by
 * unknown data. computeSerializedSize adds one term per set field under the same null checks, so
 * the two must be edited together. mergeFrom loops over tags until 0 or until storeUnknownField
 * reports a stop, overwriting name and type and merging nested messages into instances it already
 * holds. getInstances hands out a shared zero-length AdUnit array.
 */
package com.google.ad.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

public final class AdUnit extends ExtendableMessageNano {
    /**
     * Created lazily by getInstances and then never replaced.
     */
    private static volatile AdUnit[] emptyArray;

    public String name;

    public SyncEnvelope geo;

    public Attachment timing;

    public Integer type;

    public AdVisibility placement;

    public ValueList extras;

    public static AdUnit[] getInstances() {
        // Double-checked locking: the volatile field makes the array visible to other threads once
        // assigned, and the inner check stops a second allocation.
        if (emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (emptyArray == null) { emptyArray = new AdUnit[0]; }
            }
        }
        return emptyArray;
    }

    public AdUnit() {
        name = null;
        geo = null;
        timing = null;
        type = null;
        placement = null;
        extras = null;
        unknownFieldData = null;
        // -1 marks the cached serialized size as not yet computed.
        cachedSize = -1;
    }

    @Override
    public final boolean equals(final Object rhsO) {
        if (rhsO == this) { return true; }
        if (!(rhsO instanceof AdUnit)) { return false; }
        final AdUnit rhs2 = (AdUnit) rhsO;
        if (name == null) { if (rhs2.name != null) { return false; } }
        else if (!name.equals(rhs2.name)) { return false; }
        if (geo == null) { if (rhs2.geo != null) { return false; } }
        else if (!geo.equals(rhs2.geo)) { return false; }
        if (timing == null) { if (rhs2.timing != null) { return false; } }
        else if (!timing.equals(rhs2.timing)) { return false; }
        if (type == null) { if (rhs2.type != null) { return false; } }
        else if (!type.equals(rhs2.type)) { return false; }
        if (placement == null) { if (rhs2.placement != null) { return false; } }
        else if (!placement.equals(rhs2.placement)) { return false; }
        if (extras == null) { if (rhs2.extras != null) { return false; } }
        else if (!extras.equals(rhs2.extras)) { return false; }
        return unknownFieldDataEquals(rhs2);
    }

    @Override
    public final int hashCode() {
        int c = name == null ? 0 : name.hashCode();
        c = 31 * (c + 527);
        c = 31 * (c + (geo == null ? 0 : geo.hashCode()));
        c = 31 * (c + (timing == null ? 0 : timing.hashCode()));
        // type adds its plain int value; the other fields add their own hash, or 0 when null.
        c = 31 * (c + (type == null ? 0 : type.intValue()));
        c = 31 * (c + (placement == null ? 0 : placement.hashCode()));
        c = 31 * (c + (extras != null ? extras.hashCode() : 0));
        return c + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(final CodedOutputByteBufferNano output) {
        // Fields go out in ascending field number, with unknown data last.
        if (name != null) { output.writeString(1, name); }
        if (geo != null) { output.a(2, geo); }
        if (timing != null) { output.a(3, timing); }
        if (type != null) { output.a(4, type.intValue()); }
        if (placement != null) { output.a(5, placement); }
        if (extras != null) { output.a(6, extras); }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (name != null) { size += CodedOutputByteBufferNano.computeStringSize(1, name); }
        if (geo != null) { size += CodedOutputByteBufferNano.b(2, geo); }
        if (timing != null) { size += CodedOutputByteBufferNano.b(3, timing); }
        if (type != null) { size += CodedOutputByteBufferNano.f(4, type.intValue()); }
        if (placement != null) { size += CodedOutputByteBufferNano.b(5, placement); }
        if (extras != null) { size += CodedOutputByteBufferNano.b(6, extras); }
        return size;
    }

    @Override
    public final MessageNano mergeFrom(final CodedInputByteBufferNano input) {
        int tag = 0;
        loop: while (true) {
            tag = input.a();
            switch (tag) {
                case 0: {
                    break loop;
                }
                // Tag 10 is field 1 with wire type 2; a later name replaces an earlier one.
                case 10: {
                    name = input.e();
                    continue;
                }
                // Tags 18, 26, 42 and 50 are fields 2, 3, 5 and 6 with wire type 2; each reuses an
                // existing nested object, so repeated occurrences merge.
                case 18: {
                    if (geo == null) { geo = new SyncEnvelope(); }
                    input.readMessage(geo);
                    continue;
                }
                case 26: {
                    if (timing == null) { timing = new Attachment(); }
                    input.readMessage(timing);
                    continue;
                }
                // Tag 32 is field 4 as a varint (4 << 3 | 0); only 0 to 3 are stored, so a value
                // like 7 leaves type unchanged.
                case 32: {
                    // Values outside the known range are ignored.
                    final int value = input.i();
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                        case 3: {
                            type = Integer.valueOf(value);
                            break;
                        }
                    }
                    continue;
                }
                case 42: {
                    if (placement == null) { placement = new AdVisibility(); }
                    input.readMessage(placement);
                    continue;
                }
                case 50: {
                    if (extras == null) { extras = new ValueList(); }
                    input.readMessage(extras);
                    continue;
                }
                // Any other tag goes to storeUnknownField so it survives a later writeTo; a false
                // result ends the loop.
                default: {
                    if (!storeUnknownField(input, tag)) { break loop; }
                    continue;
                }
            }
        }
        return this;
    }
}
