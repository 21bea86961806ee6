/*
 * Represents a protobuf nano message of nine optional fields. These are longs in fields 1 and 8,
 * an int in field 2 limited to 0 to 5 when parsed, strings in fields 3 to 7, and an int in field
 * 9. mergeFrom fills fields from tagged input until tag 0, or until the unknown-tag handling stops
 * it. writeTo emits each non-null field in number order before the base class output, and
 * computeSerializedSize must count exactly those fields. getInstances hands out one shared
 * zero-length array.
 */
package com.android.cts.gms.common.analytics.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class LogEvent2 extends MessageNano {
    /**
     * Written once under the lock but read without it, so volatile makes the assigned array
     * visible to threads that skip the lock.
     */
    private static volatile LogEvent2[] _emptyArray;
    /**
     * Null marks a field as absent, so writeTo and computeSerializedSize both skip it.
     */
    public Long field1 = null;
    public Integer field2 = null;
    public String field3 = null;
    public String field4 = null;
    public String field5 = null;
    public String field6 = null;
    public String field7 = null;
    public Long field8 = null;
    public Integer field9 = null;

    @Override
    public final MessageNano mergeFrom(final CodedInputByteBufferNano protoInput) {
        while (true) {
            final int tag = protoInput.a();
            switch (tag) {
                case 0: {
                    break;
                }
                case 8: {
                    this.field1 = protoInput.j();
                    continue;
                }
                // Tag 16 is field 2 as a varint (2 << 3 | 0). Only 0 to 5 are kept, so a read
                // value of 6 is dropped and field2 keeps its earlier value.
                case 16: {
                    // Values outside the known enum set are ignored.
                    final int value = protoInput.i();
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5: {
                            this.field2 = value;
                            continue;
                        }
                        default: {
                            continue;
                        }
                    }
                }
                // Tags 26 to 58 step by 8 because each is a string field (wire type 2) with the
                // field number rising from 3 to 7, for example 26 = 3 << 3 | 2.
                case 26: {
                    this.field3 = protoInput.e();
                    continue;
                }
                case 34: {
                    this.field4 = protoInput.e();
                    continue;
                }
                case 42: {
                    this.field5 = protoInput.e();
                    continue;
                }
                case 50: {
                    this.field6 = protoInput.e();
                    continue;
                }
                case 58: {
                    this.field7 = protoInput.e();
                    continue;
                }
                case 64: {
                    this.field8 = protoInput.j();
                    continue;
                }
                // Field 9 keeps any value read, unlike field 2.
                case 72: {
                    this.field9 = protoInput.i();
                    continue;
                }
                // Unknown tags, or known field numbers with an unexpected wire type, go to
                // WireFormatNano.a, and parsing continues only while it returns true.
                default: {
                    if (WireFormatNano.a(protoInput, tag)) {
                        continue;
                    }
                    break;
                }
            }
            break;
        }
        return this;
    }

    // Lazily creates the shared empty array.
    public static LogEvent2[] getInstances() {
        // The outer null check skips the lock once the array exists. The inner one stops two
        // threads that both saw null from each creating an array.
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new LogEvent2[0];
                }
            }
        }
        // Every call after the first returns the same zero-length instance, which has no slots to
        // fill.
        return _emptyArray;
    }

    public LogEvent2() {
        // A negative cached size tells the nano runtime that the size has not been computed yet.
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(final CodedOutputByteBufferNano protoOutput) {
        if (this.field1 != null) {
            protoOutput.b(1, this.field1);
        }
        if (this.field2 != null) {
            protoOutput.a(2, this.field2);
        }
        if (this.field3 != null) {
            protoOutput.writeString(3, this.field3);
        }
        if (this.field4 != null) {
            protoOutput.writeString(4, this.field4);
        }
        if (this.field5 != null) {
            protoOutput.writeString(5, this.field5);
        }
        if (this.field6 != null) {
            protoOutput.writeString(6, this.field6);
        }
        if (this.field7 != null) {
            protoOutput.writeString(7, this.field7);
        }
        if (this.field8 != null) {
            protoOutput.b(8, this.field8);
        }
        if (this.field9 != null) {
            protoOutput.a(9, this.field9);
        }
        // The base class output goes after all nine fields.
        super.writeTo(protoOutput);
    }

    @Override
    protected final int computeSerializedSize() {
        // Must list the same non-null fields and numbers as writeTo, or the cached size will not
        // match the bytes written.
        int computeSerializedSize = super.computeSerializedSize();
        if (this.field1 != null) {
            computeSerializedSize += CodedOutputByteBufferNano.f(1, this.field1);
        }
        if (this.field2 != null) {
            computeSerializedSize += CodedOutputByteBufferNano.f(2, this.field2);
        }
        if (this.field3 != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(3, this.field3);
        }
        if (this.field4 != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(4, this.field4);
        }
        if (this.field5 != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(5, this.field5);
        }
        if (this.field6 != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(6, this.field6);
        }
        if (this.field7 != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(7, this.field7);
        }
        if (this.field8 != null) {
            computeSerializedSize += CodedOutputByteBufferNano.f(8, this.field8);
        }
        if (this.field9 != null) {
            computeSerializedSize += CodedOutputByteBufferNano.f(9, this.field9);
        }
        return computeSerializedSize;
    }
}
