/*
 * Holds the outer nano protobuf message of this group: three strings, a token string, a boolean,
 * two ints and six embedded messages, including Switches, Details, PackedInts and Flags. mergeFrom
 * dispatches on tag values, creates each embedded message the first time its tag appears and
 * merges later occurrences into the same instance. writeTo emits every non-null field in ascending
 * field-number order from 1 to 14, with field 4 unused, and computeSerializedSize applies the same
 * conditions. kind takes only the values 0 through 6 during parsing.
 */
package com.google.messages.cache;

import com.google.messages.proto.store.model.MerchantStore;

public final class Record extends com.google.protobuf.nano.ExtendableMessageNano {
    public String title = null;
    public String subtitle = null;
    public String summary = null;
    /**
     * thumbnail and attachment hold message types from other packages; like the other embedded
     * fields, they stay null until their tag is parsed or a caller sets them.
     */
    public MerchantStore thumbnail = null;
    public Flags flags = null;
    public Switches options = null;
    public Boolean enabled = null;
    public String token = null;
    public Details extras = null;
    /**
     * Parsing stores only the values 0–6 here; a value outside that range leaves the previous
     * value in place.
     */
    public Integer kind = null;
    public PackedInts packedValues = null;
    public Integer rank = null;
    public cipher.proto.model.state.CipherState attachment = null;

    @Override
    public final com.google.protobuf.nano.MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            // Tags are the field number shifted left by three ORed with the wire type: 42 is field
            // 5 length-delimited, 72 is field 9 varint, and 114 is field 14 length-delimited.
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    this.title = input.e();
                    continue;
                case 18:
                    this.subtitle = input.e();
                    continue;
                case 26:
                    this.summary = input.e();
                    continue;
                case 42:
                    // An existing options instance is reused, so a second field-5 entry merges
                    // into the first instead of replacing it; extras, packedValues, thumbnail,
                    // flags and attachment behave the same way.
                    if (this.options == null) {
                        this.options = new Switches();
                    }
                    input.readMessage(this.options);
                    continue;
                case 48:
                    this.enabled = Boolean.valueOf(input.d());
                    continue;
                case 58:
                    this.token = input.e();
                    continue;
                case 66:
                    if (this.extras == null) {
                        this.extras = new Details();
                    }
                    input.readMessage(this.extras);
                    continue;
                case 72:
                    int value = input.i();
                    // Only 0–6 are stored. A value such as 9 takes the default branch and is
                    // dropped without being passed to storeUnknownField, so it does not reappear
                    // when the message is written.
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                            this.kind = Integer.valueOf(value);
                            continue;
                        default:
                            // This continue resumes the outer while loop, since a switch is not a
                            // loop.
                            continue;
                    }
                case 82:
                    if (this.packedValues == null) {
                        this.packedValues = new PackedInts();
                    }
                    input.readMessage(this.packedValues);
                    continue;
                case 88:
                    this.rank = Integer.valueOf(input.i());
                    continue;
                case 98:
                    if (this.thumbnail == null) {
                        this.thumbnail = new MerchantStore();
                    }
                    input.readMessage(this.thumbnail);
                    continue;
                case 106:
                    if (this.flags == null) {
                        this.flags = new Flags();
                    }
                    input.readMessage(this.flags);
                    continue;
                case 114:
                    if (this.attachment == null) {
                        this.attachment = new cipher.proto.model.state.CipherState();
                    }
                    input.readMessage(this.attachment);
                    continue;
                default:
                    // Unrecognized tags are kept through storeUnknownField for super.writeTo; a
                    // false result stops parsing and returns what has been read so far.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
            }
        }
    }

    public Record() {
        this.unknownFieldData = null;
        // -1 marks the cached size as not yet computed.
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) {
        if (this.title != null) {
            output.writeString(1, this.title);
        }
        if (this.subtitle != null) {
            output.writeString(2, this.subtitle);
        }
        if (this.summary != null) {
            output.writeString(3, this.summary);
        }
        // Fields are written in ascending number even though the Java fields are declared in
        // another order; for example, thumbnail (12) is written after rank (11).
        if (this.options != null) {
            output.a(5, this.options);
        }
        if (this.enabled != null) {
            output.writeBool(6, this.enabled.booleanValue());
        }
        if (this.token != null) {
            output.writeString(7, this.token);
        }
        if (this.extras != null) {
            output.a(8, this.extras);
        }
        if (this.kind != null) {
            output.a(9, this.kind.intValue());
        }
        if (this.packedValues != null) {
            output.a(10, this.packedValues);
        }
        if (this.rank != null) {
            output.a(11, this.rank.intValue());
        }
        if (this.thumbnail != null) {
            output.a(12, this.thumbnail);
        }
        if (this.flags != null) {
            output.a(13, this.flags);
        }
        if (this.attachment != null) {
            output.a(14, this.attachment);
        }
        // Unknown fields stored during mergeFrom are appended after the known ones.
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // Starts from the unknown-field bytes and adds each field under the same null checks
        // writeTo uses; a change to one method needs the same change in the other.
        int size = super.computeSerializedSize();
        if (this.title != null) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(1, this.title);
        }
        if (this.subtitle != null) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(2, this.subtitle);
        }
        if (this.summary != null) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(3, this.summary);
        }
        if (this.options != null) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(5, this.options);
        }
        if (this.enabled != null) {
            this.enabled.booleanValue();
            // The added 1 is the single byte of the boolean value.
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.c(6) + 1;
        }
        if (this.token != null) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(7, this.token);
        }
        if (this.extras != null) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(8, this.extras);
        }
        if (this.kind != null) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.f(9, this.kind.intValue());
        }
        if (this.packedValues != null) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(10, this.packedValues);
        }
        if (this.rank != null) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.f(11, this.rank.intValue());
        }
        if (this.thumbnail != null) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(12, this.thumbnail);
        }
        if (this.flags != null) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(13, this.flags);
        }
        // attachment is the last field, so its branch returns the total directly.
        if (this.attachment != null) {
            return size + com.google.protobuf.nano.CodedOutputByteBufferNano.b(14, this.attachment);
        }
        return size;
    }
}
