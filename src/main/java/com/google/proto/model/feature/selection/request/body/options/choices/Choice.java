/*
 * Choice is a protobuf nano message with an optional nested Option at field 1 and an optional
 * enum-like integer type at field 2. mergeFrom reads fields from a stream into the existing
 * instance. writeTo and computeSerializedSize visit the same fields in the same order, so all
 * three must change together when a field is added. ChoiceList uses emptyArray as the starting
 * value for its repeated choices.
 */
package com.google.proto.model.feature.selection.request.body.options.choices;

import com.google.proto.model.common.shared.types.config.Option;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

public final class Choice extends ExtendableMessageNano {
    /**
     * Shared zero-length array, volatile so that the lazy creation in emptyArray hands the same
     * instance to every thread.
     */
    private static volatile Choice[] cache = null;
    public Option choice = null;
    public Integer type = null;

    /**
     * The null check runs twice, outside and inside the lock, so the array is created once even
     * when threads race, and later calls skip locking entirely.
     */
    public static Choice[] emptyArray() {
        if (cache == null) {
            synchronized (InternalNano.a) {
                if (cache == null) {
                    cache = new Choice[0];
                }
            }
        }
        return cache;
    }

    public Choice() {
        // A cachedSize of -1 marks the serialized size as not yet computed.
        unknownFieldData = null;
        cachedSize = -1;
    }

    public final MessageNano mergeFrom(CodedInputByteBufferNano protoInputStream) {
        while (true) {
            int tag = protoInputStream.a();
            // Each tag combines field number and wire type: 10 is field 1 length-delimited and 16
            // is field 2 varint, while 0 ends the input and stops the loop.
            switch (tag) {
                case 0:
                    break;
                case 10:
                    // Reusing an existing Option means a second field 1 in the input merges into
                    // the first instead of replacing it.
                    if (this.choice == null) {
                        this.choice = new Option();
                    }
                    protoInputStream.readMessage(this.choice);
                    continue;
                case 16:
                    int readInt32 = protoInputStream.i();
                    // Only 0 to 4 are kept; any other value, for example 7, is dropped without
                    // being stored as an unknown field, so type keeps whatever value it had
                    // before.
                    switch (readInt32) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                            this.type = Integer.valueOf(readInt32);
                            continue;
                        default:
                            continue;
                    }
                default:
                    // Tags not handled above are kept by storeUnknownField so they are written out
                    // again later; when it reports false, parsing ends and this is returned.
                    if (!storeUnknownField(protoInputStream, tag)) {
                        break;
                    } else {
                        continue;
                    }
            }
            return this;
        }
    }

    public final void writeTo(CodedOutputByteBufferNano protoOutputStream) {
        if (this.choice != null) {
            protoOutputStream.a(1, this.choice);
        }

        if (this.type != null) {
            protoOutputStream.a(2, this.type.intValue());
        }
        // Unknown fields kept during parsing are written after the known fields.
        super.writeTo(protoOutputStream);
    }

    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if (this.choice != null) {
            computeSerializedSize += CodedOutputByteBufferNano.b(1, this.choice);
        }

        if (this.type != null) {
            computeSerializedSize += CodedOutputByteBufferNano.f(2, this.type.intValue());
        }
        return computeSerializedSize;
    }
}
