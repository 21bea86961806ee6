/*
 * Blob is a protobuf nano message with a single bytes field, content, as field 1 (tag 10). writeTo
 * and computeSerializedSize both skip content when it equals WireFormatNano.h, the value the
 * constructor assigns, and mergeFrom replaces content each time tag 10 appears.
 */
package com.google.telemetry;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.util.Arrays;

public final class Blob extends ExtendableMessageNano {
    public byte[] content;
    
    public Blob() {
        this.content = WireFormatNano.h;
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
            if (!(o instanceof Blob)) {
                return false;
            }
            final Blob blob = (Blob)o;
            if (!Arrays.equals(this.content, blob.content)) {
                return false;
            }
            result = this.unknownFieldDataEquals(blob);
        }
        return result;
    }
    
    @Override
    public final int hashCode() {
        // Seed 527 (17 * 31) plus the content hash, then multiplied by 31 and combined with the
        // unknown field data hash.
        return (Arrays.hashCode(this.content) + 527) * 31 + this.unknownFieldDataHashCode();
    }
    
    @Override
    public final void writeTo(final CodedOutputByteBufferNano output) {
        // Content equal to the constructor's default is left out, so a fresh Blob serializes to
        // nothing beyond its unknown fields.
        if (!Arrays.equals(this.content, WireFormatNano.h)) {
            output.a(1, this.content);
        }
        super.writeTo(output);
    }
    
    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (!Arrays.equals(this.content, WireFormatNano.h)) {
            size += CodedOutputByteBufferNano.b(1, this.content);
        }
        return size;
    }
    
    @Override
    public final MessageNano mergeFrom(final CodedInputByteBufferNano input) {
        while (true) {
            final int tag = input.a();
            switch (tag) {
                case 0: {
                    return this;
                }
                case 10: {
                    this.content = input.f();
                    continue;
                }
                default: {
                    // Unlisted tags go to storeUnknownField; a false result ends parsing and
                    // returns this message as merged so far.
                    if (this.storeUnknownField(input, tag)) {
                        continue;
                    }
                    return this;
                }
            }
        }
    }
}
