/*
 * Holds a message of four optional nested messages and converts it to and from the protocol buffer
 * wire format through the nano runtime, using the same field types and numbers as TabRecord except
 * that field 1 is a clientlog Record. mergeFrom reads tags 10, 18, 26 and 34, and writeTo and
 * computeSerializedSize handle the same fields as numbers 1 to 4, so the three must change
 * together. equals and hashCode compare the four fields plus retained unknown fields.
 */
package com.google.messages2;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class WindowRecord extends ExtendableMessageNano {
    /**
     * Written fully qualified because tabList below uses the same-package Record, a different type
     * with the same simple name.
     */
    public com.google.proto.clientlog.Record windowState = null;
    public Record tabList = null;
    public EmptyMessage2 bounds = null;
    public Meta flags = null;

    public WindowRecord() {
        // Null unknownFieldData means no unknown fields are kept; cachedSize -1 means the size is
        // not yet computed.
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            // Tags are field number times 8 plus wire type 2, so 10, 18, 26 and 34 are fields 1 to
            // 4.
            int tag = input.a();
            switch (tag) {
                // tag 0 marks the end of the input
                case 0:
                    return this;
                case 10:
                    // An existing windowState is merged into rather than replaced when field 1
                    // repeats; the other nested fields behave alike.
                    if (this.windowState == null) {
                        this.windowState = new com.google.proto.clientlog.Record();
                    }
                    input.readMessage(this.windowState);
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
        if (!(o instanceof WindowRecord)) {
            return false;
        }
        WindowRecord other = (WindowRecord) o;
        // Null matches only null; otherwise the field's own equals decides, and the first mismatch
        // returns false.
        if (this.windowState == null) {
            if (other.windowState != null) {
                return false;
            }
        } else if (!this.windowState.equals(other.windowState)) {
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
        // Kept unknown data must match as well.
        return unknownFieldDataEquals(other);
    }

    @Override
    public final int hashCode() {
        int hashCode;
        // i starts at 0 so a null flags adds nothing.
        int i = 0;
        if (this.windowState == null) {
            hashCode = 0;
        } else {
            hashCode = this.windowState.hashCode();
        }
        // Same as result = 17, then result = 31 * result + hash for windowState, tabList, bounds
        // and flags, then adding the unknown-field hash. With windowState null, i2 is 527 * 31 =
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
        // Field numbers 1 to 4 must agree with the tags in mergeFrom and the numbers in
        // computeSerializedSize.
        if (this.windowState != null) {
            output.a(1, this.windowState);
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
        // Kept unknown data follows the known fields.
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // Starts from the superclass size for kept data and adds each non-null field in writeTo's
        // order; returning early on flags gives the same total.
        int size = super.computeSerializedSize();
        if (this.windowState != null) {
            size += CodedOutputByteBufferNano.b(1, this.windowState);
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
