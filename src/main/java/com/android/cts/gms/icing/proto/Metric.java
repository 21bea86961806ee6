/*
 * Holds a metric with a name, a label, a double weight and a list of string tags, and converts it
 * to and from the protobuf wire format. mergeFrom maps keys to these four fields and passes
 * unrecognised ones to storeUnknownField. writeTo emits fields 1 to 4, and computeSerializedSize
 * counts the same fields under the same tests. The weight is compared, hashed and tested for its
 * default through its raw bits rather than with ==.
 */
package com.android.cts.gms.icing.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

/**
 * A MessageNano derived, internal representation of a document metric.
 */
public final class Metric extends ExtendableMessageNano {
    public String name = "";
    public String label = "";
    public double weight = 0.0;
    public String[] tags = WireFormatNano.f;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {

        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    break;
                // 10 and 18 are fields 1 and 2 as length-delimited data, and 25 is field 3 with
                // wire type 1, a fixed 64-bit value whose bits become the double.
                case 10:
                    name = input.e();
                    continue;
                case 18:
                    label = input.e();
                    continue;
                case 25:
                    weight = Double.longBitsToDouble(input.l());
                    continue;
                // 34 is field 4 as length-delimited data. Each tag string is its own field-4
                // entry, appended after any tags already held; for example, 2 held and count 3
                // gives 5.
                case 34:
                    int count = WireFormatNano.b(input, 34);
                    int i = tags == null ? 0 : tags.length;
                    String[] newArray = new String[i + count];
                    if (i != 0) {
                        System.arraycopy(tags, 0, newArray, 0, i);
                    }
                    // Every new string except the last is followed by an extra input.a() call, and
                    // the last is read after the loop.
                    while (i < newArray.length - 1) {
                        newArray[i] = input.e();
                        input.a();
                        i++;
                    }
                    newArray[i] = input.e();
                    tags = newArray;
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

    private volatile static Metric[] emptyCache;

    /**
     * Returns an empty array
     */
    public static Metric[] emptyArray() {
        if (emptyCache == null) {
            synchronized (InternalNano.a) {
                if (emptyCache == null) {
                    emptyCache = new Metric[0];
                }
            }
        }
        return emptyCache;
    }

    public Metric() {
        unknownFieldData = null;
        cachedSize = -1;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Metric)) {
            return false;
        }
        Metric other = (Metric) o;
        // Comparing weights by bits makes NaN equal to NaN and makes 0.0 unequal to -0.0, which
        // matches the bit-based hash below.
        return (name == null ?
                other.name == null :
                name.equals(other.name)) &&
                (label == null ?
                        other.label == null :
                        label.equals(other.label)) &&
                Double.doubleToLongBits(weight) ==
                        Double.doubleToLongBits(other.weight) &&
                InternalNano.a(tags, other.tags) &&
                unknownFieldDataEquals(other);
    }

    @Override
    public final int hashCode() {
        int hash = 17;
        hash = 31 * hash + (name == null ? 0 : name.hashCode());
        hash = 31 * hash + (label == null ? 0 : label.hashCode());
        long v = Double.doubleToLongBits(weight);
        hash = 31 * hash + (int) (v ^ (v >>> 32));
        hash = 31 * hash + InternalNano.a(tags);
        hash = 31 * hash + unknownFieldDataHashCode();
        return hash;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (!name.equals("")) {
            output.a(1, name);
        }
        if (!label.equals("")) {
            output.a(2, label);
        }
        // The default test also works on bits, so -0.0 differs from 0.0 and is written, while 0.0
        // is left out.
        if (Double.doubleToLongBits(weight) != Double.doubleToLongBits(0.0)) {
            output.a(3, weight);
        }
        if (tags != null && tags.length > 0) {
            int i = 0;
            while (i < tags.length) {
                String element = tags[i];
                if (element != null) {
                    output.a(4, element);
                }
                i++;
            }
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (!name.equals("")) {
            size += CodedOutputByteBufferNano.b(1, name);
        }
        if (!label.equals("")) {
            size += CodedOutputByteBufferNano.b(2, label);
        }
        if (Double.doubleToLongBits(weight) != Double.doubleToLongBits(0.0)) {
            // A double is always 8 bytes on the wire, hence the + 8 next to the field-3 term.
            size += CodedOutputByteBufferNano.c(3) + 8;
        }
        if (tags != null && tags.length > 0) {
            // Tags are sized in one pass: dataSize sums a per-string amount for each non-null
            // entry and count tallies those entries.
            int dataSize = 0;
            int count = 0;
            int i = 0;
            while (i < tags.length) {
                String element = tags[i];
                if (element != null) {
                    count++;
                    dataSize += CodedOutputByteBufferNano.a(element);
                }
                i++;
            }
            size += dataSize;
            // Key 34 is below 128 and so encodes as one varint byte, which gives 1 byte per
            // non-null tag; for example, 3 tags with one null add 2 bytes.
            size += 1 * count;
        }
        return size;
    }
}
