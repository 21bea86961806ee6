/*
 * Defines a protobuf nano message with two repeated string fields, a and b (field numbers 1 and
 * 2), and a repeated c_2 message field, c (field 3). writeTo emits the non-null elements in array
 * order, and computeSerializedSize adds up the bytes for those same elements, so the size matches
 * what is written. mergeFrom appends incoming elements to the arrays already present. Tags that
 * match none of the three fields are passed to storeUnknownField, and the base class writes them
 * back out.
 */
package com.google.d.e.b.d.a.a;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class b_2 extends ExtendableMessageNano {
    /**
     * Values for field 1; a null array or null elements produce no output.
     */
    public String[] a;
    public String[] b;
    /**
     * Entries for field 3; null entries are skipped when writing and sizing, and mergeFrom only
     * adds non-null ones.
     */
    public c_2[] c;

    public b_2() {
        this.a = WireFormatNano.f;
        this.b = WireFormatNano.f;
        // Sharing the array from c_2.a() is harmless because mergeFrom assigns a new array to c
        // rather than writing into the old one.
        this.c = c_2.a();
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        // Each non-null element goes out under field 1 in array order; an empty or null array
        // writes nothing.
        if (this.a != null && this.a.length > 0) {
            for (int i = 0; i < this.a.length; ++i) {
                final String s = this.a[i];
                if (s != null) {
                    output.writeString(1, s);
                }
            }
        }
        if (this.b != null && this.b.length > 0) {
            for (int j = 0; j < this.b.length; ++j) {
                final String s2 = this.b[j];
                if (s2 != null) {
                    output.writeString(2, s2);
                }
            }
        }
        if (this.c != null && this.c.length > 0) {
            for (int k = 0; k < this.c.length; ++k) {
                final c_2 entry = this.c[k];
                if (entry != null) {
                    output.a(3, entry);
                }
            }
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if (this.a != null && this.a.length > 0) {
            int count = 0;
            int size = 0;
            for (int i = 0; i < this.a.length; ++i) {
                final String s = this.a[i];
                if (s != null) {
                    ++count;
                    // The tag cost of count * 1 holds because tag 10 is below 128 and fits in one
                    // varint byte. Example: a = {"ab", null, "c"} gives count 2 and size
                    // (1+2)+(1+1) = 5, so the field adds 7 bytes.
                    size += CodedOutputByteBufferNano.computeStringSizeNoTag(s);
                }
            }
            // one tag byte per element
            computeSerializedSize = computeSerializedSize + size + count * 1;
        }
        if (this.b != null && this.b.length > 0) {
            int count2 = 0;
            int size2 = 0;
            for (int j = 0; j < this.b.length; ++j) {
                final String s2 = this.b[j];
                if (s2 != null) {
                    ++count2;
                    size2 += CodedOutputByteBufferNano.computeStringSizeNoTag(s2);
                }
            }
            computeSerializedSize = computeSerializedSize + size2 + count2 * 1;
        }
        if (this.c != null && this.c.length > 0) {
            for (int k = 0; k < this.c.length; ++k) {
                final c_2 entry = this.c[k];
                if (entry != null) {
                    // Each non-null entry is sized with CodedOutputByteBufferNano.b under field
                    // number 3, pairing with output.a(3, entry) in writeTo.
                    computeSerializedSize += CodedOutputByteBufferNano.b(3, entry);
                }
            }
        }
        return computeSerializedSize;
    }

    @Override
    public final MessageNano mergeFrom(final CodedInputByteBufferNano input) {
        while (true) {
            // The value from input.a() selects a case; 10, 18 and 26 are (field << 3) | 2, the
            // length-delimited wire type for fields 1, 2 and 3.
            final int tag = input.a();
            switch (tag) {
                default: {
                    // Unrecognised tags are kept as unknown fields; when storeUnknownField returns
                    // false, merging stops.
                    if (!this.storeUnknownField(input, tag)) {
                        return this;
                    }
                    continue;
                }
                case 0: {
                    return this;
                }
                case 10: {
                    // grow the array by the run of consecutive entries with this tag
                    final int arrayLength = WireFormatNano.b(input, 10);
                    int length;
                    if (this.a == null) {
                        length = 0;
                    }
                    else {
                        length = this.a.length;
                    }
                    // New elements follow the existing ones, so merging twice concatenates rather
                    // than replaces; a null array counts as length 0.
                    final String[] names = new String[arrayLength + length];
                    if (length != 0) {
                        System.arraycopy(this.a, 0, names, 0, length);
                    }
                    // Every slot but the last reads a string and then makes one more input.a()
                    // call whose result is dropped; the last slot omits that call, leaving the
                    // next input.a() to the outer switch. Example: existing length 2 and
                    // arrayLength 3 give 5 slots; indices 2 and 3 are read in the loop and index 4
                    // after it.
                    for (int i = length; i < names.length - 1; ++i) {
                        names[i] = input.e();
                        input.a();
                    }
                    names[names.length - 1] = input.e();
                    this.a = names;
                    continue;
                }
                case 18: {
                    final int arrayLength2 = WireFormatNano.b(input, 18);
                    int length2;
                    if (this.b == null) {
                        length2 = 0;
                    }
                    else {
                        length2 = this.b.length;
                    }
                    final String[] tags = new String[arrayLength2 + length2];
                    if (length2 != 0) {
                        System.arraycopy(this.b, 0, tags, 0, length2);
                    }
                    for (int j = length2; j < tags.length - 1; ++j) {
                        tags[j] = input.e();
                        input.a();
                    }
                    tags[tags.length - 1] = input.e();
                    this.b = tags;
                    continue;
                }
                case 26: {
                    final int arrayLength3 = WireFormatNano.b(input, 26);
                    int length3;
                    if (this.c == null) {
                        length3 = 0;
                    }
                    else {
                        length3 = this.c.length;
                    }
                    final c_2[] entries = new c_2[arrayLength3 + length3];
                    if (length3 != 0) {
                        System.arraycopy(this.c, 0, entries, 0, length3);
                    }
                    // Each new slot gets a fresh c_2 filled by readMessage, and the last one is
                    // read outside the loop for the same reason as in case 10.
                    for (int k = length3; k < entries.length - 1; ++k) {
                        entries[k] = new c_2();
                        input.readMessage(entries[k]);
                        input.a();
                    }
                    entries[entries.length - 1] = new c_2();
                    input.readMessage(entries[entries.length - 1]);
                    this.c = entries;
                    continue;
                }
            }
        }
    }
}
