/*
 * SampleEntry is a protobuf nano message with a nested Payload (field 1), a bytes data field
 * (field 2) and an enum-like int kind (field 3). writeTo and computeSerializedSize share the same
 * skip rules: a null payload, data equal to the constructed default and a zero kind are left out.
 * mergeFrom merges a repeated payload into the existing one and keeps kind only when it lies
 * between 0 and 4. emptyArray hands out one shared zero-length array.
 */
package com.google.telemetry;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.util.Arrays;

public final class SampleEntry extends ExtendableMessageNano {
    /**
     * Built lazily and shared; it is volatile so a thread that sees a non-null reference also sees
     * the finished array.
     */
    private static volatile SampleEntry[] _emptyArray;
    public byte[] data;
    public Payload payload;
    public int kind;
    
    /**
     * Checks once without the InternalNano.a lock and again inside it, so at most one array is
     * ever assigned.
     */
    public static SampleEntry[] emptyArray() {
        if (SampleEntry._emptyArray == null) {
            synchronized (InternalNano.a) {
                if (SampleEntry._emptyArray == null) {
                    SampleEntry._emptyArray = new SampleEntry[0];
                }
            }
        }
        return SampleEntry._emptyArray;
    }
    
    public SampleEntry() {
        this.payload = null;
        this.data = WireFormatNano.h;
        this.kind = 0;
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }
    
    @Override
    public final boolean equals(final Object o) {
        boolean result;
        if (o == this) {
            result = true;
        }
        else {
            if (!(o instanceof SampleEntry)) {
                return false;
            }
            final SampleEntry sampleEntry = (SampleEntry)o;
            if (this.payload == null) {
                if (sampleEntry.payload != null) {
                    return false;
                }
            }
            else if (!this.payload.equals(sampleEntry.payload)) {
                return false;
            }
            result = false;
            if (Arrays.equals(this.data, sampleEntry.data)) {
                if (this.kind == sampleEntry.kind) {
                    result = this.unknownFieldDataEquals(sampleEntry);
                }
            }
        }
        return result;
    }
    
    @Override
    public final int hashCode() {
        int payloadHash;
        if (this.payload == null) {
            payloadHash = 0;
        }
        else {
            payloadHash = this.payload.hashCode();
        }
        // Seed 527, then payload, data, kind and unknown data are each folded in with a factor of
        // 31; a null payload contributes 0.
        return (((payloadHash + 527) * 31 + Arrays.hashCode(this.data)) * 31 + this.kind) * 31 + this.unknownFieldDataHashCode();
    }
    
    @Override
    public final void writeTo(final CodedOutputByteBufferNano output) {
        if (this.payload != null) {
            output.a(1, this.payload);
        }
        if (!Arrays.equals(this.data, WireFormatNano.h)) {
            output.a(2, this.data);
        }
        // A kind of 0 is the default and is not written, so reading the message back still leaves
        // kind at 0.
        if (this.kind != 0) {
            output.a(3, this.kind);
        }
        super.writeTo(output);
    }
    
    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.payload != null) {
            size += CodedOutputByteBufferNano.b(1, this.payload);
        }
        if (!Arrays.equals(this.data, WireFormatNano.h)) {
            size += CodedOutputByteBufferNano.b(2, this.data);
        }
        int total;
        if (this.kind != 0) {
            // kind is sized by CodedOutputByteBufferNano.f for field 3, the same field number
            // writeTo uses.
            total = size + CodedOutputByteBufferNano.f(3, this.kind);
        }
        else {
            total = size;
        }
        return total;
    }
    
    @Override
    public final MessageNano mergeFrom(final CodedInputByteBufferNano input) {
        while (true) {
            final int tag = input.a();
            switch (tag) {
                case 0: {
                    return this;
                }
                // Tag 10 is field 1, length-delimited; a second occurrence merges into the
                // existing Payload instead of replacing it.
                case 10: {
                    if (this.payload == null) {
                        this.payload = new Payload();
                    }
                    input.a(this.payload);
                    continue;
                }
                case 18: {
                    this.data = input.f();
                    continue;
                }
                case 24: {
                    // Tag 24 is field 3 as a varint. Values 0 to 4 are stored, and anything else,
                    // such as 9, is read and dropped, so kind keeps its prior value.
                    final int i = input.i();
                    switch (i) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4: {
                            this.kind = i;
                            continue;
                        }
                        default: {
                            continue;
                        }
                    }
                }
                default: {
                    // Unlisted tags go to storeUnknownField; when it declines, parsing stops and
                    // this message is returned as merged so far.
                    if (this.storeUnknownField(input, tag)) {
                        continue;
                    }
                    return this;
                }
            }
        }
    }
}
