/*
 * Holds a message of four optional nested messages and converts it to and from the protocol buffer
 * wire format through the nano runtime. mergeFrom fills fields from tags 10, 18, 26 and 34, while
 * writeTo and computeSerializedSize handle the same fields as numbers 1 to 4 and must stay in
 * step. equals and hashCode compare the same four fields plus retained unknown fields. There is no
 * parseFrom here, so bytes reach an instance through mergeFrom.
 */
package com.google.messages2;

import com.google.clientlog.Request;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class TabRecord extends ExtendableMessageNano {
    public Request link = null;
    /**
     * Record is not imported here, so this is the Record type in this package, not the clientlog
     * Record used by TabSnapshot.
     */
    public Record tabList = null;
    public EmptyMessage2 bounds = null;
    public Meta flags = null;

    public TabRecord() {
        // Null unknownFieldData means nothing unknown is kept; cachedSize -1 marks the size as not
        // yet computed.
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            // Tags encode field number times 8 plus wire type 2, so 18 is field 2 and 34 is field
            // 4.
            int tag = input.a();
            switch (tag) {
                // tag 0 marks the end of the input
                case 0:
                    return this;
                case 10:
                    // Reusing an existing link makes a repeated field 1 merge into it rather than
                    // replace it; the other cases do the same.
                    if (this.link == null) {
                        this.link = new Request();
                    }
                    input.readMessage(this.link);
                    break;
                case 18:
                    if (this.tabList == null) {
                        this.tabList = new Record();
                    }
                    input.readMessage(this.tabList);
                    break;
                case 26:
                    if (this.bounds == null) {
                        this.bounds = new EmptyMessage2();
                    }
                    input.readMessage(this.bounds);
                    break;
                case 34:
                    if (this.flags == null) {
                        this.flags = new Meta();
                    }
                    input.readMessage(this.flags);
                    break;
                default:
                    // Unrecognized tags are kept for super.writeTo to emit again; a false result
                    // ends parsing with the fields read so far.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TabRecord)) {
            return false;
        }
        TabRecord other = (TabRecord) o;
        // A null field is equal only to null; otherwise the field's own equals decides, and the
        // first mismatch returns false.
        if (this.link == null) {
            if (other.link != null) {
                return false;
            }
        } else if (!this.link.equals(other.link)) {
            return false;
        }
        if (this.tabList == null) {
            if (other.tabList != null) {
                return false;
            }
        } else if (!this.tabList.equals(other.tabList)) {
            return false;
        }
        if (this.bounds == null) {
            if (other.bounds != null) {
                return false;
            }
        } else if (!this.bounds.equals(other.bounds)) {
            return false;
        }
        if (this.flags == null) {
            if (other.flags != null) {
                return false;
            }
        } else if (!this.flags.equals(other.flags)) {
            return false;
        }
        // Kept unknown data must also match for the records to be equal.
        return unknownFieldDataEquals(other);
    }

    @Override
    public final int hashCode() {
        int hashCode;
        // i starts at 0 so a null flags adds nothing without an else branch.
        int i = 0;
        if (this.link == null) {
            hashCode = 0;
        } else {
            hashCode = this.link.hashCode();
        }
        // Equivalent to result = 17, then result = 31 * result + hash for link, tabList, bounds
        // and flags in turn, then adding the unknown-field hash. With link null, i2 is 527 * 31 =
        // 16337.
        int i2 = (hashCode + 527) * 31;
        if (this.tabList == null) {
            hashCode = 0;
        } else {
            hashCode = this.tabList.hashCode();
        }
        hashCode = (hashCode + i2) * 31;
        if (this.bounds == null) {
            i2 = 0;
        } else {
            i2 = this.bounds.hashCode();
        }
        i2 = (i2 + hashCode) * 31;
        if (this.flags != null) {
            i = this.flags.hashCode();
        }
        return ((i + i2) * 31) + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        // Field numbers 1 to 4 must match the tags mergeFrom accepts and the numbers in
        // computeSerializedSize.
        if (this.link != null) {
            output.a(1, this.link);
        }
        if (this.tabList != null) {
            output.a(2, this.tabList);
        }
        if (this.bounds != null) {
            output.a(3, this.bounds);
        }
        if (this.flags != null) {
            output.a(4, this.flags);
        }
        // Writes kept unknown data after the four known fields.
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // Begins with the superclass size for kept data and adds each non-null field in writeTo's
        // order; the early return for flags yields the same total.
        int size = super.computeSerializedSize();
        if (this.link != null) {
            size += CodedOutputByteBufferNano.b(1, this.link);
        }
        if (this.tabList != null) {
            size += CodedOutputByteBufferNano.b(2, this.tabList);
        }
        if (this.bounds != null) {
            size += CodedOutputByteBufferNano.b(3, this.bounds);
        }
        if (this.flags != null) {
            return size + CodedOutputByteBufferNano.b(4, this.flags);
        }
        return size;
    }
}
