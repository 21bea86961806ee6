/*
 * Holds a flag, three strings and two long values as protobuf nano fields 1 to 6; the long fields
 * go through input.j(), output.b and f. mergeFrom overwrites each field as its tag arrives, so the
 * last occurrence wins. writeTo and computeSerializedSize skip false, "" and 0 under matching
 * checks.
 */
package com.android.cts.gms.nearby.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class ProtoRecord extends MessageNano {
    public boolean active;
    /**
     * title, uri and owner must stay non-null, since the serializers call equals on them.
     */
    public String title;
    public long timestamp;
    public String uri;
    public String owner;
    public long expiry;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 8 is field 1 as a varint. readBool treats any non-zero value as true.
                case 8:
                    this.active = input.readBool();
                    break;
                case 18:
                    this.title = input.readString();
                    break;
                // Tag 24 is field 3. timestamp pairs with b(3, ...) and f(3, ...) below, and
                // expiry at tag 48 pairs with b(6, ...) and f(6, ...), so their encoding must
                // change in all three methods together.
                case 24:
                    this.timestamp = input.j();
                    break;
                case 34:
                    this.uri = input.readString();
                    break;
                case 42:
                    this.owner = input.readString();
                    break;
                case 48:
                    this.expiry = input.j();
                    break;
                // Unrecognized tags are skipped through parseUnknownField. A false return on an
                // end-group tag ends the merge.
                default:
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
            }
        }
    }

    public ProtoRecord() {
        this.active = false;
        this.title = "";
        this.timestamp = 0;
        this.uri = "";
        this.owner = "";
        this.expiry = 0;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (this.active) {
            output.writeBool(1, this.active);
        }
        if (!this.title.equals("")) {
            output.writeString(2, this.title);
        }
        if (this.timestamp != 0) {
            output.b(3, this.timestamp);
        }
        if (!this.uri.equals("")) {
            output.writeString(4, this.uri);
        }
        if (!this.owner.equals("")) {
            output.writeString(5, this.owner);
        }
        if (this.expiry != 0) {
            output.b(6, this.expiry);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // A true active costs its one-byte tag plus one value byte, 2 bytes in all.
        if (this.active) {
            size += CodedOutputByteBufferNano.computeTagSize(1) + 1;
        }
        if (!this.title.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.title);
        }
        if (this.timestamp != 0) {
            size += CodedOutputByteBufferNano.f(3, this.timestamp);
        }
        // A uri of "abc" adds 5 bytes: one tag byte, one length byte and three characters.
        if (!this.uri.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(4, this.uri);
        }
        if (!this.owner.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(5, this.owner);
        }
        if (this.expiry != 0) {
            return size + CodedOutputByteBufferNano.f(6, this.expiry);
        }
        return size;
    }
}
