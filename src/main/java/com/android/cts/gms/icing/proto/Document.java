/*
 * Holds one document's fields and converts them to and from the protobuf wire format: a timestamp,
 * strings, a local id, a kind code, an optional Payload of extras, a list of NamedDetails and a
 * score. mergeFrom maps each key to a field and passes unrecognised keys to storeUnknownField.
 * writeTo emits fields 1 to 16 in field-number order, which differs from the declaration order,
 * and computeSerializedSize counts exactly the fields writeTo emits. Empty strings and zero ints
 * are left out, except score, whose omitted value is -1. Batch holds these as its repeated field
 * 3.
 */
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
    /**
     * Field numbers: timestamp 1, uri 2, localId 3, kind 4, intentUri 5, packageName 6, actionType
     * 7, version 8, extras 9, mimeType 10, documentId 11, subActions 12, name 13, url 14, type 15,
     * score 16.
     */
    public long timestamp = 0;
    public String uri = "";
    public String name = "";
    public String mimeType = "";
    public int localId = 0;
    /**
     * mergeFrom only takes 0 through 4 from input and leaves kind unchanged for any other value.
     */
    public int kind = 0;
    public String documentId = "";
    public String url = "";
    public String intentUri = "";
    public String packageName = "";
    public String actionType = "";
    public String type = "";
    public String version = "";
    /**
     * Stays null until field 9 is read, and writeTo and computeSerializedSize skip it while it is
     * null.
     */
    public Payload extras = null;
    public NamedDetails[] subActions = NamedDetails.emptyArray();
    /**
     * Rank defaults to -1, not 0, so -1 is the value that is left out on write, while a score of 0
     * is written.
     */
    public int score = -1;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        // Each pass reads one key. A continue moves to the next key, while break leaves only the
        // switch and reaches return this.
        while (true) {
            int tag = input.a();
            switch (tag) {
                // A key of 0 cannot name a field, since field numbers start at 1, so it ends
                // reading.
                case 0:
                    break;
                // A key is the field number times 8 plus wire type 0 for varints or 2 for
                // length-delimited data. For example, 24 is field 3 as a varint and 42 is field 5
                // as length-delimited data.
                case 8:
                    timestamp = input.j();
                    continue;
                case 18:
                    uri = input.e();
                    continue;
                case 24:
                    localId = input.i();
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
                            // Reached only for 0 through 4. A value of 7 falls out of the inner
                            // switch and leaves an earlier kind, such as 2, as it was.
                            kind = n;
                    }
                    continue;
                case 42:
                    // Field numbers are not in the same order as the field declarations; field 5
                    // is intentUri and field 10 is mimeType.
                    this.intentUri = input.e();
                    continue;
                case 50:
                    packageName = input.e();
                    continue;
                case 58:
                    actionType = input.e();
                    continue;
                case 66:
                    version = input.e();
                    continue;
                case 74:
                    // An existing extras Payload is reused, so a repeated field 9 goes into the
                    // same object instead of a fresh one.
                    if (extras == null) {
                        extras = new Payload();
                    }
                    input.a(extras);
                    continue;
                case 82:
                    mimeType = input.e();
                    continue;
                case 90:
                    documentId = input.e();
                    continue;
                case 98:
                    // Same run-length growth as the other repeated fields: existing subActions stay
                    // first, and each new NamedDetails is read as a extras message.
                    int count = WireFormatNano.b(input, 98);
                    int i = subActions == null ? 0 : subActions.length;
                    // With 1 subAction held and count 2, newArray has 3 slots: slot 0 is copied
                    // and slots 1 and 2 are filled below.
                    NamedDetails[] newArray = new NamedDetails[i + count];
                    if (i != 0) {
                        System.arraycopy(subActions, 0, newArray, 0, i);
                    }
                    // Each new element except the last is followed by an extra input.a() call, and
                    // the last is read after the loop without one.
                    while (i < newArray.length - 1) {
                        newArray[i] = new NamedDetails();
                        input.a(newArray[i]);
                        input.a();
                        i++;
                    }
                    newArray[i] = new NamedDetails();
                    input.a(newArray[i]);
                    subActions = newArray;
                    continue;
                case 106:
                    name = input.e();
                    continue;
                case 114:
                    url = input.e();
                    continue;
                case 122:
                    type = input.e();
                    continue;
                // 128 is field 16 as a varint (16 times 8). Because it exceeds 127, its key takes
                // two varint bytes.
                case 128:
                    score = input.i();
                    continue;
                default:
                    // When storeUnknownField returns false, the break ends reading; otherwise the
                    // next key is read.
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
        // Uses double-checked creation. The volatile field lets callers skip the lock once the
        // empty array exists, and the second check under the lock on InternalNano.a means only one
        // thread assigns it.
        if (emptyCache == null) {
            synchronized (InternalNano.a) {
                if (emptyCache == null) {
                    emptyCache = new Document[0];
                }
            }
        }
        return emptyCache;
    }

    /**
     * Resets cachedSize to -1, which marks the serialized size as not yet computed.
     */
    public Document() {
        unknownFieldData = null;
        cachedSize = -1;
    }

    /**
     * Strings and extras use a null-safe comparison, so two nulls count as equal and a null never
     * matches a non-null value. subActions and unknown data go through their own helpers.
     */
    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Document)) {
            return false;
        }
        Document other = (Document) o;
        // Every field, extras payload, chunk array and unknown data must match; longs and ints are
        // compared by value.
        return this.timestamp == other.timestamp &&
                (uri == null ?
                        other.uri == null :
                        uri.equals(other.uri)) &&
                (name == null ?
                        other.name == null :
                        name.equals(other.name)) &&
                (mimeType == null ?
                        other.mimeType == null :
                        mimeType.equals(other.mimeType)) &&
                this.localId == other.localId &&
                this.kind == other.kind &&
                (documentId == null ?
                        other.documentId == null :
                        documentId.equals(other.documentId)) &&
                (url == null ?
                        other.url == null :
                        url.equals(other.url)) &&
                (intentUri == null ?
                        other.intentUri == null :
                        intentUri.equals(other.intentUri)) &&
                (packageName == null ?
                        other.packageName == null :
                        packageName.equals(other.packageName)) &&
                (actionType == null ?
                        other.actionType == null :
                        actionType.equals(other.actionType)) &&
                (type == null ?
                        other.type == null :
                        type.equals(other.type)) &&
                (version == null ?
                        other.version == null :
                        version.equals(other.version)) &&
                (extras == null ?
                        other.extras == null :
                        extras.equals(other.extras)) &&
                InternalNano.a(subActions, other.subActions) &&
                this.score == other.score &&
                unknownFieldDataEquals(other);
    }

    @Override
    public final int hashCode() {
        // Feeds every member that equals compares, in the same order, through the 17-and-31
        // multiplier pattern. Null strings and a null extras each contribute 0.
        int hash = 17;
        // Folds the 64-bit timestamp into an int by XOR of its two halves, matching the Long.hashCode
        // pattern.
        hash = 31 * hash + ((int) (this.timestamp ^ (this.timestamp >>> 32)));
        hash = 31 * hash + (uri == null ? 0 : uri.hashCode());
        hash = 31 * hash + (name == null ? 0 : name.hashCode());
        hash = 31 * hash + (mimeType == null ? 0 : mimeType.hashCode());
        hash = 31 * hash + this.localId;
        hash = 31 * hash + this.kind;
        hash = 31 * hash + (documentId == null ? 0 : documentId.hashCode());
        hash = 31 * hash + (url == null ? 0 : url.hashCode());
        hash = 31 * hash + (intentUri == null ? 0 : intentUri.hashCode());
        hash = 31 * hash + (packageName == null ? 0 : packageName.hashCode());
        hash = 31 * hash + (actionType == null ? 0 : actionType.hashCode());
        hash = 31 * hash + (type == null ? 0 : type.hashCode());
        hash = 31 * hash + (version == null ? 0 : version.hashCode());
        hash = 31 * hash + (extras == null ? 0 : extras.hashCode());
        hash = 31 * hash + InternalNano.a(subActions);
        hash = 31 * hash + this.score;
        hash = 31 * hash + unknownFieldDataHashCode();
        return hash;
    }

    /**
     * A fresh Document writes nothing of its own: its zero numbers, empty strings, null extras,
     * empty subActions and score of -1 are all skipped, leaving only the base class output.
     */
    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (this.timestamp != 0) {
            output.b(1, this.timestamp);
        }
        if (!uri.equals("")) {
            output.a(2, uri);
        }
        if (this.localId != 0) {
            output.a(3, this.localId);
        }
        if (this.kind != 0) {
            output.a(4, this.kind);
        }
        if (!this.intentUri.equals("")) {
            output.a(5, this.intentUri);
        }
        if (!packageName.equals("")) {
            output.a(6, packageName);
        }
        if (!actionType.equals("")) {
            output.a(7, actionType);
        }
        if (!version.equals("")) {
            output.a(8, version);
        }
        if (extras != null) {
            output.a(9, extras);
        }
        if (!mimeType.equals("")) {
            output.a(10, mimeType);
        }
        if (!documentId.equals("")) {
            output.a(11, documentId);
        }
        // Null entries are skipped here and in computeSerializedSize alike, so an array of 3 with
        // one null writes two field-12 entries.
        if (subActions != null && subActions.length > 0) {
            int i = 0;
            while (i < subActions.length) {
                NamedDetails element = subActions[i];
                if (element != null) {
                    output.a(12, element);
                }
                i++;
            }
        }
        if (!name.equals("")) {
            output.a(13, name);
        }
        if (!url.equals("")) {
            output.a(14, url);
        }
        if (!type.equals("")) {
            output.a(15, type);
        }
        if (this.score != -1) {
            output.a(16, this.score);
        }
        // Runs after all known fields, so whatever the base class writes comes last.
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // Starts from the base class size and adds the same fields under the same tests as
        // writeTo. A condition changed in one method must change in the other, or the computed
        // size will not match the bytes written.
        int size = super.computeSerializedSize();
        if (this.timestamp != 0) {
            size += CodedOutputByteBufferNano.f(1, this.timestamp);
        }
        if (!uri.equals("")) {
            size += CodedOutputByteBufferNano.b(2, uri);
        }
        if (this.localId != 0) {
            size += CodedOutputByteBufferNano.f(3, this.localId);
        }
        if (this.kind != 0) {
            size += CodedOutputByteBufferNano.f(4, this.kind);
        }
        if (!this.intentUri.equals("")) {
            size += CodedOutputByteBufferNano.b(5, this.intentUri);
        }
        if (!packageName.equals("")) {
            size += CodedOutputByteBufferNano.b(6, packageName);
        }
        if (!actionType.equals("")) {
            size += CodedOutputByteBufferNano.b(7, actionType);
        }
        if (!version.equals("")) {
            size += CodedOutputByteBufferNano.b(8, version);
        }
        if (extras != null) {
            size += CodedOutputByteBufferNano.b(9, extras);
        }
        if (!mimeType.equals("")) {
            size += CodedOutputByteBufferNano.b(10, mimeType);
        }
        if (!documentId.equals("")) {
            size += CodedOutputByteBufferNano.b(11, documentId);
        }
        if (subActions != null && subActions.length > 0) {
            int i = 0;
            while (i < subActions.length) {
                NamedDetails element = subActions[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano.b(12, element);
                }
                i++;
            }
        }
        if (!name.equals("")) {
            size += CodedOutputByteBufferNano.b(13, name);
        }
        if (!url.equals("")) {
            size += CodedOutputByteBufferNano.b(14, url);
        }
        if (!type.equals("")) {
            size += CodedOutputByteBufferNano.b(15, type);
        }
        // Uses the same -1 default test as writeTo, so a score of 0 is counted.
        if (this.score != -1) {
            size += CodedOutputByteBufferNano.f(16, this.score);
        }
        return size;
    }
}
