/*
 * Carries a message of thirteen fields: five strings, one long and seven nested messages,
 * including an EnumList as field 13. mergeFrom overwrites a scalar field each time it occurs. A
 * nested message is created only once, and later occurrences merge into that same instance.
 * writeTo emits fields in field-number order, skipping empty strings, a zero timestamp and null
 * messages. computeSerializedSize must apply exactly the same skip conditions so the size matches
 * the bytes written.
 */
package com.google.api.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class Envelope2 extends ExtendableMessageNano {
    /**
     * Declaration order differs from field numbers: name is 1, description 2 through tag 5, detail
     * 6, status 7, timestamp 8, then meta 9 through codes 13.
     */
    public String name = "";
    public Record meta = null;
    public ClientLogRequest payload = null;
    public ClientLogBatch extra = null;
    public Listing info = null;
    public EnumList codes = null;
    public Event status = null;
    public long timestamp = 0;
    public String description = "";
    public String source = "";
    public String category = "";
    /**
     * The local variable tag in mergeFrom shadows this field, so inside that method the field is
     * reached only through this.tag.
     */
    public String tag = "";
    public Note detail = null;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            // Tags follow the protobuf rule field << 3 | wire type. For example, 106 = 13 << 3 | 2
            // for codes and 64 = 8 << 3 | 0 for timestamp. Tag 0 ends the merge.
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    this.name = input.e();
                    break;
                case 18:
                    this.description = input.e();
                    break;
                case 26:
                    this.source = input.e();
                    break;
                case 34:
                    this.category = input.e();
                    break;
                case 42:
                    this.tag = input.e();
                    break;
                case 50:
                    // Each nested message is allocated on its first occurrence only. Repeated
                    // occurrences merge into the existing instance instead of replacing it.
                    if (this.detail == null) {
                        this.detail = new Note();
                    }
                    input.a(this.detail);
                    break;
                case 58:
                    if (this.status == null) {
                        this.status = new Event();
                    }
                    input.a(this.status);
                    break;
                case 64:
                    this.timestamp = input.j();
                    break;
                case 74:
                    if (this.meta == null) {
                        this.meta = new Record();
                    }
                    input.a(this.meta);
                    break;
                case 82:
                    if (this.payload == null) {
                        this.payload = new ClientLogRequest();
                    }
                    input.a(this.payload);
                    break;
                case 90:
                    if (this.extra == null) {
                        this.extra = new ClientLogBatch();
                    }
                    input.a(this.extra);
                    break;
                case 98:
                    if (this.info == null) {
                        this.info = new Listing();
                    }
                    input.a(this.info);
                    break;
                case 106:
                    if (this.codes == null) {
                        this.codes = new EnumList();
                    }
                    input.a(this.codes);
                    break;
                // Unrecognised tags are kept through storeUnknownField, and super.writeTo writes
                // them back after the known fields. A false result stops the merge.
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public Envelope2() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        // Every string field must be non-null, because equals is called on it here and in
        // computeSerializedSize, and a null throws NullPointerException.
        if (!this.name.equals("")) {
            output.a(1, this.name);
        }
        if (!this.description.equals("")) {
            output.a(2, this.description);
        }
        if (!this.source.equals("")) {
            output.a(3, this.source);
        }
        if (!this.category.equals("")) {
            output.a(4, this.category);
        }
        if (!this.tag.equals("")) {
            output.a(5, this.tag);
        }
        if (this.detail != null) {
            output.a(6, this.detail);
        }
        if (this.status != null) {
            output.a(7, this.status);
        }
        // The timestamp is written with output.b and sized with CodedOutputByteBufferNano.f. Keep
        // this pair matched with each other when editing either method.
        if (this.timestamp != 0) {
            output.b(8, this.timestamp);
        }
        if (this.meta != null) {
            output.a(9, this.meta);
        }
        if (this.payload != null) {
            output.a(10, this.payload);
        }
        if (this.extra != null) {
            output.a(11, this.extra);
        }
        if (this.info != null) {
            output.a(12, this.info);
        }
        // An EnumList with an empty codes array is still written as field 13, because message
        // fields are skipped only when null.
        if (this.codes != null) {
            output.a(13, this.codes);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // Starts from the superclass size, which covers stored unknown fields, then adds each
        // field under the same condition writeTo uses.
        int size = super.computeSerializedSize();
        if (!this.name.equals("")) {
            size += CodedOutputByteBufferNano.b(1, this.name);
        }
        if (!this.description.equals("")) {
            size += CodedOutputByteBufferNano.b(2, this.description);
        }
        if (!this.source.equals("")) {
            size += CodedOutputByteBufferNano.b(3, this.source);
        }
        if (!this.category.equals("")) {
            size += CodedOutputByteBufferNano.b(4, this.category);
        }
        if (!this.tag.equals("")) {
            size += CodedOutputByteBufferNano.b(5, this.tag);
        }
        if (this.detail != null) {
            size += CodedOutputByteBufferNano.b(6, this.detail);
        }
        if (this.status != null) {
            size += CodedOutputByteBufferNano.b(7, this.status);
        }
        if (this.timestamp != 0) {
            size += CodedOutputByteBufferNano.f(8, this.timestamp);
        }
        if (this.meta != null) {
            size += CodedOutputByteBufferNano.b(9, this.meta);
        }
        if (this.payload != null) {
            size += CodedOutputByteBufferNano.b(10, this.payload);
        }
        if (this.extra != null) {
            size += CodedOutputByteBufferNano.b(11, this.extra);
        }
        if (this.info != null) {
            size += CodedOutputByteBufferNano.b(12, this.info);
        }
        if (this.codes != null) {
            return size + CodedOutputByteBufferNano.b(13, this.codes);
        }
        return size;
    }
}
