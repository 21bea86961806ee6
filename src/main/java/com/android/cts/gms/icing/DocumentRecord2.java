/*
 * Represents one document record as a protobuf nano message with ten fields. They are four strings
 * (name, namespace, schema and uri), two long timestamps, a type limited to 0, 1 or 2, an embedded
 * IndexSnapshot payload, an int sortOrder and a deleted flag. mergeFrom reads each field by its
 * tag, and writeTo emits only the fields that differ from their defaults. computeSerializedSize
 * adds up the same fields under the same tests. The class keeps no unknown-field data, so writeTo
 * never writes back tags it does not list.
 */
package com.android.cts.gms.icing;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class DocumentRecord2 extends MessageNano {
    public long creationTimestamp = 0;
    public boolean deleted = false;
    public long expirationTimestamp = 0;
    public String name = "";
    public String namespace = "";
    public IndexSnapshot payload = null;
    public String schema = "";
    /**
     * sortOrder defaults to -1, not 0, and writeTo tests against -1, so a value of 0 is written
     * while -1 never is.
     */
    public int sortOrder = -1;
    public String uri = "";
    /**
     * mergeFrom keeps only 0, 1 and 2 here; 0 is the default and is not written.
     */
    public int type = 0;

    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            // Tags 10, 26, 34 and 42 are fields 1, 3, 4 and 5 as length-delimited strings. Tags 16
            // and 48 are the varint timestamps in fields 2 and 6, and 56 and 72 are the varint
            // ints in fields 7 and 9. Tag 66 is the embedded payload in field 8, and 80 is the
            // boolean in field 10.
            switch (tag) {
                case 0:
                    break;
                case 10:
                    this.name = input.e();
                    continue;
                case 16:
                    this.creationTimestamp = input.j();
                    continue;
                case 26:
                    this.namespace = input.e();
                    continue;
                case 34:
                    this.schema = input.e();
                    continue;
                case 42:
                    this.uri = input.e();
                    continue;
                case 48:
                    this.expirationTimestamp = input.j();
                    continue;
                case 56:
                    int temp = input.i();
                    // Only known enum values are accepted.
                    switch (temp) {
                        case 0:
                        case 1:
                        case 2:
                            this.type = temp;
                            break;
                        // An out-of-range value such as 5 leaves type at its previous value and is
                        // dropped, not kept anywhere.
                        default:
                            break;
                    }
                    continue;
                case 66:
                    // The payload is created only when null, so a second field 8 merges into the
                    // first payload instead of replacing it.
                    if (this.payload == null) {
                        this.payload = new IndexSnapshot();
                    }
                    input.readMessage(this.payload);
                    continue;
                case 72:
                    this.sortOrder = input.i();
                    continue;
                case 80:
                    this.deleted = input.d();
                    continue;
                default:
                    if (!WireFormatNano.a(input, tag)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }

    public DocumentRecord2() {
        this.cachedSize = -1;
    }

    /**
     * Compares all ten fields in field-number order and returns false at the first difference. A
     * null string or payload equals only another null.
     */
    public final boolean equals(Object o) {
        boolean z = false;
        if (o == this) {
            z = true;
        } else if (!(o instanceof DocumentRecord2)) {
            return false;
        } else {
            DocumentRecord2 other = (DocumentRecord2) o;
            boolean equals;
            if (this.name == null) {
                if (other.name != null) {
                    return false;
                }
            } else if (!this.name.equals(other.name)) {
                return false;
            }
            if (this.creationTimestamp != other.creationTimestamp) {
                return false;
            }
            if (this.namespace == null) {
                if (other.namespace != null) {
                    return false;
                }
            } else if (!this.namespace.equals(other.namespace)) {
                return false;
            }
            if (this.schema == null) {
                if (other.schema != null) {
                    return false;
                }
            } else if (!this.schema.equals(other.schema)) {
                return false;
            }
            if (this.uri == null) {
                if (other.uri != null) {
                    return false;
                }
            } else if (!this.uri.equals(other.uri)) {
                return false;
            }
            if (this.expirationTimestamp != other.expirationTimestamp) {
                return false;
            }
            if (this.type != other.type) {
                return false;
            }
            if (this.payload == null) {
                if (other.payload != null) {
                    return false;
                }
            } else if (!this.payload.equals(other.payload)) {
                return false;
            }
            if (this.sortOrder != other.sortOrder) {
                return false;
            }
            if (this.deleted != other.deleted) {
                equals = false;
            } else {
                equals = true;
            }
            z = equals;
        }
        return z;
    }

    /**
     * Folds the fields in field-number order, starting from 527 with the multiplier 31. i3 holds
     * the running total up to schema, and is then reused for the expirationTimestamp hash after i4
     * has captured that total. deleted adds 1231 for true and 1237 for false, the same values
     * Boolean.hashCode uses.
     */
    public final int hashCode() {
        int i;
        int i2 = 0;
        int hashCode = ((this.name == null ? 0 : this.name.hashCode()) + 527) * 31;
        long j = this.creationTimestamp;
        int i3 = (((this.namespace == null ? 0 : this.namespace.hashCode()) + ((hashCode + ((int) (j ^ (j >>> 32)))) * 31)) * 31) + (this.schema == null ? 0 : this.schema.hashCode());
        if (this.uri == null) {
            i = 0;
        } else {
            i = this.uri.hashCode();
        }
        int i4 = i3 * 31;
        long j2 = this.expirationTimestamp;
        i3 = (int) (j2 ^ (j2 >>> 32));
        int i5 = this.type;
        if (this.payload != null) {
            i2 = this.payload.hashCode();
        }
        return ((((((((((i4 + i) * 31) + i3) * 31) + i5) * 31) + i2) * 31) + this.sortOrder) * 31) + (this.deleted ? 1231 : 1237);
    }

    public final void writeTo(CodedOutputByteBufferNano output) {
        // Fields are written in field-number order and only when they differ from their defaults;
        // computeSerializedSize repeats each test so that the two methods agree.
        if (!this.name.equals("")) {
            output.writeString(1, this.name);
        }
        if (this.creationTimestamp != 0) {
            output.a(2, this.creationTimestamp);
        }
        if (!this.namespace.equals("")) {
            output.writeString(3, this.namespace);
        }
        if (!this.schema.equals("")) {
            output.writeString(4, this.schema);
        }
        if (!this.uri.equals("")) {
            output.writeString(5, this.uri);
        }
        if (this.expirationTimestamp != 0) {
            output.a(6, this.expirationTimestamp);
        }
        if (this.type != 0) {
            output.a(7, this.type);
        }
        if (this.payload != null) {
            output.a(8, this.payload);
        }
        if (this.sortOrder != -1) {
            output.a(9, this.sortOrder);
        }
        if (this.deleted) {
            output.writeBool(10, this.deleted);
        }
        super.writeTo(output);
    }

    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (!this.name.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(1, this.name);
        }
        if (this.creationTimestamp != 0) {
            size += CodedOutputByteBufferNano.e(2, this.creationTimestamp);
        }
        if (!this.namespace.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(3, this.namespace);
        }
        if (!this.schema.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(4, this.schema);
        }
        if (!this.uri.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(5, this.uri);
        }
        if (this.expirationTimestamp != 0) {
            size += CodedOutputByteBufferNano.e(6, this.expirationTimestamp);
        }
        if (this.type != 0) {
            size += CodedOutputByteBufferNano.f(7, this.type);
        }
        if (this.payload != null) {
            size += CodedOutputByteBufferNano.b(8, this.payload);
        }
        // Testing -1 here matches writeTo; a test of 0 would make the computed size disagree with
        // the bytes written.
        if (this.sortOrder != -1) {
            size += CodedOutputByteBufferNano.f(9, this.sortOrder);
        }
        if (this.deleted) {
            // The added 1 is the single byte that a protobuf bool value takes after its tag.
            return size + (CodedOutputByteBufferNano.c(10) + 1);
        }
        return size;
    }
}
