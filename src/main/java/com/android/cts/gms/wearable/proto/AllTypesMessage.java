/*
 * Defines a protocol-buffer nano message that mixes scalar, string, byte and repeated fields, and
 * converts it to and from the wire format. mergeFrom reads one tag per loop pass. Scalar fields
 * are overwritten by each occurrence, while repeated fields grow by copying the existing array
 * into a larger one. writeTo emits only values that differ from the constructor defaults, plus
 * every non-null repeated element, and computeSerializedSize must add up exactly those bytes. The
 * children and nested fields hold further AllTypesMessage instances, so encoding and decoding
 * recurse through a tree of messages.
 */
package com.android.cts.gms.wearable.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.util.Arrays;

public final class AllTypesMessage extends MessageNano {
    /**
     * Single zero-length array returned by emptyArray() and shared by every instance. It is
     * volatile so that the double-checked locking in emptyArray publishes the finished array to
     * other threads.
     */
    private static volatile AllTypesMessage[] emptyArrayCache;
    public byte[] blob;
    public String name;
    public double weight;
    public String label;
    public float ratio;
    public long timestamp;
    public int count;
    public int level;
    public boolean enabled;
    public ConfigMessage[] subItems;
    /**
     * children (field 11) and nested (field 14) both hold AllTypesMessage, so a message can form a
     * tree of any depth under two distinct field numbers.
     */
    public AllTypesMessage[] children;
    public String[] tags;
    /**
     * mergeFrom accepts ids both one per tag (104) and as a packed block (106), but writeTo always
     * emits one tag per value.
     */
    public long[] ids;
    public AllTypesMessage[] nested;
    /**
     * As with ids, scores are read from tag 125 (one per tag) and tag 122 (packed), and are always
     * written one per tag.
     */
    public float[] scores;

