/*
 * A protobuf nano message with two varint enum fields: category (field 1, values 0 to 9) and
 * subcategory (field 2, values 0 to 16). Parsing drops out-of-range values and keeps the earlier
 * value. writeTo and computeSerializedSize both skip fields equal to 0, and equality and hashing
 * cover both ints plus unknown fields.
 */
package com.android.cts.gms.contextmanager;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class ContextIdProto extends ExtendableMessageNano {

    /**
     * Accepts 0 to 9 on parse; 0 is the default and is not written.
     */
    public int category = 0;

    /**
     * Accepts 0 to 16 on parse; 0 is the default and is not written.
     */
    public int subcategory = 0;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                // Tag 8 is field 1 as a varint. A value outside 0 to 9 is discarded; for example,
                // reading 12 into a fresh message leaves category at 0.
                case 8: {
                    int value = input.i();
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
                        case 9:
                            category = value;
                            continue;
                        default:
                            continue;
                    }
                }
                // Tag 16 is field 2 as a varint. Values 0 to 16 are stored, and anything else,
                // such as 17, is discarded without error.
                case 16: {
                    int value = input.i();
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
                        case 9:
                        case 10:
                        case 11:
                        case 12:
                        case 13:
                        case 14:
                        case 15:
                        case 16:
                            subcategory = value;
                            continue;
                        default:
                            continue;
                    }
                }
                default:
                    // Any other tag is kept as unknown data; a false result ends parsing.
                    if (!storeUnknownField(input, tag)) {
                      return this;
                    }
                    break;
            }
        }
    }

    /**
     * A lazily created shared empty array, guarded the same way as in the other message types.
     */
    private static volatile ContextIdProto[] cache;

    public static ContextIdProto[] emptyArray() {
        if (cache == null) {
            synchronized (InternalNano.a) {
                if (cache == null) {
                    cache = new ContextIdProto[0];
                }
            }
        }
        return cache;
    }

    public ContextIdProto() {
        unknownFieldData = null;
        cachedSize = -1;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ContextIdProto)) {
            return false;
        }
        ContextIdProto other = (ContextIdProto) o;
        if (category != other.category) {
            return false;
        }
        if (subcategory != other.subcategory) {
            return false;
        }
        return unknownFieldDataEquals(other);
    }

    @Override
    public final int hashCode() {
        int hash = 17;
        // Combines the fields in a fixed order with the multiplier 31, starting from 17.
        hash = 31 * hash + category;
        hash = 31 * hash + subcategory;
        hash = 31 * hash + unknownFieldDataHashCode();
        return hash;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // 0 is skipped because it equals the default a reader assumes, so a message with both
        // fields at 0 writes only its unknown fields.
        if (category != 0) {
            output.a(1, category);
        }
        if (subcategory != 0) {
            output.a(2, subcategory);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Mirrors writeTo exactly, so the computed size matches the bytes written.
        if (category != 0) {
            size += CodedOutputByteBufferNano.f(1, category);
        }
        if (subcategory != 0) {
            size += CodedOutputByteBufferNano.f(2, subcategory);
        }
        return size;
    }
}
