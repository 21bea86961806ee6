/*
 * Models a protobuf-nano message with an optional InfoHolder header in field 1 and repeated
 * ContextProto rules in field 2. mergeFrom switches on each tag value until it sees 0 or the base
 * class refuses an unknown tag. It reuses an existing header and appends new rules after the
 * current ones. computeSerializedSize and writeTo emit the header first and then each non-null
 * rule, so the two must change together. equals and hashCode take in the header, the rules and
 * unknown-field data.
 */
package com.google.android.contextmanager.proto;

import com.android.cts.gms.contextmanager.ContextProto;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class RuleBatch extends ExtendableMessageNano {
    public InfoHolder header = null;
    /**
     * Starts as an empty array; null elements are left out when sizing and writing.
     */
    public ContextProto[] rules = ContextProto.emptyArray();

    public RuleBatch() {
        this.unknownFieldData = null;
        // -1 in cachedSize means no size has been computed yet for this instance.
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object o) {
        boolean result = true;
        if (o == this) {
            return true;
        }
        if (!(o instanceof RuleBatch)) {
            return false;
        }
        RuleBatch ruleBatch = (RuleBatch) o;
        if (!(this.header == null ? ruleBatch.header == null : this.header.equals(ruleBatch.header)) || !InternalNano.a(this.rules, ruleBatch.rules) || !unknownFieldDataEquals(ruleBatch)) {
            result = false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Begins from 527 (17 * 31); with a null header, the first term is 16337.
        int hashCode = (((this.header == null ? 0 : this.header.hashCode()) + 527) * 31) + InternalNano.a(this.rules);
        return hashCode * 31 + unknownFieldDataHashCode();
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.header != null) {
            size += CodedOutputByteBufferNano.b(1, this.header);
        }
        if (this.rules != null && this.rules.length > 0) {
            for (int i = 0; i < this.rules.length; i++) {
                ContextProto contextProto = this.rules[i];
                if (contextProto != null) {
                    size += CodedOutputByteBufferNano.b(2, contextProto);
                }
            }
        }
        return size;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano codedInput) {
        while (true) {
            int tag = codedInput.a();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    // Tag 10 is field 1, length-delimited. A fresh InfoHolder is made only when
                    // none is held; otherwise the current one is read into.
                    if (this.header == null) {
                        this.header = new InfoHolder();
                    }
                    codedInput.a(this.header);
                    break;
                case 18:
                    int count = WireFormatNano.b(codedInput, 18);
                    int length = this.rules == null ? 0 : this.rules.length;
                    // Holds old and new rules together. For example, 0 held and 1 counted give one
                    // slot, so the loop body is skipped and the single rule is parsed below.
                    ContextProto[] contextProtoArr = new ContextProto[(count + length)];
                    if (length != 0) {
                        System.arraycopy(this.rules, 0, contextProtoArr, 0, length);
                    }
                    // The extra input call runs only between rules, never after the last one,
                    // which is parsed outside the loop.
                    while (length < contextProtoArr.length - 1) {
                        contextProtoArr[length] = new ContextProto();
                        codedInput.a(contextProtoArr[length]);
                        codedInput.a();
                        length++;
                    }
                    contextProtoArr[length] = new ContextProto();
                    codedInput.a(contextProtoArr[length]);
                    this.rules = contextProtoArr;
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
        if (this.header != null) {
            codedOutput.a(1, this.header);
        }
        if (this.rules != null && this.rules.length > 0) {
            for (int i = 0; i < this.rules.length; i++) {
                ContextProto contextProto = this.rules[i];
                if (contextProto != null) {
                    codedOutput.a(2, contextProto);
                }
            }
        }
        // Base-class unknown-field data is written last, after every known field.
        super.writeTo(codedOutput);
    }
}
