/*
 * Represents one protobuf nano message with ten optional fields and converts it to and from wire
 * form. mergeFrom reads tags in a loop and stores each recognised field. writeTo emits every
 * non-null field in field-number order, followed by whatever the MessageNano base writes.
 * computeSerializedSize must add up exactly the same fields, so the size the runtime caches
 * matches the bytes writeTo produces. Field 6 is a nested NestedPayload message, and fields 3, 4,
 * 5, 8 and 10 accept only listed numbers when parsed.
 */
package com.android.cts.gms.common.analytics.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class ClientEvent extends MessageNano {
    /**
     * Fields are boxed so null can mean never set or read, and null fields are neither written nor
     * counted. A zero value that has been set is still written.
     */
    public String field1 = null;
    public Long field2 = null;
    public Integer field3 = null;
    public Integer field4 = null;
    public Integer field5 = null;
    /**
     * Stays null until a field-6 record arrives or a caller assigns one.
     */
    public NestedPayload field6 = null;
    public Integer field7 = null;
    public Integer field8 = null;
    public Integer field9 = null;
    public Integer field10 = null;

    @Override
    public final MessageNano mergeFrom(final CodedInputByteBufferNano protoInput) {
        // Each case matches a protobuf tag, which is the field number shifted left three bits plus
        // the wire type. For example, 10 is field 1 with wire type 2 (length-delimited), and 16 is
        // field 2 with type 0 (varint).
        while (true) {
            final int tag = protoInput.a();
            switch (tag) {
                // Tag 0 leaves the switch, and the break after the switch then leaves the loop,
                // ending the merge.
                case 0: {
                    break;
                }
                case 10: {
                    // A later field-1 record overwrites an earlier one, and fields absent from the
                    // input keep whatever value they had before mergeFrom.
                    this.field1 = protoInput.e();
                    continue;
                }
                case 16: {
                    this.field2 = protoInput.j();
                    continue;
                }
                case 24: {
                    // Values outside the known enum set are ignored.
                    final int value = protoInput.i();
                    // For example, a read value of 7 hits default, so field3 keeps its prior
                    // value, which is still null if no accepted value came before. writeTo does
                    // not apply this filter to values assigned directly.
                    switch (value) {
                        case 0:
                        case 5:
                        case 6:
                        case 8:
                        case 9:
                        case 10:
                        case 11:
                        case 13: {
                            this.field3 = value;
                            continue;
                        }
                        default: {
                            continue;
                        }
                    }
                }
                // Tag 32 is field 4 as a varint, and only 0, 1, 3, 5 and 7 are stored.
                case 32: {
                    final int value = protoInput.i();
                    switch (value) {
                        case 0:
                        case 1:
                        case 3:
                        case 5:
                        case 7: {
                            this.field4 = value;
                            continue;
                        }
                        default: {
                            continue;
                        }
                    }
                }
                // Field 5 keeps only 0, 2, 4, 6 and 8, dropping odd values.
                case 40: {
                    final int value = protoInput.i();
                    switch (value) {
                        case 0:
                        case 2:
                        case 4:
                        case 6:
                        case 8: {
                            this.field5 = value;
                            continue;
                        }
                        default: {
                            continue;
                        }
                    }
                }
                // Tag 50 is field 6, length-delimited. An existing NestedPayload is reused and
                // passed to readMessage, so a second field-6 record is read into the same object
                // rather than a fresh one.
                case 50: {
                    if (this.field6 == null) {
                        this.field6 = new NestedPayload();
                    }
                    protoInput.readMessage(this.field6);
                    continue;
                }
                case 56: {
                    // Fields 7 and 9 store any value read, with no filter.
                    this.field7 = protoInput.i();
                    continue;
                }
                // Field 8 keeps only 0 to 2, and field 10 (tag 80) keeps only 0 to 3.
                case 64: {
                    final int value = protoInput.i();
                    switch (value) {
                        case 0:
                        case 1:
                        case 2: {
                            this.field8 = value;
                            continue;
                        }
                        default: {
                            continue;
                        }
                    }
                }
                case 72: {
                    this.field9 = protoInput.i();
                    continue;
                }
                case 80: {
                    final int value = protoInput.i();
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                        case 3: {
                            this.field10 = value;
                            continue;
                        }
                        default: {
                            continue;
                        }
                    }
                }
                // Any other tag goes to WireFormatNano.a, including a known field number with an
                // unexpected wire type such as 11 (field 1, type 3). The loop goes on only while
                // that call returns true, and otherwise stops.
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

    public ClientEvent() {
        // The nano runtime treats a negative cached size as not yet computed, so the first size
        // query calls computeSerializedSize.
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(final CodedOutputByteBufferNano protoOutput) {
        if (this.field1 != null) {
            protoOutput.writeString(1, this.field1);
        }
        if (this.field2 != null) {
            protoOutput.b(2, this.field2);
        }
        if (this.field3 != null) {
            protoOutput.a(3, this.field3);
        }
        if (this.field4 != null) {
            protoOutput.a(4, this.field4);
        }
        if (this.field5 != null) {
            protoOutput.a(5, this.field5);
        }
        if (this.field6 != null) {
            protoOutput.a(6, this.field6);
        }
        if (this.field7 != null) {
            protoOutput.a(7, this.field7);
        }
        if (this.field8 != null) {
            protoOutput.a(8, this.field8);
        }
        if (this.field9 != null) {
            protoOutput.a(9, this.field9);
        }
        if (this.field10 != null) {
            protoOutput.a(10, this.field10);
        }
        super.writeTo(protoOutput);
    }

    @Override
    protected final int computeSerializedSize() {
        // Starts from the base class size and adds one term per non-null field, using the same
        // field numbers as writeTo. Adding a field to only one of the two methods makes the cached
        // size disagree with the written bytes.
        int computeSerializedSize = super.computeSerializedSize();
        if (this.field1 != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(1, this.field1);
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
            computeSerializedSize += CodedOutputByteBufferNano.b(6, this.field6);
        }
        if (this.field7 != null) {
            computeSerializedSize += CodedOutputByteBufferNano.f(7, this.field7);
        }
        if (this.field8 != null) {
            computeSerializedSize += CodedOutputByteBufferNano.f(8, this.field8);
        }
        if (this.field9 != null) {
            computeSerializedSize += CodedOutputByteBufferNano.f(9, this.field9);
        }
        if (this.field10 != null) {
            computeSerializedSize += CodedOutputByteBufferNano.f(10, this.field10);
        }
        return computeSerializedSize;
    }
}
