/*
 * Defines a protocol-buffer nano message with three strings and a boolean. mergeFrom maps tags 10,
 * 18, 24 and 34 to name, label, enabled and note. writeTo always emits all three strings and emits
 * enabled only when true; computeSerializedSize mirrors that. equals and hashCode follow
 * declaration order, not field-number order.
 */
package com.android.cts.gms.wearable.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class NamedValueMessage extends MessageNano {
    /**
     * Field numbers do not follow declaration order: name is 1, label 2, enabled 3 and note 4.
     */
    public String name;
    public String note;
    public String label;
    public boolean enabled;

    public NamedValueMessage() {
        this.name = "";
        this.note = "";
        this.label = "";
        this.enabled = false;
        this.cachedSize = -1;
    }

    @Override
    public final MessageNano mergeFrom(final CodedInputByteBufferNano input) {
        while (true) {
            final int read = input.a();
            switch (read) {
                case 0: {
                    return this;
                }
                case 10: {
                    this.name = input.e();
                    continue;
                }
                case 18: {
                    this.label = input.e();
                    continue;
                }
                case 24: {
                    this.enabled = input.d();
                    continue;
                }
                case 34: {
                    this.note = input.e();
                    continue;
                }
                default: {
                    if (!WireFormatNano.a(input, read)) {
                        return this;
                    }
                    continue;
                }
            }
        }
    }

    @Override
    public final boolean equals(final Object o) {
        boolean result = true;
        if (o != this) {
            if (!(o instanceof NamedValueMessage)) {
                result = false;
            }
            else {
                final NamedValueMessage namedValueMessage = (NamedValueMessage)o;
                if (this.name == null) {
                    if (namedValueMessage.name != null) {
                        return false;
                    }
                }
                else if (!this.name.equals(namedValueMessage.name)) {
                    return false;
                }
                if (this.note == null) {
                    if (namedValueMessage.note != null) {
                        return false;
                    }
                }
                else if (!this.note.equals(namedValueMessage.note)) {
                    return false;
                }
                if (this.label == null) {
                    if (namedValueMessage.label != null) {
                        return false;
                    }
                }
                else if (!this.label.equals(namedValueMessage.label)) {
                    return false;
                }
                if (this.enabled != namedValueMessage.enabled) {
                    result = false;
                }
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        int hashCode = 0;
        int hashCode2;
        if (this.name == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = this.name.hashCode();
        }
        final int start = (hashCode2 + 527) * 31;
        int hashCode3;
        if (this.note == null) {
            hashCode3 = 0;
        }
        else {
            hashCode3 = this.note.hashCode();
        }
        final int middle = (hashCode3 + start) * 31;
        if (this.label != null) {
            hashCode = this.label.hashCode();
        }
        return (hashCode + middle) * 31 + (this.enabled ? 1231 : 1237);
    }

    @Override
    public final void writeTo(final CodedOutputByteBufferNano output) {
        output.a(1, this.name);
        output.a(2, this.label);
        if (this.enabled) {
            output.a(3, this.enabled);
        }
        output.a(4, this.note);
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // Mirrors writeTo: all three strings are always counted, and enabled adds its tag plus one
        // byte only when true.
        int size = super.computeSerializedSize() + CodedOutputByteBufferNano.b(1, this.name) + CodedOutputByteBufferNano.b(2, this.label);
        if (this.enabled) {
            size += CodedOutputByteBufferNano.c(3) + 1;
        }
        return size + CodedOutputByteBufferNano.b(4, this.note);
    }
}
