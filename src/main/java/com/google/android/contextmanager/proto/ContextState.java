/*
 * Models a protobuf-nano message with name and type strings, an int kind, a detail string and an
 * int level as fields 1 to 5. Sizing and writing both visit the fields in number order and omit
 * empty strings and zero ints, so they must stay in step for the cached size to match the bytes.
 * mergeFrom restricts kind to 0 or 1 but stores any level, and it passes other tags to the base
 * class. equals and hashCode cover all five fields plus unknown-field data.
 */
package com.google.android.contextmanager.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class ContextState extends ExtendableMessageNano {
    public String detail = "";
    /**
     * mergeFrom only ever stores 0 or 1 here. 0 is the default and is not written.
     */
    public int kind = 0;
    public int level = 0;
    public String name = "";
    public String type = "";

    public ContextState() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object o) {
        boolean result = true;
        if (o == this) {
            return true;
        }
        if (!(o instanceof ContextState)) {
            return false;
        }
        ContextState contextState = (ContextState) o;
        if (!(this.name == null ? contextState.name == null : this.name.equals(contextState.name)) || !(this.type == null ? contextState.type == null : this.type.equals(contextState.type)) || this.kind != contextState.kind || !(this.detail == null ? contextState.detail == null : this.detail.equals(contextState.detail)) || this.level != contextState.level || !unknownFieldDataEquals(contextState)) {
            result = false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Folds name, type, kind, detail and level in that order, starting from 17. All-empty
        // strings and zero ints give 527 * 31^4 before the unknown-field step.
        int hashCode = (((this.detail == null ? 0 : this.detail.hashCode()) + (((((this.type == null ? 0 : this.type.hashCode()) + (((this.name == null ? 0 : this.name.hashCode()) + 527) * 31)) * 31) + this.kind) * 31)) * 31) + this.level;
        return hashCode * 31 + unknownFieldDataHashCode();
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Strings must be non-null here and in writeTo, since calling equals on null throws
        // NullPointerException.
        if (!this.name.equals("")) {
            size += CodedOutputByteBufferNano.b(1, this.name);
        }
        if (!this.type.equals("")) {
            size += CodedOutputByteBufferNano.b(2, this.type);
        }
        if (this.kind != 0) {
            size += CodedOutputByteBufferNano.f(3, this.kind);
        }
        if (!this.detail.equals("")) {
            size += CodedOutputByteBufferNano.b(4, this.detail);
        }
        return this.level != 0 ? size + CodedOutputByteBufferNano.f(5, this.level) : size;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano codedInput) {
        while (true) {
            int tag = codedInput.a();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    this.name = codedInput.e();
                    break;
                case 18:
                    this.type = codedInput.e();
                    break;
                case 24:
                    // Tag 24 is field 3 as a varint. A kind of 2 or more is read and dropped,
                    // leaving the previous kind.
                    int i = codedInput.i();
                    switch (i) {
                        case 0:
                        case 1:
                            this.kind = i;
                            break;
                    }
                    break;
                case 34:
                    this.detail = codedInput.e();
                    break;
                // Tag 40 is field 5 as a varint (5 << 3 | 0). Unlike kind, every level value is
                // stored.
                case 40:
                    this.level = codedInput.i();
                    break;
                default:
                    if (!storeUnknownField(codedInput, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano codedOutput) {
        if (!this.name.equals("")) {
            codedOutput.a(1, this.name);
        }
        if (!this.type.equals("")) {
            codedOutput.a(2, this.type);
        }
        if (this.kind != 0) {
            codedOutput.a(3, this.kind);
        }
        if (!this.detail.equals("")) {
            codedOutput.a(4, this.detail);
        }
        if (this.level != 0) {
            codedOutput.a(5, this.level);
        }
        super.writeTo(codedOutput);
    }
}
