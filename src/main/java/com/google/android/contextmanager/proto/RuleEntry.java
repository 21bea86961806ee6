/*
 * Models a protobuf-nano message with an int mode in field 1 and an optional StringValue rule in
 * field 2. Sizing and writing both skip a zero mode and a null rule. mergeFrom keeps only modes 0
 * to 2 and reads the rule into an existing StringValue when one is held.
 */
package com.google.android.contextmanager.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class RuleEntry extends ExtendableMessageNano {
    public int mode = 0;
    public StringValue rule = null;

    public RuleEntry() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object o) {
        boolean result = true;
        if (o == this) {
            return true;
        }
        if (!(o instanceof RuleEntry)) {
            return false;
        }
        RuleEntry ruleEntry = (RuleEntry) o;
        if (this.mode != ruleEntry.mode || !(this.rule == null ? ruleEntry.rule == null : this.rule.equals(ruleEntry.rule)) || !unknownFieldDataEquals(ruleEntry)) {
            result = false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // With mode 1 and a null rule, this is (1 + 527) * 31 = 16368.
        int hashCode = ((this.mode + 527) * 31) + (this.rule == null ? 0 : this.rule.hashCode());
        return hashCode * 31 + unknownFieldDataHashCode();
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.mode != 0) {
            size += CodedOutputByteBufferNano.f(1, this.mode);
        }
        return this.rule != null ? size + CodedOutputByteBufferNano.b(2, this.rule) : size;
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
                    // Tag 8 is field 1 as a varint. Modes other than 0, 1 and 2 are read and
                    // dropped, so 3 leaves the previous mode.
                    switch (i) {
                        case 0:
                        case 1:
                        case 2:
                            this.mode = i;
                            break;
                    }
                    break;
                case 18:
                    // Tag 18 is field 2, length-delimited. The rule is created only when null, so
                    // repeated occurrences go into one object.
                    if (this.rule == null) {
                        this.rule = new StringValue();
                    }
                    codedInput.a(this.rule);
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
        // Written in field-number order, matching computeSerializedSize, and unknown-field data
        // follows through the base class.
        if (this.mode != 0) {
            codedOutput.a(1, this.mode);
        }
        if (this.rule != null) {
            codedOutput.a(2, this.rule);
        }
        super.writeTo(codedOutput);
    }
}
