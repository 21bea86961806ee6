/*
 * Holds three repeated nested messages and converts them to and from the protobuf wire format:
 * headers of Metric (field 1), sections of Section2 (field 2) and footers of Property2 (field 3).
 * mergeFrom appends each run of same-tag entries to the matching array, so calling it again on the
 * same instance accumulates entries. writeTo emits the arrays in field order and skips null slots.
 * computeSerializedSize walks the same arrays with the same null checks, so the precomputed length
 * matches the output. Unrecognised tags are kept by the base class and re-emitted by
 * super.writeTo.
 */
package com.android.cts.gms.icing.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class Index extends ExtendableMessageNano {
    public Property2[] footers;
    public Metric[] headers;
    public Section2[] sections;

    /**
     * Starts with shared empty arrays rather than null, so a fresh instance has length 0
     * everywhere.
     */
    public Index() {
        this.headers = Metric.emptyArray();
        this.sections = Section2.emptyArray();
        this.footers = Property2.emptyArray();
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10: {
                    // getRepeatedFieldArrayLength counts how many consecutive tag-10 entries
                    // follow, so the array grows once per run. For example, 2 existing headers
                    // plus a run of 3 give a new array of 5, with the old 2 copied into slots 0
                    // and 1.
                    int length = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                    int i = this.headers == null ? 0 : this.headers.length;
                    Metric[] newArray = new Metric[(i + length)];
                    if (i != 0) {
                        System.arraycopy(this.headers, 0, newArray, 0, i);
                    }
                    // Every entry but the last is followed by a readTag that consumes the next,
                    // identical tag. The last entry is read after the loop, so the tag after the
                    // run is left for the outer readTag. Continuing the example, slots 2 and 3 are
                    // read here and slot 4 below.
                    while (i < newArray.length - 1) {
                        newArray[i] = new Metric();
                        input.readMessage(newArray[i]);
                        input.readTag();
                        i++;
                    }
                    newArray[i] = new Metric();
                    input.readMessage(newArray[i]);
                    this.headers = newArray;
                    break;
                }
                case 18: {
                    // Tag 18 is field 2, length-delimited; it uses the same append scheme as
                    // headers.
                    int length = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    int i = this.sections == null ? 0 : this.sections.length;
                    Section2[] newArray = new Section2[(i + length)];
                    if (i != 0) {
                        System.arraycopy(this.sections, 0, newArray, 0, i);
                    }
                    while (i < newArray.length - 1) {
                        newArray[i] = new Section2();
                        input.readMessage(newArray[i]);
                        input.readTag();
                        i++;
                    }
                    newArray[i] = new Section2();
                    input.readMessage(newArray[i]);
                    this.sections = newArray;
                    break;
                }
                case 26: {
                    // Tag 26 is field 3, length-delimited; same append scheme.
                    int length = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                    int i = this.footers == null ? 0 : this.footers.length;
                    Property2[] newArray = new Property2[(i + length)];
                    if (i != 0) {
                        System.arraycopy(this.footers, 0, newArray, 0, i);
                    }
                    while (i < newArray.length - 1) {
                        newArray[i] = new Property2();
                        input.readMessage(newArray[i]);
                        input.readTag();
                        i++;
                    }
                    newArray[i] = new Property2();
                    input.readMessage(newArray[i]);
                    this.footers = newArray;
                    break;
                }
                default:
                    // If storeUnknownField returns false, parsing stops and returns what has been
                    // read.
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
        if (!(obj instanceof Index)) {
            return false;
        }
        Index index = (Index) obj;
        // Arrays compare element-wise, in the same order that hashCode combines them.
        if (!InternalNano.equals(this.headers, index.headers)) {
            return false;
        }
        if (!InternalNano.equals(this.sections, index.sections)) {
            return false;
        }
        if (!InternalNano.equals(this.footers, index.footers)) {
            return false;
        }
        if (!unknownFieldDataEquals(index)) {
            result = false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        return (((((((InternalNano.hashCode(this.headers) + 527) * 31) + InternalNano.hashCode(this.sections)) * 31) + InternalNano.hashCode(this.footers)) * 31) + unknownFieldDataHashCode());
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // i serves only the footers loop below; the other arrays use their own counters.
        int i = 0;
        if (this.headers != null && this.headers.length > 0) {
            for (int i2 = 0; i2 < this.headers.length; i2++) {
                Metric metric = this.headers[i2];
                // Null slots are skipped here, and computeSerializedSize skips the same ones;
                // otherwise the written length would disagree with the computed size.
                if (metric != null) {
                    output.writeMessage(1, metric);
                }
            }
        }
        if (this.sections != null && this.sections.length > 0) {
            for (int i3 = 0; i3 < this.sections.length; i3++) {
                Section2 section2 = this.sections[i3];
                if (section2 != null) {
                    output.writeMessage(2, section2);
                }
            }
        }
        if (this.footers != null && this.footers.length > 0) {
            while (i < this.footers.length) {
                Property2 property2 = this.footers[i];
                if (property2 != null) {
                    output.writeMessage(3, property2);
                }
                i++;
            }
        }
        // Unknown fields are written after all known fields.
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // Mirrors writeTo field by field, so a change to one needs the same change in the other.
        int i = 0;
        int computeSerializedSize = super.computeSerializedSize();
        if (this.headers != null && this.headers.length > 0) {
            for (int i2 = 0; i2 < this.headers.length; i2++) {
                Metric metric = this.headers[i2];
                if (metric != null) {
                    computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, metric);
                }
            }
        }
        if (this.sections != null && this.sections.length > 0) {
            for (int i3 = 0; i3 < this.sections.length; i3++) {
                Section2 section2 = this.sections[i3];
                if (section2 != null) {
                    computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(2, section2);
                }
            }
        }
        if (this.footers != null && this.footers.length > 0) {
            while (i < this.footers.length) {
                Property2 property2 = this.footers[i];
                if (property2 != null) {
                    computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(3, property2);
                }
                i++;
            }
        }
        return computeSerializedSize;
    }
}