    /**
     * Each default set here is the same value that writeTo and computeSerializedSize compare
     * against to decide what to omit. Arrays start empty rather than null, so the first merge of a
     * repeated field appends from length 0.
     */
    public AllTypesMessage() {
        this.blob = WireFormatNano.h;
        this.name = "";
        this.weight = 0.0;
        this.label = "";
        this.ratio = 0.0f;
        this.timestamp = 0L;
        this.count = 0;
        this.level = 0;
        this.enabled = false;
        this.subItems = ConfigMessage.emptyArray();
        this.children = emptyArray();
        this.tags = WireFormatNano.f;
        this.ids = WireFormatNano.b;
        this.nested = emptyArray();
        this.scores = WireFormatNano.c;
        // -1 is the cached-size state before any size has been computed for this message.
        this.cachedSize = -1;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int read = input.a();
            switch (read) {
                // A tag of 0 ends the merge and returns the message with whatever has been read so
                // far.
                case 0: {
                    return this;
                }
                case 10: {
                    this.blob = input.f();
                    continue;
                }
                case 18: {
                    this.name = input.e();
                    continue;
                }
                case 25: {
                    // weight is rebuilt from its raw 64-bit pattern, so NaN payloads and -0.0 come
                    // through unchanged.
                    this.weight = Double.longBitsToDouble(input.l());
                    continue;
                }
                case 34: {
                    this.label = input.e();
                    continue;
                }
                case 45: {
                    this.ratio = Float.intBitsToFloat(input.k());
                    continue;
                }
                case 48: {
                    this.timestamp = input.j();
                    continue;
                }
                case 56: {
                    this.count = input.i();
                    continue;
                }
                case 64: {
                    this.level = input.g();
                    continue;
                }
                case 72: {
                    this.enabled = input.d();
                    continue;
                }
                case 82: {
                    // The new array is sized as added plus the current length, so elements from
                    // earlier occurrences of field 10 stay in front.
                    final int added = WireFormatNano.b(input, 82);
                    int arrayLength;
                    // A null array counts as length 0, so merging still works if a caller set the
                    // field to null.
                    if (this.subItems == null) {
                        arrayLength = 0;
                    }
                    else {
                        arrayLength = this.subItems.length;
                    }
                    final ConfigMessage[] subItems = new ConfigMessage[added + arrayLength];
                    if (arrayLength != 0) {
                        System.arraycopy(this.subItems, 0, subItems, 0, arrayLength);
                    }
                    // All slots but the last are filled inside the loop, with an extra input.a()
                    // call between elements. The last slot is filled after the loop without that
                    // call, leaving the next outer switch pass to make it. Example: 1 existing
                    // item and added = 3 give length 4; the loop fills slots 1 and 2, and slot 3
                    // is filled after the loop.
                    while (arrayLength < subItems.length - 1) {
                        subItems[arrayLength] = new ConfigMessage();
                        input.a(subItems[arrayLength]);
                        input.a();
                        ++arrayLength;
                    }
                    subItems[arrayLength] = new ConfigMessage();
                    input.a(subItems[arrayLength]);
                    this.subItems = subItems;
                    continue;
                }
                case 90: {
                    final int added = WireFormatNano.b(input, 90);
                    int arrayLength2;
                    if (this.children == null) {
                        arrayLength2 = 0;
                    }
                    else {
                        arrayLength2 = this.children.length;
                    }
                    // Same append pattern as subItems. Each new element is a fresh
                    // AllTypesMessage, which is merged recursively.
                    final AllTypesMessage[] children = new AllTypesMessage[added + arrayLength2];
                    if (arrayLength2 != 0) {
                        System.arraycopy(this.children, 0, children, 0, arrayLength2);
                    }
                    while (arrayLength2 < children.length - 1) {
                        children[arrayLength2] = new AllTypesMessage();
                        input.a(children[arrayLength2]);
                        input.a();
                        ++arrayLength2;
                    }
                    children[arrayLength2] = new AllTypesMessage();
                    input.a(children[arrayLength2]);
                    this.children = children;
                    continue;
                }
                case 98: {
                    final int added = WireFormatNano.b(input, 98);
                    int arrayLength3;
                    if (this.tags == null) {
                        arrayLength3 = 0;
                    }
                    else {
                        arrayLength3 = this.tags.length;
                    }
                    // Same append pattern, filling string slots instead of sub-messages.
                    final String[] tags = new String[added + arrayLength3];
                    if (arrayLength3 != 0) {
                        System.arraycopy(this.tags, 0, tags, 0, arrayLength3);
                    }
                    while (arrayLength3 < tags.length - 1) {
                        tags[arrayLength3] = input.e();
                        input.a();
                        ++arrayLength3;
                    }
                    tags[arrayLength3] = input.e();
                    this.tags = tags;
                    continue;
                }
                case 104: {
                    final int added = WireFormatNano.b(input, 104);
                    int arrayLength4;
                    if (this.ids == null) {
                        arrayLength4 = 0;
                    }
                    else {
                        arrayLength4 = this.ids.length;
                    }
                    // Same append pattern for ids that arrive one per tag.
                    final long[] ids = new long[added + arrayLength4];
                    if (arrayLength4 != 0) {
                        System.arraycopy(this.ids, 0, ids, 0, arrayLength4);
                    }
                    while (arrayLength4 < ids.length - 1) {
                        ids[arrayLength4] = input.j();
                        input.a();
                        ++arrayLength4;
                    }
                    ids[arrayLength4] = input.j();
                    this.ids = ids;
                    continue;
                }
                case 106: {
                    // packed ids: count the values first, then rewind and read them
                    final int limit = input.c(input.i());
                    final int startPosition = input.o();
                    int packedCount = 0;
                    while (input.m() > 0) {
                        input.j();
                        ++packedCount;
                    }
                    input.e(startPosition);
                    int arrayLength5;
                    if (this.ids == null) {
                        arrayLength5 = 0;
                    }
                    else {
                        arrayLength5 = this.ids.length;
                    }
                    // The counting pass is needed because each value in the block may have a
                    // different byte length, so the byte length alone does not give the count. The
                    // packed values go after any ids already held: 2 existing ids plus 3 packed
                    // values give 5 entries, with the old ones first.
                    final long[] ids2 = new long[packedCount + arrayLength5];
                    if (arrayLength5 != 0) {
                        System.arraycopy(this.ids, 0, ids2, 0, arrayLength5);
                    }
                    while (arrayLength5 < ids2.length) {
                        ids2[arrayLength5] = input.j();
                        ++arrayLength5;
                    }
                    this.ids = ids2;
                    // The limit obtained when entering the block is handed back here, after every
                    // counted value has been read. The two calls bracket the packed region.
                    input.d(limit);
                    continue;
                }
                case 114: {
                    final int added = WireFormatNano.b(input, 114);
                    int arrayLength6;
                    if (this.nested == null) {
                        arrayLength6 = 0;
                    }
                    else {
                        arrayLength6 = this.nested.length;
                    }
                    final AllTypesMessage[] nested = new AllTypesMessage[added + arrayLength6];
                    if (arrayLength6 != 0) {
                        System.arraycopy(this.nested, 0, nested, 0, arrayLength6);
                    }
                    while (arrayLength6 < nested.length - 1) {
                        nested[arrayLength6] = new AllTypesMessage();
                        input.a(nested[arrayLength6]);
                        input.a();
                        ++arrayLength6;
                    }
                    nested[arrayLength6] = new AllTypesMessage();
                    input.a(nested[arrayLength6]);
                    this.nested = nested;
                    continue;
                }
                case 122: {
                    // packed scores: fixed 4 bytes per value
                    final int length = input.i();
                    final int limit = input.c(length);
                    // Each float has a fixed width, so no counting pass is needed: a 12-byte
                    // region gives 3 scores, appended after any already held.
                    final int packedCount = length / 4;
                    int arrayLength7;
                    if (this.scores == null) {
                        arrayLength7 = 0;
                    }
                    else {
                        arrayLength7 = this.scores.length;
                    }
                    final float[] scores = new float[packedCount + arrayLength7];
                    if (arrayLength7 != 0) {
                        System.arraycopy(this.scores, 0, scores, 0, arrayLength7);
                    }
                    while (arrayLength7 < scores.length) {
                        scores[arrayLength7] = Float.intBitsToFloat(input.k());
                        ++arrayLength7;
                    }
                    this.scores = scores;
                    input.d(limit);
                    continue;
                }
                case 125: {
                    // Tag 125 = 15<<3|5 is a single score with its own tag, appended using the
                    // same pattern as the other repeated fields.
                    final int added = WireFormatNano.b(input, 125);
                    int arrayLength8;
                    if (this.scores == null) {
                        arrayLength8 = 0;
                    }
                    else {
                        arrayLength8 = this.scores.length;
                    }
                    final float[] scores2 = new float[added + arrayLength8];
                    if (arrayLength8 != 0) {
                        System.arraycopy(this.scores, 0, scores2, 0, arrayLength8);
                    }
                    while (arrayLength8 < scores2.length - 1) {
                        scores2[arrayLength8] = Float.intBitsToFloat(input.k());
                        input.a();
                        ++arrayLength8;
                    }
                    scores2[arrayLength8] = Float.intBitsToFloat(input.k());
                    this.scores = scores2;
                    continue;
                }
                default: {
                    // Any tag not listed above is passed to WireFormatNano.a. A false result ends
                    // the merge and keeps the fields read so far.
                    if (!WireFormatNano.a(input, read)) {
                        return this;
                    }
                    continue;
                }
            }
        }
    }

    /**
     * The first null test skips the lock once the array exists. The second test, inside the lock,
     * stops two racing threads from each creating their own array.
     */
    private static AllTypesMessage[] emptyArray() {
        if (AllTypesMessage.emptyArrayCache == null) {
            synchronized (InternalNano.a) {
                if (AllTypesMessage.emptyArrayCache == null) {
                    AllTypesMessage.emptyArrayCache = new AllTypesMessage[0];
                }
            }
        }
        return AllTypesMessage.emptyArrayCache;
    }

    @Override
    public final boolean equals(final Object o) {
        boolean result = true;
        if (o != this) {
            if (!(o instanceof AllTypesMessage)) {
                result = false;
            }
            else {
                final AllTypesMessage allTypesMessage = (AllTypesMessage)o;
                if (!Arrays.equals(this.blob, allTypesMessage.blob)) {
                    return false;
                }
                if (this.name == null) {
                    if (allTypesMessage.name != null) {
                        return false;
                    }
                }
                else if (!this.name.equals(allTypesMessage.name)) {
                    return false;
                }
                if (Double.doubleToLongBits(this.weight) != Double.doubleToLongBits(allTypesMessage.weight)) {
                    return false;
                }
                if (this.label == null) {
                    if (allTypesMessage.label != null) {
                        return false;
                    }
                }
                else if (!this.label.equals(allTypesMessage.label)) {
                    return false;
                }
                if (Float.floatToIntBits(this.ratio) != Float.floatToIntBits(allTypesMessage.ratio)) {
                    return false;
                }
                if (this.timestamp != allTypesMessage.timestamp) {
                    return false;
                }
                if (this.count != allTypesMessage.count) {
                    return false;
                }
                if (this.level != allTypesMessage.level) {
                    return false;
                }
                if (this.enabled != allTypesMessage.enabled) {
                    return false;
                }
                if (!InternalNano.a(this.subItems, allTypesMessage.subItems)) {
                    return false;
                }
                if (!InternalNano.a(this.children, allTypesMessage.children)) {
                    return false;
                }
                if (!InternalNano.a(this.tags, allTypesMessage.tags)) {
                    return false;
                }
                if (!InternalNano.a(this.ids, allTypesMessage.ids)) {
                    return false;
                }
                if (!InternalNano.a(this.nested, allTypesMessage.nested)) {
                    return false;
                }
                if (!InternalNano.a(this.scores, allTypesMessage.scores)) {
                    return false;
                }
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        final int start = (Arrays.hashCode(this.blob) + 527) * 31;
        int hashCode;
        if (this.name == null) {
            hashCode = 0;
        }
        else {
            hashCode = this.name.hashCode();
        }
        final long doubleToLongBits = Double.doubleToLongBits(this.weight);
        int hashCode2;
        if (this.label == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = this.label.hashCode();
        }
        // middle carries the chain through level, already multiplied by 31. enabled is then added
        // to it as 1231 for true or 1237 for false, the same values Boolean.hashCode uses.
        final int middle = (((((((start + hashCode) * 31 + (int)(doubleToLongBits ^ doubleToLongBits >>> 32)) * 31 + hashCode2) * 31 + Float.floatToIntBits(this.ratio)) * 31 + (int)(this.timestamp ^ this.timestamp >>> 32)) * 31 + this.count) * 31 + this.level) * 31;
        return (((((((this.enabled ? 1231 : 1237) + middle) * 31 + InternalNano.a(this.subItems)) * 31 + InternalNano.a(this.children)) * 31 + InternalNano.a(this.tags)) * 31 + InternalNano.a(this.ids)) * 31 + InternalNano.a(this.nested)) * 31 + InternalNano.a(this.scores);
    }

    @Override
    public final void writeTo(final CodedOutputByteBufferNano output) {
        // The comparison is by content, so a distinct array whose bytes equal the default is also
        // omitted.
        if (!Arrays.equals(this.blob, WireFormatNano.h)) {
            output.a(1, this.blob);
        }
        // name and label must be non-null here, because equals("") is called on them directly,
        // whereas equals() tolerates null.
        if (!this.name.equals("")) {
            output.a(2, this.name);
        }
        // The comparison is by bit pattern, so -0.0 counts as non-default and is written.
        if (Double.doubleToLongBits(this.weight) != Double.doubleToLongBits(0.0)) {
            output.a(3, this.weight);
        }
        if (!this.label.equals("")) {
            output.a(4, this.label);
        }
        if (Float.floatToIntBits(this.ratio) != Float.floatToIntBits(0.0f)) {
            output.a(5, this.ratio);
        }
        if (this.timestamp != 0L) {
            output.b(6, this.timestamp);
        }
        if (this.count != 0) {
            output.a(7, this.count);
        }
        if (this.level != 0) {
            output.e(8, this.level);
        }
        if (this.enabled) {
            output.a(9, this.enabled);
        }
        if (this.subItems != null && this.subItems.length > 0) {
            for (int i = 0; i < this.subItems.length; ++i) {
                final ConfigMessage configMessage = this.subItems[i];
                if (configMessage != null) {
                    output.a(10, configMessage);
                }
            }
        }
        if (this.children != null && this.children.length > 0) {
            for (int j = 0; j < this.children.length; ++j) {
                final AllTypesMessage allTypesMessage = this.children[j];
                if (allTypesMessage != null) {
                    output.a(11, allTypesMessage);
                }
            }
        }
        if (this.tags != null && this.tags.length > 0) {
            for (int k = 0; k < this.tags.length; ++k) {
                final String s = this.tags[k];
                if (s != null) {
                    output.a(12, s);
                }
            }
        }
        if (this.ids != null && this.ids.length > 0) {
            for (int l = 0; l < this.ids.length; ++l) {
                output.b(13, this.ids[l]);
            }
        }
        if (this.nested != null && this.nested.length > 0) {
            for (int index = 0; index < this.nested.length; ++index) {
                final AllTypesMessage allTypesMessage2 = this.nested[index];
                if (allTypesMessage2 != null) {
                    output.a(14, allTypesMessage2);
                }
            }
        }
        if (this.scores != null && this.scores.length > 0) {
            for (int index = 0; index < this.scores.length; ++index) {
                output.a(15, this.scores[index]);
            }
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if (!Arrays.equals(this.blob, WireFormatNano.h)) {
            computeSerializedSize += CodedOutputByteBufferNano.b(1, this.blob);
        }
        if (!this.name.equals("")) {
            computeSerializedSize += CodedOutputByteBufferNano.b(2, this.name);
        }
        if (Double.doubleToLongBits(this.weight) != Double.doubleToLongBits(0.0)) {
            // A double is its tag plus 8 fixed bytes.
            computeSerializedSize += CodedOutputByteBufferNano.c(3) + 8;
        }
        if (!this.label.equals("")) {
            computeSerializedSize += CodedOutputByteBufferNano.b(4, this.label);
        }
        if (Float.floatToIntBits(this.ratio) != Float.floatToIntBits(0.0f)) {
            // A float is its tag plus 4 fixed bytes.
            computeSerializedSize += CodedOutputByteBufferNano.c(5) + 4;
        }
        if (this.timestamp != 0L) {
            computeSerializedSize += CodedOutputByteBufferNano.f(6, this.timestamp);
        }
        if (this.count != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.f(7, this.count);
        }
        if (this.level != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.h(8, this.level);
        }
        if (this.enabled) {
            // A true boolean is its tag plus a 1-byte value.
            computeSerializedSize += CodedOutputByteBufferNano.c(9) + 1;
        }
        if (this.subItems != null && this.subItems.length > 0) {
            for (int i = 0; i < this.subItems.length; ++i) {
                final ConfigMessage configMessage = this.subItems[i];
                if (configMessage != null) {
                    computeSerializedSize += CodedOutputByteBufferNano.b(10, configMessage);
                }
            }
        }
        if (this.children != null && this.children.length > 0) {
            for (int j = 0; j < this.children.length; ++j) {
                final AllTypesMessage allTypesMessage = this.children[j];
                if (allTypesMessage != null) {
                    computeSerializedSize += CodedOutputByteBufferNano.b(11, allTypesMessage);
                }
            }
        }
        if (this.tags != null && this.tags.length > 0) {
            int tagsSize = 0;
            int tagsCount = 0;
            for (int k = 0; k < this.tags.length; ++k) {
                final String s = this.tags[k];
                if (s != null) {
                    ++tagsCount;
                    tagsSize += CodedOutputByteBufferNano.a(s);
                }
            }
            // Tag 98 fits in one byte, so each non-null string adds 1 for its tag. Nulls are
            // skipped, as in writeTo: ["a", null, "b"] gives tagsCount 2.
            computeSerializedSize = computeSerializedSize + tagsSize + tagsCount * 1;
        }
        if (this.ids != null && this.ids.length > 0) {
            int idsSize = 0;
            for (int l = 0; l < this.ids.length; ++l) {
                idsSize += CodedOutputByteBufferNano.a(this.ids[l]);
            }
            // Adds one 1-byte tag (104) per value, matching the one-tag-per-value form that
            // writeTo uses.
            computeSerializedSize = computeSerializedSize + idsSize + this.ids.length * 1;
        }
        if (this.nested != null && this.nested.length > 0) {
            for (int index = 0; index < this.nested.length; ++index) {
                final AllTypesMessage allTypesMessage2 = this.nested[index];
                if (allTypesMessage2 != null) {
                    computeSerializedSize += CodedOutputByteBufferNano.b(14, allTypesMessage2);
                }
            }
        }
        if (this.scores != null && this.scores.length > 0) {
            // Each score costs 4 value bytes plus a 1-byte tag (125), so 3 scores add 15.
            computeSerializedSize = computeSerializedSize + this.scores.length * 4 + this.scores.length * 1;
        }
        return computeSerializedSize;
    }
}
