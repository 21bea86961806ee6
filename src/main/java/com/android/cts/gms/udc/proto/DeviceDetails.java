/*
 * Carries three strings, an integer kind and an optional nested ScopeFlags message, and converts
 * them to and from the protobuf nano wire format. The constructor sets the strings to empty
 * values. writeTo and computeSerializedSize both skip fields still at those defaults, so the two
 * must test the same conditions to keep the cached size correct. equals and hashCode handle null
 * strings, but both serialization methods call equals on the strings and therefore need them
 * non-null.
 */
package com.android.cts.gms.udc.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

public final class DeviceDetails extends ExtendableMessageNano {
    public String description;
    public String label;
    public int kind;
    public ScopeFlags settings;
    public String token;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                // Field numbers map label to 1, settings to 2, kind to 3, token to 4 and
                // description to 5. A string tag that appears twice keeps the last value, while a
                // repeated settings entry merges into the existing ScopeFlags.
                case 10:
                    this.label = input.readString();
                    break;
                case 18:
                    if (this.settings == null) {
                        this.settings = new ScopeFlags();
                    }
                    input.readMessage(this.settings);
                    break;
                // Tag 24 is field 3 as a varint. Unlike the range-limited integer fields in the
                // other messages here, kind is stored without any check.
                case 24:
                    this.kind = input.i();
                    break;
                case 34:
                    this.token = input.readString();
                    break;
                case 42:
                    this.description = input.readString();
                    break;
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
            }
        }
    }

    public DeviceDetails() {
        this.label = "";
        this.settings = null;
        this.kind = 0;
        this.token = "";
        this.description = "";
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DeviceDetails)) {
            return false;
        }
        DeviceDetails other = (DeviceDetails) o;
        if (this.label == null) {
            if (other.label != null) {
                return false;
            }
        } else if (!this.label.equals(other.label)) {
            return false;
        }
        if (this.settings == null) {
            if (other.settings != null) {
                return false;
            }
        } else if (!this.settings.equals(other.settings)) {
            return false;
        }
        if (this.kind != other.kind) {
            return false;
        }
        if (this.token == null) {
            if (other.token != null) {
                return false;
            }
        } else if (!this.token.equals(other.token)) {
            return false;
        }
        if (this.description == null) {
            if (other.description != null) {
                return false;
            }
        } else if (!this.description.equals(other.description)) {
            return false;
        }
        return unknownFieldDataEquals(other);
    }

    @Override
    public final int hashCode() {
        int unknownFieldDataHashCode = 0;
        int i;
        int hashCode;
        int hashCode2;
        // The hash folds label, settings, kind, token and description in that order, multiplying
        // by 31 at each step. The local named unknownFieldDataHashCode holds the description hash
        // until the real unknown-field hash is added at the end.
        if (this.label == null) {
            i = 0;
        } else {
            i = this.label.hashCode();
        }
        hashCode = (i + 527) * 31;
        if (this.settings == null) {
            hashCode2 = 0;
        } else {
            hashCode2 = this.settings.hashCode();
        }
        hashCode = ((hashCode + hashCode2) * 31) + this.kind;
        hashCode *= 31;
        if (this.token == null) {
            hashCode2 = 0;
        } else {
            hashCode2 = this.token.hashCode();
        }
        hashCode = (hashCode + hashCode2) * 31;
        if (this.description != null) {
            unknownFieldDataHashCode = this.description.hashCode();
        }
        unknownFieldDataHashCode = (hashCode + unknownFieldDataHashCode) * 31;
        hashCode = unknownFieldDataHashCode();
        return unknownFieldDataHashCode + hashCode;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // label, token and description must be non-null here because equals is called on them; the
        // constructor sets all three to empty strings.
        if (!this.label.equals("")) {
            output.writeString(1, this.label);
        }
        if (this.settings != null) {
            output.a(2, this.settings);
        }
        if (this.kind != 0) {
            output.a(3, this.kind);
        }
        if (!this.token.equals("")) {
            output.writeString(4, this.token);
        }
        if (!this.description.equals("")) {
            output.writeString(5, this.description);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (!this.label.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(1, this.label);
        }
        if (this.settings != null) {
            size += CodedOutputByteBufferNano.b(2, this.settings);
        }
        if (this.kind != 0) {
            size += CodedOutputByteBufferNano.f(3, this.kind);
        }
        if (!this.token.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(4, this.token);
        }
        // The early return for an empty description mirrors the last check in writeTo.
        if (this.description.equals("")) {
            return size;
        }
        return size + CodedOutputByteBufferNano.computeStringSize(5, this.description);
    }
}
