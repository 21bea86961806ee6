/*
 * Models a protobuf-nano message with an optional Record header in field 1 and repeated
 * ContextIdProto actions in field 2. computeSerializedSize and writeTo walk the same fields in the
 * same order with the same skips, so the size they report matches the bytes written. mergeFrom
 * switches on each tag value until it sees 0 or the base class refuses an unknown tag, and it
 * appends actions after any already held. equals and hashCode both cover the header, the actions
 * and stored unknown-field data.
 */
package com.google.android.contextmanager.proto;

import com.android.cts.gms.contextmanager.ContextIdProto;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class ActionBatch extends ExtendableMessageNano {
    public ContextIdProto[] actions = ContextIdProto.emptyArray();
    public Record header = null;

    public ActionBatch() {
        // A cachedSize of -1 marks the size as not yet computed, and null unknown-field data means
        // none is stored.
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object o) {
        boolean result = true;
        if (o == this) {
            return true;
        }
        if (!(o instanceof ActionBatch)) {
            return false;
        }
        ActionBatch actionBatch = (ActionBatch) o;
        if (!(this.header == null ? actionBatch.header == null : this.header.equals(actionBatch.header)) || !InternalNano.a(this.actions, actionBatch.actions) || !unknownFieldDataEquals(actionBatch)) {
            result = false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // 527 is 17 * 31. A null header whose actions hash to h gives 527 * 31 + h = 16337 + h
        // before the unknown-field step.
        int hashCode = (((this.header == null ? 0 : this.header.hashCode()) + 527) * 31) + InternalNano.a(this.actions);
        return hashCode * 31 + unknownFieldDataHashCode();
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.header != null) {
            size += CodedOutputByteBufferNano.b(1, this.header);
        }
        if (this.actions != null && this.actions.length > 0) {
            for (int i = 0; i < this.actions.length; i++) {
                ContextIdProto contextIdProto = this.actions[i];
                if (contextIdProto != null) {
                    size += CodedOutputByteBufferNano.b(2, contextIdProto);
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
                // Tag 10 is field 1, length-delimited (1 << 3 | 2). A header already present is
                // reused, so a second occurrence is read into the same object.
                case 10:
                    if (this.header == null) {
                        this.header = new Record();
                    }
                    codedInput.a(this.header);
                    break;
                case 18:
                    int count = WireFormatNano.b(codedInput, 18);
                    int length = this.actions == null ? 0 : this.actions.length;
                    // Sized for the entries already held plus the newly counted ones, so merging
                    // appends. For example, 2 held and 3 counted give 5 slots, with slots 0 and 1
                    // copied.
                    ContextIdProto[] contextIdProtoArr = new ContextIdProto[(count + length)];
                    if (length != 0) {
                        System.arraycopy(this.actions, 0, contextIdProtoArr, 0, length);
                    }
                    // Fills all slots but the last, with one extra input call between elements.
                    // The last element is parsed after the loop, so no such call follows it.
                    while (length < contextIdProtoArr.length - 1) {
                        contextIdProtoArr[length] = new ContextIdProto();
                        codedInput.a(contextIdProtoArr[length]);
                        codedInput.a();
                        length++;
                    }
                    contextIdProtoArr[length] = new ContextIdProto();
                    codedInput.a(contextIdProtoArr[length]);
                    this.actions = contextIdProtoArr;
                    break;
                default:
                    // A false return ends parsing and returns the message as filled so far.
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
        if (this.actions != null && this.actions.length > 0) {
            for (int i = 0; i < this.actions.length; i++) {
                ContextIdProto contextIdProto = this.actions[i];
                if (contextIdProto != null) {
                    codedOutput.a(2, contextIdProto);
                }
            }
        }
        super.writeTo(codedOutput);
    }
}
