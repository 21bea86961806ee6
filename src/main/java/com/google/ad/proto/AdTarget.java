/*
 * Holds an optional enum-like mode plus two optional nested messages, targeting and format, as a
 * protocol-buffer message for the nano runtime. Serialization writes the set fields in order 1, 2,
 * 3 and then unknown data, and computeSerializedSize sums the same pieces. mergeFrom accepts mode
 * only in 0..3 and merges repeated occurrences of a nested field into the instance already held.
 */
package com.google.ad.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class AdTarget extends ExtendableMessageNano {
    public Integer mode;

    public SingleStringMessage targeting;

    public CarStateHandler format;

    public AdTarget() {
        mode = null;
        targeting = null;
        format = null;
        unknownFieldData = null;
        cachedSize = -1;
    }

    @Override
    public final boolean equals(final Object rhsO) {
        if (rhsO == this) { return true; }
        if (!(rhsO instanceof AdTarget)) { return false; }
        final AdTarget rhs2 = (AdTarget) rhsO;
        // Nested messages are compared with their own equals, so equality is deep.
        if (mode == null) { if (rhs2.mode != null) { return false; } }
        else if (!mode.equals(rhs2.mode)) { return false; }
        if (targeting == null) { if (rhs2.targeting != null) { return false; } }
        else if (!targeting.equals(rhs2.targeting)) { return false; }
        if (format == null) { if (rhs2.format != null) { return false; } }
        else if (!format.equals(rhs2.format)) { return false; }
        return unknownFieldDataEquals(rhs2);
    }

    @Override
    public final int hashCode() {
        // mode contributes its int value directly; mode 2 with both messages null gives 31 * 31 *
        // 31 * (2 + 527) = 15759439 before the unknown-field hash.
        int c = mode == null ? 0 : mode.intValue();
        c = 31 * (c + 527);
        c = 31 * (c + (targeting == null ? 0 : targeting.hashCode()));
        c = 31 * (c + (format != null ? format.hashCode() : 0));
        return c + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(final CodedOutputByteBufferNano output) {
        if (mode != null) { output.a(1, mode.intValue()); }
        if (targeting != null) { output.a(2, targeting); }
        if (format != null) { output.a(3, format); }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Must stay in step with writeTo: one term per field, added only under the same null
        // checks.
        if (mode != null) { size += CodedOutputByteBufferNano.f(1, mode.intValue()); }
        if (targeting != null) { size += CodedOutputByteBufferNano.b(2, targeting); }
        if (format != null) { size += CodedOutputByteBufferNano.b(3, format); }
        return size;
    }

    @Override
    public final MessageNano mergeFrom(final CodedInputByteBufferNano input) {
        int tag = 0;
        loop: while (true) {
            tag = input.a();
            switch (tag) {
                case 0: {
                    break loop;
                }
                // Tag 8 is field 1 as a varint; a value such as 5 is dropped and the previous mode
                // is kept.
                case 8: {
                    // Values outside the known range are ignored.
                    final int value = input.i();
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                        case 3: {
                            mode = Integer.valueOf(value);
                            break;
                        }
                    }
                    continue;
                }
                case 18: {
                    // Creating the nested object only when absent makes a second tag 18 merge into
                    // the first instead of replacing it.
                    if (targeting == null) { targeting = new SingleStringMessage(); }
                    input.readMessage(targeting);
                    continue;
                }
                case 26: {
                    if (format == null) { format = new CarStateHandler(); }
                    input.readMessage(format);
                    continue;
                }
                default: {
                    if (!storeUnknownField(input, tag)) { break loop; }
                    continue;
                }
            }
        }
        return this;
    }
}
