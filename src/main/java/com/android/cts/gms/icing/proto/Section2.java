/*
 * Holds a nano protobuf message of eight fields. Five are strings: title (1), url (2), author (5),
 * publisher (6) and summary (7). Three are repeated nested messages: attributes of LabeledStrings
 * (3), annotations of StringPair (4) and tags of Tag (8). mergeFrom overwrites a string on each
 * occurrence and appends each run of same-tag messages to its array. writeTo emits fields in
 * number order, skipping empty strings and null array slots, and computeSerializedSize applies the
 * same checks so its total matches the bytes written. A lazily created shared empty array lets
 * other messages default their Section2 arrays without allocating.
 */
package com.android.cts.gms.icing.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class Section2 extends ExtendableMessageNano {
    /**
     * volatile makes the double-checked initialisation in emptyArray publish the array correctly
     * to other threads.
     */
    private static volatile Section2[] _emptyArray;
    public StringPair[] annotations;
    public LabeledStrings[] attributes;
    public String author;
    public String publisher;
    public String summary;
    public Tag[] tags;
    public String title;
    public String url;

    // Shared empty array, created lazily under the library lock.
    public static Section2[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                // The second check inside the lock means two threads racing past the first check
                // still create only one array.
                if (_emptyArray == null) {
                    _emptyArray = new Section2[0];
                }
            }
        }
        return _emptyArray;
    }

    /**
     * Strings start as "" and arrays as shared empty arrays. writeTo and computeSerializedSize
     * call equals on each string, so the strings must stay non-null.
     */
    public Section2() {
        this.title = "";
        this.url = "";
        this.attributes = LabeledStrings.emptyArray();
        this.annotations = StringPair.emptyArray();
        this.author = "";
        this.publisher = "";
        this.summary = "";
        this.tags = Tag.emptyArray();
        this.unknownFieldData = null;
        // A cachedSize of -1 means no size has been computed yet.
        this.cachedSize = -1;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 is field 1, length-delimited (1 << 3 | 2); a later occurrence replaces
                // title, as with the other string fields.
                case 10:
                    this.title = input.readString();
                    break;
                case 18:
                    this.url = input.readString();
                    break;
                // Tag 26 is field 3, and getRepeatedFieldArrayLength counts the consecutive tag-26
                // entries so the array is resized once per run. With 1 existing attribute and a
                // run of 2, newArray has 3 slots: slot 0 is copied, slot 1 is read in the loop and
                // slot 2 after it.
                case 26: {
                    int length = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                    int i = this.attributes == null ? 0 : this.attributes.length;
                    LabeledStrings[] newArray = new LabeledStrings[(i + length)];
                    if (i != 0) {
                        System.arraycopy(this.attributes, 0, newArray, 0, i);
                    }
                    // readTag after each non-final entry consumes the next identical tag. The last
                    // entry is read without it, so the tag following the run remains for the outer
                    // readTag.
                    while (i < newArray.length - 1) {
                        newArray[i] = new LabeledStrings();
                        input.readMessage(newArray[i]);
                        input.readTag();
                        i++;
                    }
                    newArray[i] = new LabeledStrings();
                    input.readMessage(newArray[i]);
                    this.attributes = newArray;
                    break;
                }
                // Tag 34 is field 4; it uses the same append scheme as attributes.
                case 34: {
                    int length = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
                    int i = this.annotations == null ? 0 : this.annotations.length;
                    StringPair[] newArray = new StringPair[(i + length)];
                    if (i != 0) {
                        System.arraycopy(this.annotations, 0, newArray, 0, i);
                    }
                    while (i < newArray.length - 1) {
                        newArray[i] = new StringPair();
                        input.readMessage(newArray[i]);
                        input.readTag();
                        i++;
                    }
                    newArray[i] = new StringPair();
                    input.readMessage(newArray[i]);
                    this.annotations = newArray;
                    break;
                }
                // Tags 42, 50 and 58 are fields 5, 6 and 7, each length-delimited.
                case 42:
                    this.author = input.readString();
                    break;
                case 50:
                    this.publisher = input.readString();
                    break;
                case 58:
                    this.summary = input.readString();
                    break;
                // Tag 66 is field 8 (8 << 3 | 2); same append scheme.
                case 66: {
                    int length = WireFormatNano.getRepeatedFieldArrayLength(input, 66);
                    int i = this.tags == null ? 0 : this.tags.length;
                    Tag[] newArray = new Tag[(i + length)];
                    if (i != 0) {
                        System.arraycopy(this.tags, 0, newArray, 0, i);
                    }
                    while (i < newArray.length - 1) {
                        newArray[i] = new Tag();
                        input.readMessage(newArray[i]);
                        input.readTag();
                        i++;
                    }
                    newArray[i] = new Tag();
                    input.readMessage(newArray[i]);
                    this.tags = newArray;
                    break;
                }
                default:
                    // If storeUnknownField returns false, parsing stops and returns this.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result = true;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Section2)) {
            return false;
        }
        // Fields are compared in field-number order, strings null-safely and arrays element-wise
        // through InternalNano.
        Section2 section2 = (Section2) obj;
        if (this.title == null) {
            if (section2.title != null) {
                return false;
            }
        } else if (!this.title.equals(section2.title)) {
            return false;
        }
        if (this.url == null) {
            if (section2.url != null) {
                return false;
            }
        } else if (!this.url.equals(section2.url)) {
            return false;
        }
        if (!InternalNano.equals(this.attributes, section2.attributes)) {
            return false;
        }
        if (!InternalNano.equals(this.annotations, section2.annotations)) {
            return false;
        }
        if (this.author == null) {
            if (section2.author != null) {
                return false;
            }
        } else if (!this.author.equals(section2.author)) {
            return false;
        }
        if (this.publisher == null) {
            if (section2.publisher != null) {
                return false;
            }
        } else if (!this.publisher.equals(section2.publisher)) {
            return false;
        }
        if (this.summary == null) {
            if (section2.summary != null) {
                return false;
            }
        } else if (!this.summary.equals(section2.summary)) {
            return false;
        }
        if (!InternalNano.equals(this.tags, section2.tags)) {
            return false;
        }
        // Unknown fields take part in equality, so two messages with the same known fields can
        // still differ.
        if (!unknownFieldDataEquals(section2)) {
            result = false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Starts at 17 * 31 = 527 and folds in each field in the same order as equals. For a
        // default instance each empty string contributes 0, since "".hashCode() is 0.
        return (((((((((((((((((this.title == null ? 0 : this.title.hashCode()) + 527) * 31) + (this.url == null ? 0 : this.url.hashCode())) * 31) + InternalNano.hashCode(this.attributes)) * 31) + InternalNano.hashCode(this.annotations)) * 31) + (this.author == null ? 0 : this.author.hashCode())) * 31) + (this.publisher == null ? 0 : this.publisher.hashCode())) * 31) + (this.summary == null ? 0 : this.summary.hashCode())) * 31) + InternalNano.hashCode(this.tags)) * 31) + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // i serves only the tags loop; the other arrays use their own counters.
        int i = 0;
        // An empty string is the default and is not written, so a reader ends up with the same ""
        // it starts with.
        if (!this.title.equals("")) {
            output.writeString(1, this.title);
        }
        if (!this.url.equals("")) {
            output.writeString(2, this.url);
        }
        // Null slots are skipped, matching computeSerializedSize.
        if (this.attributes != null && this.attributes.length > 0) {
            for (int i2 = 0; i2 < this.attributes.length; i2++) {
                LabeledStrings labeledStrings = this.attributes[i2];
                if (labeledStrings != null) {
                    output.writeMessage(3, labeledStrings);
                }
            }
        }
        if (this.annotations != null && this.annotations.length > 0) {
            for (int i3 = 0; i3 < this.annotations.length; i3++) {
                StringPair stringPair = this.annotations[i3];
                if (stringPair != null) {
                    output.writeMessage(4, stringPair);
                }
            }
        }
        // Strings 5 to 7 come after the repeated fields 3 and 4, which keeps the output in
        // field-number order.
        if (!this.author.equals("")) {
            output.writeString(5, this.author);
        }
        if (!this.publisher.equals("")) {
            output.writeString(6, this.publisher);
        }
        if (!this.summary.equals("")) {
            output.writeString(7, this.summary);
        }
        if (this.tags != null && this.tags.length > 0) {
            while (i < this.tags.length) {
                Tag tag = this.tags[i];
                if (tag != null) {
                    output.writeMessage(8, tag);
                }
                i++;
            }
        }
        // Unknown fields kept by mergeFrom are appended last.
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int i = 0;
        // Each branch mirrors a branch in writeTo with the same condition and field number; if the
        // two diverge, the computed size no longer matches the output.
        int computeSerializedSize = super.computeSerializedSize();
        if (!this.title.equals("")) {
            // computeStringSize counts the tag, the length prefix and the UTF-8 bytes.
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(1, this.title);
        }
        if (!this.url.equals("")) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(2, this.url);
        }
        if (this.attributes != null && this.attributes.length > 0) {
            for (int i2 = 0; i2 < this.attributes.length; i2++) {
                LabeledStrings labeledStrings = this.attributes[i2];
                if (labeledStrings != null) {
                    computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(3, labeledStrings);
                }
            }
        }
        if (this.annotations != null && this.annotations.length > 0) {
            for (int i3 = 0; i3 < this.annotations.length; i3++) {
                StringPair stringPair = this.annotations[i3];
                if (stringPair != null) {
                    computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(4, stringPair);
                }
            }
        }
        if (!this.author.equals("")) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(5, this.author);
        }
        if (!this.publisher.equals("")) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(6, this.publisher);
        }
        if (!this.summary.equals("")) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(7, this.summary);
        }
        // Only non-null tags count, as in writeTo.
        if (this.tags != null && this.tags.length > 0) {
            while (i < this.tags.length) {
                Tag tag = this.tags[i];
                if (tag != null) {
                    computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(8, tag);
                }
                i++;
            }
        }
        return computeSerializedSize;
    }
}
