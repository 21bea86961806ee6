/*
 * Holds one protobuf-nano message of a nested Status2 owner, thirty int fields, ten boolean flags
 * and one long timestamp, numbered 1 to 42 on the wire, and converts it to and from bytes.
 * mergeFrom dispatches on each tag. writeTo emits every field that differs from its default in
 * ascending field number, and computeSerializedSize must count exactly those fields. Declaration
 * order is not field order, so the numbers in those three methods define the format. equals and
 * hashCode cover all 42 fields, and emptyArray hands out one shared zero-length array.
 */
package com.android.cts.gms.people.proto;

import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class ContactPreferences extends MessageNano {

    /**
     * Filled once by emptyArray; volatile, so a thread that reads it as non-null also sees the
     * finished array.
     */
    private static volatile ContactPreferences[] emptyArrayCache;

    /**
     * Field 1 and the only nested message; null means absent, so it is neither written nor counted
     * in the size.
     */
    public Status2 owner = null;

    public int sourceType = 0;

    public int priority = 0;

    public int score = 0;

    /**
     * Field 5; like every boolean here, only true goes on the wire, so false and absent read back
     * alike.
     */
    public boolean starred = false;

    public int rank = 0;

    public int count = 0;

    public int maxCount = 0;

    public boolean pinned = false;

    public int weight = 0;

    public int limit = 0;

    public int offset = 0;

    public boolean hidden = false;

    public boolean verified = false;

    public int depth = 0;

    public int level = 0;

    public int batchSize = 0;

    /**
     * Field 40 on the wire despite its place among the declarations; it is read under tag 320.
     */
    public int version = 0;

    public boolean enabled = false;

    public boolean visible = false;

    public boolean muted = false;

    public boolean archived = false;

    public int sequence = 0;

    public int revision = 0;

    public int ordinal = 0;

    public boolean favorite = false;

    public boolean blocked = false;

    /**
     * colorIndex and groupIndex are fields 34 and 35, read under tags 272 and 280.
     */
    public int colorIndex = 0;

    public int groupIndex = 0;

    public int extraCount = 0;

    public int slot = 0;

    public int bucket = 0;

    public int tier = 0;

    public int section = 0;

    public int category = 0;

    public int retryCount = 0;

    public int lastIndex = 0;

    public int segment = 0;

    public int spanCount = 0;

    public int stride = 0;

    public int sizeHint = 0;

    /**
     * The only long field, number 28, read under tag 224 and hashed by folding its high 32 bits
     * into the low ones.
     */
    public long timestampMs = 0L;

    @Override
    public final MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) {
        while (true) {
            // A tag is field number times eight plus wire type. Case 10 is field 1 as a nested
            // message; every other case is a varint whose field is the tag divided by eight, for
            // example 336 / 8 = 42 for tier and 224 / 8 = 28 for timestampMs.
            int tag = input.a();
            switch (tag) {
                default:
                    // If parseUnknownField returns false the loop ends and the fields read so far
                    // are kept.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                // Zero is never a valid tag, so it ends the loop.
                case 0:
                    return this;
                case 10: {
                    // An owner already present is reused, so a second field-1 entry merges into it
                    // rather than replacing it.
                    if (this.owner == null) {
                        this.owner = new Status2();
                    }
                    input.readMessage(this.owner);
                    break;
                }
                case 16: {
                    // Scalar cases overwrite, so if a field appears more than once the last value
                    // wins.
                    sourceType = input.i();
                    break;
                }
                case 24: {
                    priority = input.i();
                    break;
                }
                case 32: {
                    score = input.i();
                    break;
                }
                case 40: {
                    starred = input.d();
                    break;
                }
                case 48: {
                    rank = input.i();
                    break;
                }
                case 56: {
                    count = input.i();
                    break;
                }
                case 64: {
                    maxCount = input.i();
                    break;
                }
                case 72: {
                    pinned = input.d();
                    break;
                }
                case 80: {
                    weight = input.i();
                    break;
                }
                case 88: {
                    limit = input.i();
                    break;
                }
                case 96: {
                    offset = input.i();
                    break;
                }
                case 104: {
                    hidden = input.d();
                    break;
                }
                case 112: {
                    depth = input.i();
                    break;
                }
                case 120: {
                    level = input.i();
                    break;
                }
                // Tag 128 is field 16; the cases run in field-number order, so enabled (17) and
                // sequence (18) come next although they are declared far apart.
                case 128: {
                    batchSize = input.i();
                    break;
                }
                case 136: {
                    enabled = input.d();
                    break;
                }
                case 144: {
                    sequence = input.i();
                    break;
                }
                case 152: {
                    revision = input.i();
                    break;
                }
                case 160: {
                    ordinal = input.i();
                    break;
                }
                case 168: {
                    favorite = input.d();
                    break;
                }
                case 176: {
                    retryCount = input.i();
                    break;
                }
                case 184: {
                    lastIndex = input.i();
                    break;
                }
                case 192: {
                    segment = input.i();
                    break;
                }
                case 200: {
                    spanCount = input.i();
                    break;
                }
                case 208: {
                    stride = input.i();
                    break;
                }
                case 216: {
                    sizeHint = input.i();
                    break;
                }
                // The one case read into a long; the same field is written as number 28 in
                // writeTo.
                case 224: {
                    timestampMs = input.j();
                    break;
                }
                case 232: {
                    visible = input.d();
                    break;
                }
                case 240: {
                    muted = input.d();
                    break;
                }
                case 248: {
                    verified = input.d();
                    break;
                }
                case 256: {
                    archived = input.d();
                    break;
                }
                case 264: {
                    blocked = input.d();
                    break;
                }
                case 272: {
                    colorIndex = input.i();
                    break;
                }
                case 280: {
                    groupIndex = input.i();
                    break;
                }
                case 288: {
                    slot = input.i();
                    break;
                }
                case 296: {
                    bucket = input.i();
                    break;
                }
                case 304: {
                    section = input.i();
                    break;
                }
                case 312: {
                    category = input.i();
                    break;
                }
                // version arrives as field 40 (320 / 8), far from its place in the declarations;
                // writeTo and computeSerializedSize use the same 40.
                case 320: {
                    version = input.i();
                    break;
                }
                case 328: {
                    extraCount = input.i();
                    break;
                }
                // tier, field 42, is the highest number this message reads; any tag not listed
                // goes to the default branch.
                case 336: {
                    tier = input.i();
                    break;
                }
            }
        }
    }

    /**
     * Returns one shared zero-length array, created on the first call with double-checked locking:
     * the outer check avoids locking once the array exists, and the inner check under the lock
     * stops two racing threads from each creating one. Every caller gets the same instance, which
     * has no elements to alter.
     */
    public static ContactPreferences[] emptyArray() {
        if (emptyArrayCache == null) {
            // Creation and the recheck are guarded by the monitor of InternalNano.a, shared with
            // any other code that synchronizes on it.
            synchronized (com.google.protobuf.nano.InternalNano.a) {
                if (emptyArrayCache == null) {
                    emptyArrayCache = new ContactPreferences[0];
                }
            }
        }
        return emptyArrayCache;
    }

    public ContactPreferences() {
        // A cachedSize of -1 marks the serialized size as not yet computed.
        cachedSize = -1;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }

        // instanceof is false for null, so equals(null) returns false.
        if (!(o instanceof ContactPreferences)) {
            return false;
        }

        ContactPreferences other = (ContactPreferences) o;

        // Two null owners count as equal; otherwise the comparison goes to Status2.equals.
        if (this.owner == null) {
            if (other.owner != null) {
                return false;
            }
        } else if (!this.owner.equals(other.owner)) {
            return false;
        }

        // The remaining fields are checked in declaration order and the first mismatch returns
        // false; a new field must be added here, in hashCode, in mergeFrom, in writeTo and in
        // computeSerializedSize to be handled consistently.
        if (this.sourceType != other.sourceType) {
            return false;
        }

        if (this.priority != other.priority) {
            return false;
        }

        if (this.score != other.score) {
            return false;
        }

        if (this.starred != other.starred) {
            return false;
        }

        if (this.rank != other.rank) {
            return false;
        }

        if (this.count != other.count) {
            return false;
        }

        if (this.maxCount != other.maxCount) {
            return false;
        }

        if (this.pinned != other.pinned) {
            return false;
        }

        if (this.weight != other.weight) {
            return false;
        }

        if (this.limit != other.limit) {
            return false;
        }

        if (this.offset != other.offset) {
            return false;
        }

        if (this.hidden != other.hidden) {
            return false;
        }

        if (this.verified != other.verified) {
            return false;
        }

        if (this.depth != other.depth) {
            return false;
        }

        if (this.level != other.level) {
            return false;
        }

        if (this.batchSize != other.batchSize) {
            return false;
        }

        if (this.version != other.version) {
            return false;
        }

        if (this.enabled != other.enabled) {
            return false;
        }

        if (this.visible != other.visible) {
            return false;
        }

        if (this.muted != other.muted) {
            return false;
        }

        if (this.archived != other.archived) {
            return false;
        }

        if (this.sequence != other.sequence) {
            return false;
        }

        if (this.revision != other.revision) {
            return false;
        }

        if (this.ordinal != other.ordinal) {
            return false;
        }

        if (this.favorite != other.favorite) {
            return false;
        }

        if (this.blocked != other.blocked) {
            return false;
        }

        if (this.colorIndex != other.colorIndex) {
            return false;
        }

        if (this.groupIndex != other.groupIndex) {
            return false;
        }

        if (this.extraCount != other.extraCount) {
            return false;
        }

        if (this.slot != other.slot) {
            return false;
        }

        if (this.bucket != other.bucket) {
            return false;
        }

        if (this.tier != other.tier) {
            return false;
        }

        if (this.section != other.section) {
            return false;
        }

        if (this.category != other.category) {
            return false;
        }

        if (this.retryCount != other.retryCount) {
            return false;
        }

        if (this.lastIndex != other.lastIndex) {
            return false;
        }

        if (this.segment != other.segment) {
            return false;
        }

        if (this.spanCount != other.spanCount) {
            return false;
        }

        if (this.stride != other.stride) {
            return false;
        }

        if (this.sizeHint != other.sizeHint) {
            return false;
        }

        // timestampMs is compared as a full long, so values that differ only in their high 32 bits
        // are unequal even when their hashes collide.
        if (this.timestampMs != other.timestampMs) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Starts at 17 and, for each field in the same order equals uses, multiplies by 31 and
        // adds that field's hash; int overflow just wraps.
        int result = 17;
        // A null owner adds 0, in line with equals treating two null owners as equal.
        result = 31 * result + (this.owner == null ? 0 : this.owner.hashCode());
        result = 31 * result + this.sourceType;
        result = 31 * result + this.priority;
        result = 31 * result + this.score;
        // Booleans add 1231 for true and 1237 for false, as Boolean.hashCode does, so a false flag
        // still shifts the result.
        result = 31 * result + (this.starred ? 1231 : 1237);
        result = 31 * result + this.rank;
        result = 31 * result + this.count;
        result = 31 * result + this.maxCount;
        result = 31 * result + (this.pinned ? 1231 : 1237);
        result = 31 * result + this.weight;
        result = 31 * result + this.limit;
        result = 31 * result + this.offset;
        result = 31 * result + (this.hidden ? 1231 : 1237);
        result = 31 * result + (this.verified ? 1231 : 1237);
        result = 31 * result + this.depth;
        result = 31 * result + this.level;
        result = 31 * result + this.batchSize;
        result = 31 * result + this.version;
        result = 31 * result + (this.enabled ? 1231 : 1237);
        result = 31 * result + (this.visible ? 1231 : 1237);
        result = 31 * result + (this.muted ? 1231 : 1237);
        result = 31 * result + (this.archived ? 1231 : 1237);
        result = 31 * result + this.sequence;
        result = 31 * result + this.revision;
        result = 31 * result + this.ordinal;
        result = 31 * result + (this.favorite ? 1231 : 1237);
        result = 31 * result + (this.blocked ? 1231 : 1237);
        result = 31 * result + this.colorIndex;
        result = 31 * result + this.groupIndex;
        result = 31 * result + this.extraCount;
        result = 31 * result + this.slot;
        result = 31 * result + this.bucket;
        result = 31 * result + this.tier;
        result = 31 * result + this.section;
        result = 31 * result + this.category;
        result = 31 * result + this.retryCount;
        result = 31 * result + this.lastIndex;
        result = 31 * result + this.segment;
        result = 31 * result + this.spanCount;
        result = 31 * result + this.stride;
        result = 31 * result + this.sizeHint;
        // Folds the long into an int by XOR-ing its high half into its low half, as Long.hashCode
        // does: (3L << 32) | 1 gives 1 ^ 3 = 2.
        result = 31 * result + (int) (this.timestampMs ^ this.timestampMs >>> 32);

        return result;
    }

    @Override
    public final void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) {
        // Fields go out in ascending field number, not declaration order; version, declared near
        // the middle, is written late as field 40.
        if (owner != null) {
            output.a(1, owner);
        }

        // Zero ints are skipped; a reader leaves a missing field at 0, so the value round-trips
        // without taking any bytes.
        if (sourceType != 0) {
            output.a(2, sourceType);
        }

        if (priority != 0) {
            output.a(3, priority);
        }

        if (score != 0) {
            output.a(4, score);
        }

        // Only true is written, for the same reason.
        if (starred) {
            output.writeBool(5, starred);
        }

        if (rank != 0) {
            output.a(6, rank);
        }

        if (count != 0) {
            output.a(7, count);
        }

        if (maxCount != 0) {
            output.a(8, maxCount);
        }

        if (pinned) {
            output.writeBool(9, pinned);
        }

        if (weight != 0) {
            output.a(10, weight);
        }

        if (limit != 0) {
            output.a(11, limit);
        }

        if (offset != 0) {
            output.a(12, offset);
        }

        if (hidden) {
            output.writeBool(13, hidden);
        }

        if (depth != 0) {
            output.a(14, depth);
        }

        if (level != 0) {
            output.a(15, level);
        }

        if (batchSize != 0) {
            output.a(16, batchSize);
        }

        if (enabled) {
            output.writeBool(17, enabled);
        }

        if (sequence != 0) {
            output.a(18, sequence);
        }

        if (revision != 0) {
            output.a(19, revision);
        }

        if (ordinal != 0) {
            output.a(20, ordinal);
        }

        if (favorite) {
            output.writeBool(21, favorite);
        }

        if (retryCount != 0) {
            output.a(22, retryCount);
        }

        if (lastIndex != 0) {
            output.a(23, lastIndex);
        }

        if (segment != 0) {
            output.a(24, segment);
        }

        if (spanCount != 0) {
            output.a(25, spanCount);
        }

        if (stride != 0) {
            output.a(26, stride);
        }

        if (sizeHint != 0) {
            output.a(27, sizeHint);
        }

        // Field 28 is written only when nonzero, like the int fields, and computeSerializedSize
        // counts it under the same condition.
        if (timestampMs != 0L) {
            output.b(28, timestampMs);
        }

        if (visible) {
            output.writeBool(29, visible);
        }

        if (muted) {
            output.writeBool(30, muted);
        }

        if (verified) {
            output.writeBool(31, verified);
        }

        if (archived) {
            output.writeBool(32, archived);
        }

        if (blocked) {
            output.writeBool(33, blocked);
        }

        if (colorIndex != 0) {
            output.a(34, colorIndex);
        }

        if (groupIndex != 0) {
            output.a(35, groupIndex);
        }

        if (slot != 0) {
            output.a(36, slot);
        }

        if (bucket != 0) {
            output.a(37, bucket);
        }

        if (section != 0) {
            output.a(38, section);
        }

        if (category != 0) {
            output.a(39, category);
        }

        // Field 40 here matches tag 320 in mergeFrom; changing one number without the other would
        // make version read back as an unknown field.
        if (version != 0) {
            output.a(40, version);
        }

        if (extraCount != 0) {
            output.a(41, extraCount);
        }

        if (tier != 0) {
            output.a(42, tier);
        }

        // The base class writes after all of this message's own fields.
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // Starts from the base class's size and adds each field under the same condition writeTo
        // uses; if the two disagree, the computed size no longer matches the bytes written.
        int size = super.computeSerializedSize();

        if (owner != null) {
            // The nested owner is counted only when non-null, as in writeTo.
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(1, owner);
        }

        if (sourceType != 0) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.f(2, sourceType);
        }

        if (priority != 0) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.f(3, priority);
        }

        if (score != 0) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.f(4, score);
        }

        if (starred) {
            // The added 1 is the single byte a bool value takes after its tag; false is never
            // written, so it adds nothing.
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.c(5) + 1;
        }

        if (rank != 0) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.f(6, rank);
        }

        if (count != 0) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.f(7, count);
        }

        if (maxCount != 0) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.f(8, maxCount);
        }

        if (pinned) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.c(9) + 1;
        }

        if (weight != 0) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.f(10, weight);
        }

        if (limit != 0) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.f(11, limit);
        }

        if (offset != 0) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.f(12, offset);
        }

        if (hidden) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.c(13) + 1;
        }

        if (depth != 0) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.f(14, depth);
        }

        if (level != 0) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.f(15, level);
        }

        if (batchSize != 0) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.f(16, batchSize);
        }

        if (enabled) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.c(17) + 1;
        }

        if (sequence != 0) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.f(18, sequence);
        }

        if (revision != 0) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.f(19, revision);
        }

        if (ordinal != 0) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.f(20, ordinal);
        }

        if (favorite) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.c(21) + 1;
        }

        if (retryCount != 0) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.f(22, retryCount);
        }

        if (lastIndex != 0) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.f(23, lastIndex);
        }

        if (segment != 0) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.f(24, segment);
        }

        if (spanCount != 0) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.f(25, spanCount);
        }

        if (stride != 0) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.f(26, stride);
        }

        if (sizeHint != 0) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.f(27, sizeHint);
        }

        if (timestampMs != 0L) {
            // timestampMs is a long, so Java picks the long overload of f here, matching the long
            // written in writeTo.
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.f(28, timestampMs);
        }

        if (visible) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.c(29) + 1;
        }

        if (muted) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.c(30) + 1;
        }

        if (verified) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.c(31) + 1;
        }

        if (archived) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.c(32) + 1;
        }

        if (blocked) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.c(33) + 1;
        }

        if (colorIndex != 0) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.f(34, colorIndex);
        }

        if (groupIndex != 0) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.f(35, groupIndex);
        }

        if (slot != 0) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.f(36, slot);
        }

        if (bucket != 0) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.f(37, bucket);
        }

        if (section != 0) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.f(38, section);
        }

        if (category != 0) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.f(39, category);
        }

        if (version != 0) {
            // version is counted as field 40, the same number writeTo and mergeFrom use.
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.f(40, version);
        }

        if (extraCount != 0) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.f(41, extraCount);
        }

        if (tier != 0) {
            // tier, field 42, is the last field counted, matching tag 336 = 42 * 8 in mergeFrom.
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.f(42, tier);
        }

        // For an all-default message only the base class's size remains, since every field check
        // above fails.
        return size;
    }
}
