/*
 * Describes a rule with a kind code, a title, a summary, an on/off flag, and start and end times
 * as longs, for protocol buffer nano. writeTo omits defaults (zero, empty, false) and
 * computeSerializedSize tests the same conditions, so a rule holding only defaults adds nothing
 * beyond the super share. mergeFrom overwrites each field it sees and keeps kind only for codes 0
 * to 3.
 */
package com.google.api.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

public final class FeatureRule extends ExtendableMessageNano {
    /**
     * Shared zero-length array, built lazily by emptyArray under the same double-checked locking
     * as in ClientLogEntry.
     */
    private static volatile FeatureRule[] emptyInstances;
    public int kind = 0;
    public String title = "";
    public String summary = "";
    public boolean enabled = false;
    public long startTime = 0;
    public long endTime = 0;

    public static FeatureRule[] emptyArray() {
        if (emptyInstances == null) {
            synchronized (InternalNano.a) {
                if (emptyInstances == null) {
                    emptyInstances = new FeatureRule[0];
                }
            }
        }
        return emptyInstances;
    }

    public FeatureRule() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (this.kind != 0) {
            output.a(1, this.kind);
        }
        if (!this.title.equals("")) {
            output.a(2, this.title);
        }
        if (!this.summary.equals("")) {
            output.a(3, this.summary);
        }
        // false is the default, so only true is written; computeSerializedSize adds the field
        // under the same test.
        if (this.enabled) {
            output.a(4, this.enabled);
        }
        if (this.startTime != 0) {
            // The long fields go through output.b rather than output.a, and mergeFrom reads them
            // back with input.j.
            output.b(5, this.startTime);
        }
        if (this.endTime != 0) {
            output.b(6, this.endTime);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if (this.kind != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.f(1, this.kind);
        }
        if (!this.title.equals("")) {
            computeSerializedSize += CodedOutputByteBufferNano.b(2, this.title);
        }
        if (!this.summary.equals("")) {
            computeSerializedSize += CodedOutputByteBufferNano.b(3, this.summary);
        }
        if (this.enabled) {
            // Adds one byte for the boolean value on top of CodedOutputByteBufferNano.c(4), since
            // true encodes as the single varint byte 1.
            computeSerializedSize += CodedOutputByteBufferNano.c(4) + 1;
        }
        if (this.startTime != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.f(5, this.startTime);
        }
        return this.endTime != 0 ? computeSerializedSize + CodedOutputByteBufferNano.f(6, this.endTime) : computeSerializedSize;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    int value = input.i();
                    // Codes outside 0 to 3 are skipped, and kind keeps its earlier value.
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                            this.kind = value;
                            break;
                        default:
                            break;
                    }
                    break;
                case 18:
                    this.title = input.e();
                    break;
                case 26:
                    this.summary = input.e();
                    break;
                case 32:
                    this.enabled = input.d();
                    break;
                // Tags 40 and 48 are fields 5 and 6 as varints (5 << 3 and 6 << 3).
                case 40:
                    this.startTime = input.j();
                    break;
                case 48:
                    this.endTime = input.j();
                    break;
                default:
                    // A false return from storeUnknownField ends parsing with the fields read so
                    // far.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
