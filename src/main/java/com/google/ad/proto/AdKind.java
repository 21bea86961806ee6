/*
 * Wraps a single optional enum-like integer, kind, as a protocol-buffer message that the nano
 * runtime can compare, hash, size, write and parse; parsing accepts only the values 0 through 9.
 */
package com.google.ad.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

public final class AdKind extends ExtendableMessageNano {
    /**
     * Shared zero-length array built lazily under the runtime lock; volatile plus the second null
     * check lets concurrent callers see one fully created instance.
     */
    private static volatile AdKind[] emptyArray;

    public Integer kind;

    public static AdKind[] getInstances() {
        if (emptyArray == null) { synchronized (InternalNano.LAZY_INIT_LOCK) { if (emptyArray == null) { emptyArray = new AdKind[0]; } } }
        return emptyArray;
    }

    public AdKind() {
        kind = null;
        unknownFieldData = null;
        cachedSize = -1;
    }

    @Override
    public final boolean equals(final Object rhsO) {
        if (rhsO == this) { return true; }
        if (!(rhsO instanceof AdKind)) { return false; }
        final AdKind rhs2 = (AdKind) rhsO;
        if (kind == null) { if (rhs2.kind != null) { return false; } }
        else if (!kind.equals(rhs2.kind)) { return false; }
        return unknownFieldDataEquals(rhs2);
    }

    @Override
    public final int hashCode() {
        // kind is unboxed directly, which matches Integer.hashCode; for example kind 3 gives 31 *
        // (3 + 527) = 16430 and a null kind gives 16337, each plus the unknown-field hash.
        return 31 * ((kind == null ? 0 : kind) + 527) + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(final CodedOutputByteBufferNano output) {
        if (kind != null) { output.a(1, kind.intValue()); }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Must mirror writeTo: the tag and the varint-encoded value are counted only when kind is
        // set.
        if (kind != null) { size += CodedOutputByteBufferNano.f(1, kind.intValue()); }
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
                // Tag 8 is field 1 as a varint. An out-of-range value such as 12 leaves kind as it
                // was, possibly null, and that value is not kept as an unknown field either.
                case 8: {
                    // Values outside the known range are ignored.
                    final int value = input.i();
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                        case 9: {
                            kind = Integer.valueOf(value);
                            break;
                        }
                    }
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
