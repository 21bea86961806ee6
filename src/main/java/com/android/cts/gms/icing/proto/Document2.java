package com.android.cts.gms.icing.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

/**
 * Nano protobuf message holding a name (field 1) and a repeated list of pages (field 2). Unset
 * strings are "" rather than null, and the serializer relies on that.
 */
public final class Document2 extends ExtendableMessageNano {
    public NamedDetails[] pages;
    public String name;

    /**
     * Defaults match proto3 zero values, so a fresh instance serializes to zero bytes. A
     * cachedSize of -1 means the size has not been computed yet.
     */
    public Document2() {
        this.name = "";
        this.pages = NamedDetails.emptyArray();
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // Tag 0 marks the end of the input or of an enclosing length-delimited message.
                case 0:
                    return this;
                // Tag 10 is field 1 with wire type 2 (1 << 3 | 2). A repeated occurrence replaces
                // the previous name.
                case 10:
                    this.name = input.readString();
                    break;
                // Tag 18 is field 2, length-delimited. Consecutive entries with the same tag are
                // read in one batch and appended after any existing pages.
                case 18: {
                    // Grow the repeated field and read the new entries into it.
                    int length = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    int i = this.pages == null ? 0 : this.pages.length;
                    NamedDetails[] newArray = new NamedDetails[(i + length)];
                    if (i != 0) {
                        System.arraycopy(this.pages, 0, newArray, 0, i);
                    }
                    // Every entry but the last consumes the following tag, which
                    // getRepeatedFieldArrayLength has already counted as another 18. The last
                    // entry leaves the next tag for the outer loop.
                    while (i < newArray.length - 1) {
                        newArray[i] = new NamedDetails();
                        input.readMessage(newArray[i]);
                        input.readTag();
                        i++;
                    }
                    newArray[i] = new NamedDetails();
                    input.readMessage(newArray[i]);
                    this.pages = newArray;
                    break;
                }
                default:
                    // Unrecognized fields are kept so they can be written back out. A false result
                    // ends parsing, as on an end-group tag.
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
        if (!(obj instanceof Document2)) {
            return false;
        }
        Document2 document2 = (Document2) obj;
        if (this.name == null) {
            if (document2.name != null) {
                return false;
            }
        } else if (!this.name.equals(document2.name)) {
            return false;
        }
        // Arrays compare element-wise, so two instances with equal pages but different array
        // objects are equal.
        if (!InternalNano.equals(this.pages, document2.pages)) {
            return false;
        }
        if (!unknownFieldDataEquals(document2)) {
            result = false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier hash seeded with 17 (17 * 31 = 527) so it agrees with equals.
        return (((((this.name == null ? 0 : this.name.hashCode()) + 527) * 31) + InternalNano.hashCode(this.pages)) * 31) + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Calls equals on name directly, so a null name throws here instead of being skipped.
        if (!this.name.equals("")) {
            output.writeString(1, this.name);
        }
        if (this.pages != null && this.pages.length > 0) {
            for (int i = 0; i < this.pages.length; i++) {
                NamedDetails namedDetails = this.pages[i];
                // Null slots in pages are skipped when writing, and computeSerializedSize must
                // skip the same ones.
                if (namedDetails != null) {
                    output.writeMessage(2, namedDetails);
                }
            }
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if (!this.name.equals("")) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(1, this.name);
        }
        if (this.pages != null && this.pages.length > 0) {
            for (int i = 0; i < this.pages.length; i++) {
                NamedDetails namedDetails = this.pages[i];
                if (namedDetails != null) {
                    computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(2, namedDetails);
                }
            }
        }
        return computeSerializedSize;
    }

    public static Document2 parseFrom(byte[] bArr) throws IOException {
        return (Document2) MessageNano.mergeFrom(new Document2(), bArr);
    }
}
