/*
 * A protobuf nano message with two repeated nested-message fields, field 1 holding TermData and
 * field 2 holding BlobData, each element sent under its own tag. DocumentEntry keeps an array of
 * these as its sections. Null array slots are skipped both when writing and when sizing, so the
 * two paths stay in agreement.
 */
package com.android.cts.gms.icing;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class PropertyGroup extends MessageNano {
    private static volatile PropertyGroup[] emptyCache;
    public BlobData[] blobs;
    public TermData[] terms;

    /**
     * This is the same lazily built, shared, double-checked empty array as in the other message
     * types; DocumentEntry's constructor uses it as the default for sections.
     */
    public static PropertyGroup[] emptyArray() {
        if (emptyCache == null) {
            synchronized (InternalNano.a) {
                if (emptyCache == null) {
                    emptyCache = new PropertyGroup[0];
                }
            }
        }
        return emptyCache;
    }

    /**
     * Both arrays start as shared empty arrays, so a fresh group writes no fields.
     */
    public PropertyGroup() {
        this.terms = TermData.emptyArray();
        this.blobs = BlobData.emptyArray();
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof PropertyGroup)) {
            return false;
        }
        PropertyGroup other = (PropertyGroup) o;
        if (!InternalNano.a(this.terms, other.terms)) {
            return false;
        }
        if (!InternalNano.a(this.blobs, other.blobs)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Seeded with 527 (17 * 31) and folded with 31, terms before blobs, the same order equals
        // compares them.
        return ((InternalNano.a(this.terms) + 527) * 31) + InternalNano.a(this.blobs);
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        // Null elements are skipped, so an array of three with one null writes two field 1
        // entries, and computeSerializedSize skips the same slot.
        if (this.terms != null && this.terms.length > 0) {
            for (TermData element : this.terms) {
                if (element != null) {
                    output.a(1, element);
                }
            }
        }
        if (this.blobs != null && this.blobs.length > 0) {
            for (BlobData element2 : this.blobs) {
                if (element2 != null) {
                    output.a(2, element2);
                }
            }
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.terms != null && this.terms.length > 0) {
            for (TermData element : this.terms) {
                if (element != null) {
                    size += CodedOutputByteBufferNano.b(1, element);
                }
            }
        }
        // An early return here gives the same result as running the loop below over an empty or
        // null array.
        if (this.blobs == null || this.blobs.length <= 0) {
            return size;
        }
        for (BlobData element2 : this.blobs) {
            if (element2 != null) {
                size += CodedOutputByteBufferNano.b(2, element2);
            }
        }
        return size;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 is field 1 with wire type 2, one TermData per tag; existing terms stay in
                // front, and each new slot gets a fresh instance for the input to fill.
                case 10:
                    int arrayLength = WireFormatNano.b(input, 10);
                    int arrayLength2 = this.terms == null ? 0 : this.terms.length;
                    TermData[] newArray = new TermData[(arrayLength2 + arrayLength)];
                    if (arrayLength2 != 0) {
                        System.arraycopy(this.terms, 0, newArray, 0, arrayLength2);
                    }
                    // Between elements, the next repeated tag is consumed with the same call the
                    // outer loop uses for tags; the last element skips it so that the outer loop
                    // reads the following tag.
                    while (arrayLength2 < newArray.length - 1) {
                        newArray[arrayLength2] = new TermData();
                        input.a(newArray[arrayLength2]);
                        input.a();
                        arrayLength2++;
                    }
                    newArray[arrayLength2] = new TermData();
                    input.a(newArray[arrayLength2]);
                    this.terms = newArray;
                    break;
                // Tag 18 is field 2 with wire type 2, one BlobData per tag, appended the same way
                // as terms.
                case 18:
                    int arrayLength3 = WireFormatNano.b(input, 18);
                    int arrayLength4 = this.blobs == null ? 0 : this.blobs.length;
                    BlobData[] newArray2 = new BlobData[(arrayLength4 + arrayLength3)];
                    if (arrayLength4 != 0) {
                        System.arraycopy(this.blobs, 0, newArray2, 0, arrayLength4);
                    }
                    while (arrayLength4 < newArray2.length - 1) {
                        newArray2[arrayLength4] = new BlobData();
                        input.a(newArray2[arrayLength4]);
                        input.a();
                        arrayLength4++;
                    }
                    newArray2[arrayLength4] = new BlobData();
                    input.a(newArray2[arrayLength4]);
                    this.blobs = newArray2;
                    break;
                // Other tags go to the skip helper; a false result ends parsing and returns the
                // group as read so far.
                default:
                    if (WireFormatNano.a(input, tag)) {
                        break;
                    }
                    return this;
            }
        }
    }
}
