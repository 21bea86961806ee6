/*
 * Represents a protobuf nano message of seven optional long fields, numbered 1 to 7 and all sent
 * as varints. mergeFrom assigns each field from its tag until tag 0, or until the unknown-tag
 * handling stops it. writeTo emits non-null fields in number order and then the base output.
 * computeSerializedSize adds the same fields, so the cached size matches what writeTo writes.
 */
package com.android.cts.gms.common.analytics.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class TimingEvent extends MessageNano {
    /**
     * Null means absent, while a field set to 0L is still written and counted.
     */
    public Long field1 = null;
    public Long field2 = null;
    public Long field3 = null;
    public Long field4 = null;
    public Long field5 = null;
    public Long field6 = null;
    public Long field7 = null;

    @Override
    public final MessageNano mergeFrom(final CodedInputByteBufferNano protoInput) {
        while (true) {
            // Tags 8 through 56 are field n shifted left three bits with wire type 0, so tag 48 is
            // field 6. Every case reads with the same call and overwrites any earlier value.
            final int tag = protoInput.a();
            switch (tag) {
                case 0: {
                    break;
                }
                case 8: {
                    this.field1 = protoInput.j();
                    continue;
                }
                case 16: {
                    this.field2 = protoInput.j();
                    continue;
                }
                case 24: {
                    this.field3 = protoInput.j();
                    continue;
                }
                case 32: {
                    this.field4 = protoInput.j();
                    continue;
                }
                case 40: {
                    this.field5 = protoInput.j();
                    continue;
                }
                case 48: {
                    this.field6 = protoInput.j();
                    continue;
                }
                case 56: {
                    this.field7 = protoInput.j();
                    continue;
                }
                // A field number sent with another wire type, such as tag 10 for field 1, matches
                // no case and goes to WireFormatNano.a. The loop continues only if that call
                // returns true.
                default: {
                    if (WireFormatNano.a(protoInput, tag)) {
                        continue;
                    }
                    break;
                }
            }
            break;
        }
        // Fields missing from the input keep the values they had before the merge.
        return this;
    }

    public TimingEvent() {
        // A negative value means no size is cached yet.
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(final CodedOutputByteBufferNano protoOutput) {
        if (this.field1 != null) {
            protoOutput.b(1, this.field1);
        }
        if (this.field2 != null) {
            protoOutput.b(2, this.field2);
        }
        if (this.field3 != null) {
            protoOutput.b(3, this.field3);
        }
        if (this.field4 != null) {
            protoOutput.b(4, this.field4);
        }
        if (this.field5 != null) {
            protoOutput.b(5, this.field5);
        }
        if (this.field6 != null) {
            protoOutput.b(6, this.field6);
        }
        if (this.field7 != null) {
            protoOutput.b(7, this.field7);
        }
        super.writeTo(protoOutput);
    }

    @Override
    protected final int computeSerializedSize() {
        // Keep this list in step with writeTo, because a field that is written but not counted
        // here would make the cached size too small.
        int computeSerializedSize = super.computeSerializedSize();
        if (this.field1 != null) {
            computeSerializedSize += CodedOutputByteBufferNano.f(1, this.field1);
        }
        if (this.field2 != null) {
            computeSerializedSize += CodedOutputByteBufferNano.f(2, this.field2);
        }
        if (this.field3 != null) {
            computeSerializedSize += CodedOutputByteBufferNano.f(3, this.field3);
        }
        if (this.field4 != null) {
            computeSerializedSize += CodedOutputByteBufferNano.f(4, this.field4);
        }
        if (this.field5 != null) {
            computeSerializedSize += CodedOutputByteBufferNano.f(5, this.field5);
        }
        if (this.field6 != null) {
            computeSerializedSize += CodedOutputByteBufferNano.f(6, this.field6);
        }
        if (this.field7 != null) {
            computeSerializedSize += CodedOutputByteBufferNano.f(7, this.field7);
        }
        return computeSerializedSize;
    }
}
