/*
 * Carries an enum-like type code and a text label for one protobuf message, read and written in
 * the wire format through the nano runtime. mergeFrom keeps type only for values 0 to 4 and takes
 * label from field 2. writeTo and computeSerializedSize skip a type of 0 and an empty label, in
 * the same order. equals and hashCode accept a null label, but writing does not.
 */
package com.google.settings.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class Option extends MessageNano {
    public int type = 0;
    public String label = "";

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano codedInput) {
        while (true) {
            int tag = codedInput.a();
            switch (tag) {
                case 0:
                    break;
                case 8: {
                    int i = codedInput.i();
                    // Only known enum values are kept
                    switch (i) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                            this.type = i;
                            continue;
                        // Unknown type codes are consumed and ignored, so type keeps its previous
                        // value.
                        default:
                            continue;
                    }
                }
                // 18 is field 2 with wire type 2 (2<<3 | 2); a later occurrence replaces the label
                // read earlier.
                case 18:
                    this.label = codedInput.e();
                    continue;
                default:
                    if (!WireFormatNano.a(codedInput, tag)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }

    public Option() {
        // -1 marks the cached serialized size as not yet computed.
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (obj != this) {
            if (!(obj instanceof Option)) {
                z = false;
            } else {
                Option option = (Option) obj;
                // A type mismatch ends the comparison at once. label is compared only when the
                // types match, and null equals only null.
                if (this.type != option.type) {
                    z = false;
                } else if (this.label == null) {
                    if (option.label != null) {
                        z = false;
                    }
                } else if (!this.label.equals(option.label)) {
                    z = false;
                }
            }
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // For type 1 and label "" this gives (1 + 527) * 31 = 16368, plus 0 for the empty string's
        // hash.
        int i = (this.type + 527) * 31;
        return (this.label == null ? 0 : this.label.hashCode()) + i;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano codedOutput) {
        if (this.type != 0) {
            codedOutput.a(1, this.type);
        }
        // label is dereferenced here, so it must not be null when writing.
        if (!this.label.equals("")) {
            codedOutput.a(2, this.label);
        }
        super.writeTo(codedOutput);
    }

    @Override
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if (this.type != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.f(1, this.type);
        }
        // Field 2 is counted under the same empty-string test that writeTo uses.
        return !this.label.equals("") ? computeSerializedSize + CodedOutputByteBufferNano.b(2, this.label) : computeSerializedSize;
    }
}
