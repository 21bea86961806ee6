package com.android.cts.gms.icing.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

/**
 * A MessageNano derived, internal representation of a document.
 */
public final class Document extends ExtendableMessageNano {
    public long id = 0;
    public String uri = "";
    public String title = "";
    public String mimeType = "";
    public int length = 0;
    /**
     * Document kinds accepted on read are 0 to 4.
     */
    public int kind = 0;
    public String label = "";
    public String description = "";
    public String keyword = "";
    public String source = "";
    public String owner = "";
    public String category = "";
    public String version = "";
    public Payload nested = null;
    public NamedDetails[] chunks = NamedDetails.emptyArray();
    /**
     * Rank defaults to -1, not 0, so -1 is the value that is left out on write, while a rank of 0
     * is written.
     */
    public int rank = -1;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    break;
                case 8:
                    id = input.j();
                    continue;
                case 18:
                    uri = input.e();
                    continue;
                case 24:
                    length = input.i();
                    continue;
                case 32:
                    int n = input.i();
                    // Unknown kinds are ignored.
                    switch (n) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                            kind = n;
                    }
                    continue;
                case 42:
                    // Field numbers are not in the same order as the field declarations; field 5
                    // is keyword and field 10 is mimeType.
                    this.keyword = input.e();
                    continue;
                case 50:
                    source = input.e();
                    continue;
                case 58:
                    owner = input.e();
                    continue;
                case 66:
                    version = input.e();
                    continue;
                case 74:
                    // A repeated field-9 entry merges into the existing payload instead of
                    // replacing it.
                    if (nested == null) {
                        nested = new Payload();
                    }
                    input.a(nested);
                    continue;
                case 82:
                    mimeType = input.e();
                    continue;
                case 90:
                    label = input.e();
                    continue;
                case 98:
                    // Same run-length growth as the other repeated fields: existing chunks stay
                    // first, and each new NamedDetails is read as a nested message.
                    int count = WireFormatNano.b(input, 98);
                    int i = chunks == null ? 0 : chunks.length;
                    NamedDetails[] newArray = new NamedDetails[i + count];
                    if (i != 0) {
                        System.arraycopy(chunks, 0, newArray, 0, i);
                    }
                    while (i < newArray.length - 1) {
                        newArray[i] = new NamedDetails();
                        input.a(newArray[i]);
                        input.a();
                        i++;
                    }
                    newArray[i] = new NamedDetails();
                    input.a(newArray[i]);
                    chunks = newArray;
                    continue;
                case 106:
                    title = input.e();
                    continue;
                case 114:
                    description = input.e();
                    continue;
                case 122:
                    category = input.e();
                    continue;
                // Field 16 needs a two-byte tag, so its tag value is 128 rather than fitting in
                // one byte.
                case 128:
                    rank = input.i();
                    continue;
                default:
                    if (!storeUnknownField(input, tag)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }

    private volatile static Document[] emptyCache;

    /**
     * Returns an empty array
     */
    public static Document[] emptyArray() {
        if (emptyCache == null) {
            synchronized (InternalNano.a) {
                if (emptyCache == null) {
                    emptyCache = new Document[0];
                }
            }
        }
        return emptyCache;
    }

    public Document() {
        unknownFieldData = null;
        cachedSize = -1;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Document)) {
            return false;
        }
        Document other = (Document) o;
        // Every field, nested payload, chunk array and unknown data must match; longs and ints are
        // compared by value.
        return this.id == other.id &&
                (uri == null ?
                        other.uri == null :
                        uri.equals(other.uri)) &&
                (title == null ?
                        other.title == null :
                        title.equals(other.title)) &&
                (mimeType == null ?
                        other.mimeType == null :
                        mimeType.equals(other.mimeType)) &&
                this.length == other.length &&
                this.kind == other.kind &&
                (label == null ?
                        other.label == null :
                        label.equals(other.label)) &&
                (description == null ?
                        other.description == null :
                        description.equals(other.description)) &&
                (keyword == null ?
                        other.keyword == null :
                        keyword.equals(other.keyword)) &&
                (source == null ?
                        other.source == null :
                        source.equals(other.source)) &&
                (owner == null ?
                        other.owner == null :
                        owner.equals(other.owner)) &&
                (category == null ?
                        other.category == null :
                        category.equals(other.category)) &&
                (version == null ?
                        other.version == null :
                        version.equals(other.version)) &&
                (nested == null ?
                        other.nested == null :
                        nested.equals(other.nested)) &&
                InternalNano.a(chunks, other.chunks) &&
                this.rank == other.rank &&
                unknownFieldDataEquals(other);
    }

    @Override
    public final int hashCode() {
        int hash = 17;
        // Folds the 64-bit id into an int by XOR of its two halves, matching the Long.hashCode
        // pattern.
        hash = 31 * hash + ((int) (this.id ^ (this.id >>> 32)));
        hash = 31 * hash + (uri == null ? 0 : uri.hashCode());
        hash = 31 * hash + (title == null ? 0 : title.hashCode());
        hash = 31 * hash + (mimeType == null ? 0 : mimeType.hashCode());
        hash = 31 * hash + this.length;
        hash = 31 * hash + this.kind;
        hash = 31 * hash + (label == null ? 0 : label.hashCode());
        hash = 31 * hash + (description == null ? 0 : description.hashCode());
        hash = 31 * hash + (keyword == null ? 0 : keyword.hashCode());
        hash = 31 * hash + (source == null ? 0 : source.hashCode());
        hash = 31 * hash + (owner == null ? 0 : owner.hashCode());
        hash = 31 * hash + (category == null ? 0 : category.hashCode());
        hash = 31 * hash + (version == null ? 0 : version.hashCode());
        hash = 31 * hash + (nested == null ? 0 : nested.hashCode());
        hash = 31 * hash + InternalNano.a(chunks);
        hash = 31 * hash + this.rank;
        hash = 31 * hash + unknownFieldDataHashCode();
        return hash;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        // Write order follows field number, not declaration order; keeping it stable keeps the
        // output bytes stable.
        if (this.id != 0) {
            output.b(1, this.id);
        }
        if (!uri.equals("")) {
            output.a(2, uri);
        }
        if (this.length != 0) {
            output.a(3, this.length);
        }
        if (this.kind != 0) {
            output.a(4, this.kind);
        }
        if (!this.keyword.equals("")) {
            output.a(5, this.keyword);
        }
        if (!source.equals("")) {
            output.a(6, source);
        }
        if (!owner.equals("")) {
            output.a(7, owner);
        }
        if (!version.equals("")) {
            output.a(8, version);
        }
        if (nested != null) {
            output.a(9, nested);
        }
        if (!mimeType.equals("")) {
            output.a(10, mimeType);
        }
        if (!label.equals("")) {
            output.a(11, label);
        }
        // Null chunk entries are dropped on write, so a round trip can shorten the array.
        if (chunks != null && chunks.length > 0) {
            int i = 0;
            while (i < chunks.length) {
                NamedDetails element = chunks[i];
                if (element != null) {
                    output.a(12, element);
                }
                i++;
            }
        }
        if (!title.equals("")) {
            output.a(13, title);
        }
        if (!description.equals("")) {
            output.a(14, description);
        }
        if (!category.equals("")) {
            output.a(15, category);
        }
        if (this.rank != -1) {
            output.a(16, this.rank);
        }
        super.writeTo(output);
    }

    /**
     * Each test here mirrors the matching one in writeTo; a change to either one must be made to
     * both.
     */
    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.id != 0) {
            size += CodedOutputByteBufferNano.f(1, this.id);
        }
        if (!uri.equals("")) {
            size += CodedOutputByteBufferNano.b(2, uri);
        }
        if (this.length != 0) {
            size += CodedOutputByteBufferNano.f(3, this.length);
        }
        if (this.kind != 0) {
            size += CodedOutputByteBufferNano.f(4, this.kind);
        }
        if (!this.keyword.equals("")) {
            size += CodedOutputByteBufferNano.b(5, this.keyword);
        }
        if (!source.equals("")) {
            size += CodedOutputByteBufferNano.b(6, source);
        }
        if (!owner.equals("")) {
            size += CodedOutputByteBufferNano.b(7, owner);
        }
        if (!version.equals("")) {
            size += CodedOutputByteBufferNano.b(8, version);
        }
        if (nested != null) {
            size += CodedOutputByteBufferNano.b(9, nested);
        }
        if (!mimeType.equals("")) {
            size += CodedOutputByteBufferNano.b(10, mimeType);
        }
        if (!label.equals("")) {
            size += CodedOutputByteBufferNano.b(11, label);
        }
        if (chunks != null && chunks.length > 0) {
            int i = 0;
            while (i < chunks.length) {
                NamedDetails element = chunks[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano.b(12, element);
                }
                i++;
            }
        }
        if (!title.equals("")) {
            size += CodedOutputByteBufferNano.b(13, title);
        }
        if (!description.equals("")) {
            size += CodedOutputByteBufferNano.b(14, description);
        }
        if (!category.equals("")) {
            size += CodedOutputByteBufferNano.b(15, category);
        }
        // Uses the same -1 default test as writeTo, so a rank of 0 is counted.
        if (this.rank != -1) {
            size += CodedOutputByteBufferNano.f(16, this.rank);
        }
        return size;
    }
}
