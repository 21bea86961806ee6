/*
 * Models a protobuf-nano message with an int code in field 1 and a reason string in field 2.
 * computeSerializedSize and writeTo both leave the defaults (-1 for code, an empty reason) off the
 * wire, and the two must agree field by field. mergeFrom keeps only the code values it recognizes
 * and stores other unknown tags through the base class.
 */
package com.google.android.contextmanager.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class ActionEntry extends ExtendableMessageNano {
    /**
     * -1 is the unset default; 0 is a real value and is written.
     */
    public int code = -1;
    public String reason = "";

    public ActionEntry() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object o) {
        boolean result = true;
        if (o == this) {
            return true;
        }
        if (!(o instanceof ActionEntry)) {
            return false;
        }
        ActionEntry actionEntry = (ActionEntry) o;
        if (this.code != actionEntry.code || !(this.reason == null ? actionEntry.reason == null : this.reason.equals(actionEntry.reason)) || !unknownFieldDataEquals(actionEntry)) {
            result = false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // With code 0 and a null reason, this is (0 + 527) * 31 = 16337.
        int hashCode = (this.reason == null ? 0 : this.reason.hashCode()) + ((this.code + 527) * 31);
        return hashCode * 31 + unknownFieldDataHashCode();
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.code != -1) {
            size += CodedOutputByteBufferNano.f(1, this.code);
        }
        // reason must be non-null here and in writeTo, since calling equals on null throws
        // NullPointerException.
        return !this.reason.equals("") ? size + CodedOutputByteBufferNano.b(2, this.reason) : size;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano codedInput) {
        while (true) {
            int tag = codedInput.a();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    int i = codedInput.i();
                    // Only -1, 0, 201, 202 and 203 are stored. Any other value is read and
                    // dropped, leaving code unchanged; for example, 5 keeps the previous code.
                    switch (i) {
                        case -1:
                        case 0:
                        case 201:
                        case 202:
                        case 203:
                            this.code = i;
                            break;
                    }
                    break;
                case 18:
                    this.reason = codedInput.e();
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
        if (this.code != -1) {
            codedOutput.a(1, this.code);
        }
        if (!this.reason.equals("")) {
            codedOutput.a(2, this.reason);
        }
        super.writeTo(codedOutput);
    }
}
