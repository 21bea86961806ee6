/*
 * Defines a protobuf message with an enabled flag, name and title strings, two repeated string
 * lists, and four more strings named url, host, path and token. writeTo emits fields 1 through 9
 * in order, skipping a false flag, empty strings and null list elements. computeSerializedSize
 * adds up exactly those entries, so the two stay in step. mergeFrom overwrites single fields and
 * appends repeated entries, and equals and hashCode compare the same nine fields.
 */
package com.google.ae.data;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class ResourceInfo extends MessageNano {

    public boolean enabled = false;
    public String name = "";
    public String title = "";
    /**
     * Both repeated lists start as WireFormatNano's empty string array, and parsing replaces them
     * with larger copies instead of writing into them.
     */
    public String[] tags = WireFormatNano.EMPTY_STRING_ARRAY;
    public String[] labels = WireFormatNano.EMPTY_STRING_ARRAY;
    public String url = "";
    public String host = "";
    public String path = "";
    public String token = "";

    public ResourceInfo() {
        this.cachedSize = -1;
    }

    @Override
    public final int hashCode() {
        // Booleans hash as 1231 for true and 1237 for false, the same values Boolean.hashCode
        // uses. Added to 527, a true flag seeds the sum with 1758, and each later field is folded
        // in by multiplying by 31.
        int result = (this.enabled ? 1231 : 1237) + 527;
        result = 31 * result + (this.name == null ? 0 : this.name.hashCode());
        result = 31 * result + (this.title == null ? 0 : this.title.hashCode());
        result = 31 * result + InternalNano.a(this.tags);
        result = 31 * result + InternalNano.a(this.labels);
        result = 31 * result + (this.url == null ? 0 : this.url.hashCode());
        result = 31 * result + (this.host == null ? 0 : this.host.hashCode());
        result = 31 * result + (this.path == null ? 0 : this.path.hashCode());
        result = 31 * result + (this.token == null ? 0 : this.token.hashCode());
        return result;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ResourceInfo)) {
            return false;
        }
        ResourceInfo resourceInfo = (ResourceInfo) obj;
        // The primitive flag is checked first, then each string must be null on both sides or
        // equal.
        if (this.enabled != resourceInfo.enabled) {
            return false;
        }
        if (this.name == null) {
            if (resourceInfo.name != null) {
                return false;
            }
        } else if (!this.name.equals(resourceInfo.name)) {
            return false;
        }
        if (this.title == null) {
            if (resourceInfo.title != null) {
                return false;
            }
        } else if (!this.title.equals(resourceInfo.title)) {
            return false;
        }
        if (!InternalNano.a(this.tags, resourceInfo.tags)) {
            return false;
        }
        if (!InternalNano.a(this.labels, resourceInfo.labels)) {
            return false;
        }
        if (this.url == null) {
            if (resourceInfo.url != null) {
                return false;
            }
        } else if (!this.url.equals(resourceInfo.url)) {
            return false;
        }
        if (this.host == null) {
            if (resourceInfo.host != null) {
                return false;
            }
        } else if (!this.host.equals(resourceInfo.host)) {
            return false;
        }
        if (this.path == null) {
            if (resourceInfo.path != null) {
                return false;
            }
        } else if (!this.path.equals(resourceInfo.path)) {
            return false;
        }
        if (this.token == null) {
            if (resourceInfo.token != null) {
                return false;
            }
        } else if (!this.token.equals(resourceInfo.token)) {
            return false;
        }
        return true;
    }

    @Override
    protected final int computeSerializedSize() {
        int length;
        int computeSerializedSize = super.computeSerializedSize();
        // The added 1 is the single byte a boolean value takes after its field-1 tag.
        if (this.enabled) {
            computeSerializedSize += CodedOutputByteBufferNano.c(1) + 1;
        }
        if (!this.name.equals("")) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(2, this.name);
        }
        if (!this.title.equals("")) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(3, this.title);
        }
        // Each non-null tag string costs its length-prefixed bytes plus one tag byte, since field
        // 4's tag, 34, fits in one byte. For example, two ASCII tags of 3 characters add 4 + 4 + 2
        // = 10 bytes.
        if (this.tags != null && this.tags.length > 0) {
            length = 0;
            int count = 0;
            for (String str : this.tags) {
                if (str != null) {
                    count++;
                    length += CodedOutputByteBufferNano.computeStringSizeNoTag(str);
                }
            }
            computeSerializedSize = (computeSerializedSize + length) + (count * 1);
        }
        // The same sum for labels under field 5, whose tag 42 is also one byte. Null entries are
        // left out here just as writeTo skips them.
        if (this.labels != null && this.labels.length > 0) {
            length = 0;
            int count = 0;
            for (String str2 : this.labels) {
                if (str2 != null) {
                    count++;
                    length += CodedOutputByteBufferNano.computeStringSizeNoTag(str2);
                }
            }
            computeSerializedSize = (computeSerializedSize + length) + (count * 1);
        }
        if (!this.url.equals("")) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(6, this.url);
        }
        if (!this.host.equals("")) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(7, this.host);
        }
        if (!this.path.equals("")) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(8, this.path);
        }
        if (!this.token.equals("")) {
            return computeSerializedSize + CodedOutputByteBufferNano.computeStringSize(9, this.token);
        }
        return computeSerializedSize;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Only a true flag is written, so false and absent read back the same.
        if (this.enabled) {
            output.writeBool(1, this.enabled);
        }
        if (!this.name.equals("")) {
            output.writeString(2, this.name);
        }
        if (!this.title.equals("")) {
            output.writeString(3, this.title);
        }
        // Each non-null element is written as its own field-4 entry in array order, so the order
        // survives a round trip.
        if (this.tags != null && this.tags.length > 0) {
            for (String str : this.tags) {
                if (str != null) {
                    output.writeString(4, str);
                }
            }
        }
        if (this.labels != null && this.labels.length > 0) {
            for (String str2 : this.labels) {
                if (str2 != null) {
                    output.writeString(5, str2);
                }
            }
        }
        if (!this.url.equals("")) {
            output.writeString(6, this.url);
        }
        if (!this.host.equals("")) {
            output.writeString(7, this.host);
        }
        if (!this.path.equals("")) {
            output.writeString(8, this.path);
        }
        if (!this.token.equals("")) {
            output.writeString(9, this.token);
        }
        // Superclass output follows the nine declared fields.
        super.writeTo(output);
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    break;
                // Tag 8 is field 1 with the varint wire type used for the flag.
                case 8:
                    this.enabled = input.d();
                    continue;
                // Strings overwrite any earlier value for the same field.
                case 18:
                    this.name = input.readString();
                    continue;
                case 26:
                    this.title = input.readString();
                    continue;
                case 34: {
                    // Counts how many field-4 entries follow in a row and grows tags by that many,
                    // keeping the earlier elements. For example, one held tag plus two consecutive
                    // entries gives an array of 3, with indices 1 and 2 read here.
                    int length = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
                    int index = this.tags == null ? 0 : this.tags.length;
                    String[] newTags = new String[(index + length)];
                    if (index != 0) {
                        System.arraycopy(this.tags, 0, newTags, 0, index);
                    }
                    // every element but the last is followed by the tag of the next one
                    while (index < newTags.length - 1) {
                        newTags[index] = input.readString();
                        input.a();
                        index++;
                    }
                    // The final element of the run is read outside the loop because no further tag
                    // of this run follows it.
                    newTags[index] = input.readString();
                    this.tags = newTags;
                    continue;
                }
                case 42: {
                    // Labels use the same appending scheme under tag 42, field 5.
                    int length = WireFormatNano.getRepeatedFieldArrayLength(input, 42);
                    int index = this.labels == null ? 0 : this.labels.length;
                    String[] newLabels = new String[(index + length)];
                    if (index != 0) {
                        System.arraycopy(this.labels, 0, newLabels, 0, index);
                    }
                    while (index < newLabels.length - 1) {
                        newLabels[index] = input.readString();
                        input.a();
                        index++;
                    }
                    newLabels[index] = input.readString();
                    this.labels = newLabels;
                    continue;
                }
                // Tags 50, 58, 66 and 74 are fields 6 to 9, each a length-delimited string.
                case 50:
                    this.url = input.readString();
                    continue;
                case 58:
                    this.host = input.readString();
                    continue;
                case 66:
                    this.path = input.readString();
                    continue;
                case 74:
                    this.token = input.readString();
                    continue;
                default:
                    // An unknown tag is skipped, or ends parsing when parseUnknownField returns
                    // false.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        break;
                    }
                    continue;
            }
            // Reached on tag 0 or on an unknown tag that could not be skipped, and returns the
            // message as merged so far.
            return this;
        }
    }
}
