/*
 * The top-level protobuf nano message: a repeated list of ContextProto under field 1, with
 * parseFrom as the entry point from raw bytes. Parsing appends each run of field-1 records to the
 * existing array. writeTo emits each non-null element as a separate record, and equality and
 * hashing cover the array plus unknown fields.
 */
package com.android.cts.gms.contextmanager;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class ContextsProto extends ExtendableMessageNano {

    /** An array of contexts. */
    public ContextProto[] contexts = ContextProto.emptyArray();

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 is field 1, length-delimited. The array grows by the returned count and
                // keeps earlier contexts in front; for example, 1 existing context and a run of 2
                // give 3 slots.
                case 10: {
                    int i = WireFormatNano.b(input, 10);
                    int oldLength = (contexts == null) ? 0 : contexts.length;
                    ContextProto[] newArray = new ContextProto[i + oldLength];
                    if (oldLength != 0) {
                        System.arraycopy(contexts, 0, newArray, 0, oldLength);
                    }
                    int i2 = oldLength;
                    // Fills every new slot except the last inside the loop; the last is filled
                    // after it, with no input.a() call following.
                    while (i2 < newArray.length - 1) {
                        newArray[i2] = new ContextProto();
                        input.a(newArray[i2]);
                        input.a();
                        i2++;
                    }
                    newArray[i2] = new ContextProto();
                    input.a(newArray[i2]);
                    // The field is replaced only once the new array is fully populated.
                    contexts = newArray;
                    continue;
                }
                default:
                    // Other tags are kept as unknown data; a false result stops parsing.
                    if (!storeUnknownField(input, tag)) {
                      return this;
                    }
                    break;
            }
        }
    }

    public ContextsProto() {
        unknownFieldData = null;
        cachedSize = -1;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ContextsProto)) {
            return false;
        }
        ContextsProto other = (ContextsProto) o;
        if (!InternalNano.a(contexts, other.contexts)) {
            return false;
        }
        return unknownFieldDataEquals(other);
    }

    @Override
    public final int hashCode() {
        int hash = 17;
        hash = 31 * hash + InternalNano.a(contexts);
        hash = 31 * hash + unknownFieldDataHashCode();
        return hash;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Null elements are skipped, so only populated slots reach the output.
        if (contexts != null && contexts.length > 0) {
            for (int i = 0; i < contexts.length; i++) {
                ContextProto element = contexts[i];
                if (element != null) {
                    output.a(1, element);
                }
            }
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Counts the same non-null elements that writeTo emits, so the size and bytes agree.
        if (contexts != null && contexts.length > 0) {
            for (int i = 0; i < contexts.length; i++) {
                ContextProto element = contexts[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano.b(1, element);
                }
            }
        }
        return size;
    }

    public static ContextsProto parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        // Parses into a new message; malformed bytes raise InvalidProtocolBufferNanoException
        // instead of returning a partial result.
        return MessageNano.mergeFrom(new ContextsProto(), data);
    }
}
