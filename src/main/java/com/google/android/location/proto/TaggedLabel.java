/*
 * Holds the same three optional fields as LabelEntry (string label, integers count and level,
 * fields 1 to 3) plus a repeated string field 4, tags, which starts as a shared empty array.
 * mergeFrom appends each run of tag 34 to the existing tags. writeTo skips null entries, and
 * computeSerializedSize counts only the non-null ones, so the two stay in step. emptyArray lazily
 * builds one shared zero-length TaggedLabel[] under a lock.
 */
package com.google.android.location.proto;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.WireFormatNano;

public final class TaggedLabel extends com.google.protobuf.nano.ExtendableMessageNano {

    /**
     * The volatile field and the second null check inside the lock mean only one array is ever
     * published, and later calls skip locking.
     */
    private static volatile TaggedLabel emptyCache[];

    public static TaggedLabel[] emptyArray() {
        if (emptyCache == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (emptyCache == null) {
                    emptyCache = new TaggedLabel[0];
                }
            }
        }
        return emptyCache;
    }

    public String label;
    public Integer count;
    public Integer level;
    public String tags[];

    public TaggedLabel() {
        this.label = null;
        this.count = null;
        this.level = null;
        this.tags = WireFormatNano.EMPTY_STRING_ARRAY;
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TaggedLabel)) {
            return false;
        }
        TaggedLabel taggedlabel = (TaggedLabel) obj;
        if (label == null ? taggedlabel.label != null : !label.equals(taggedlabel.label)) {
            return false;
        }
        if (count == null ? taggedlabel.count != null : !count.equals(taggedlabel.count)) {
            return false;
        }
        if (level == null ? taggedlabel.level != null : !level.equals(taggedlabel.level)) {
            return false;
        } else {
            // Tags are compared by content only after the three scalar fields match.
            return InternalNano.equals(tags, taggedlabel.tags) && unknownFieldDataEquals(taggedlabel);
        }
    }

    @Override
    public int hashCode() {
        // Folds the fields like LabelEntry's hash, with tags added as a fourth term and a final
        // factor of 31 applied before the unknown-data hash.
        int j = 31
                * (31 * (31 * (527 + (label == null ? 0 : label.hashCode())) + (count == null ? 0 : count.hashCode())) + (level == null ? 0
                        : level.hashCode())) + InternalNano.hashCode(tags);
        return 31 * j + unknownFieldDataHashCode();
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) {
        if (label != null) {
            output.writeString(1, label);
        }
        if (count != null) {
            output.a(2, count.intValue());
        }
        if (level != null) {
            output.a(3, level.intValue());
        }
        // Null entries in tags are not written, so they disappear after a round trip through the
        // wire.
        if (tags != null && tags.length > 0) {
            for (int i = 0; i < tags.length; i++) {
                String s = tags[i];
                if (s != null) {
                    output.writeString(4, s);
                }
            }

        }
        super.writeTo(output);
    }

    @Override
    public final com.google.protobuf.nano.MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input)
    {
        String useTmp[];
        while (true) {
            int i = input.a();
            switch (i) {

                default:
                    if (!this.storeUnknownField(input, i)) {
                        return this;
                    }
                    break;

                case 0:
                    return this;

                case 10:
                    label = input.readString();
                    break;

                case 16:
                    count = Integer.valueOf(input.i());
                    break;

                case 24:
                    level = Integer.valueOf(input.i());
                    break;

                case 34:
                    // Grows tags by the number of consecutive tag-34 strings, keeping old entries
                    // in front. With 1 existing tag and a count of 2, the array has length 3: slot
                    // 1 is read in the loop and slot 2 after it.
                    int j = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
                    int l = tags == null ? 0 : tags.length;
                    useTmp = new String[j + l];
                    if (l != 0) {
                        System.arraycopy(tags, 0, useTmp, 0, l);
                    }
                    for (; l < useTmp.length - 1; l++) {
                        useTmp[l] = input.readString();
                        input.a();
                    }

                    useTmp[l] = input.readString();
                    tags = useTmp;
                    break;
                }
        }
    }

    @Override
    protected int computeSerializedSize() {
        int i = super.computeSerializedSize();
        if (label != null) {
            i += CodedOutputByteBufferNano.computeStringSize(1, label);
        }
        if (count != null) {
            i += CodedOutputByteBufferNano.f(2, count.intValue());
        }
        if (level != null) {
            i += CodedOutputByteBufferNano.f(3, level.intValue());
        }
        // j sums the string sizes without tags and l counts the non-null entries, and each entry
        // adds one tag byte because tag 34 fits in one varint byte. For tags {"a", null}, j is 2,
        // l is 1, and 3 bytes are added.
        if (tags != null && tags.length > 0) {
            int j = 0;
            int l = 0;
            for (int idx = 0; idx < tags.length; idx++) {
                String s = tags[idx];
                if (s != null) {
                    l++;
                    j += CodedOutputByteBufferNano.computeStringSizeNoTag(s);
                }
            }

            i += j + l * 1;
        }
        return i;
    }
}
