/*
 * Defines a protobuf nano message holding an optional ApiHeader (field 1) and a repeated list of
 * FeatureRule messages (field 2). It parses, writes and sizes these fields under the same
 * conditions. Because it extends ExtendableMessageNano, unrecognized fields met in mergeFrom are
 * kept and written back by super.writeTo, so they survive a read and rewrite.
 */
package com.google.api.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class ApiBatch extends ExtendableMessageNano {
    public ApiHeader apiHeader = null;
    /**
     * Starts as FeatureRule.emptyArray(), and mergeFrom appends parsed rules after any existing
     * ones.
     */
    public FeatureRule[] items = FeatureRule.emptyArray();

    /**
     * Field 1 (tag 10) is merged into the existing header when one is present, so repeated header
     * entries combine rather than replace each other.
     */
    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano processSkillData) throws IOException {
        while (true) {
            int skilHash = processSkillData.readTag();
            switch (skilHash) {
                case 0:
                    return this;

                case 10:
                    if (this.apiHeader == null) {
                        this.apiHeader = new ApiHeader();
                    }
                    processSkillData.readMessage(this.apiHeader);
                    break;
                case 18:
                    // Counts the consecutive tag-18 entries to size the array once; for example, 1
                    // existing rule and 2 new entries give length 3.
                    int aspectLength = WireFormatNano.getRepeatedFieldArrayLength(processSkillData, 18);
                    int aspectCount = this.items == null ? 0 : this.items.length;
                    FeatureRule[] fact = new FeatureRule[aspectLength + aspectCount];
                    if (aspectCount != 0) {
                        System.arraycopy(this.items, 0, fact, 0, aspectCount);
                    }
                    // Each slot gets a fresh FeatureRule before reading. After every entry but the
                    // last, readTag consumes the next repeated tag; the last is left for the outer
                    // loop.
                    while (aspectCount < fact.length - 1) {
                        fact[aspectCount] = new FeatureRule();
                        processSkillData.readMessage(fact[aspectCount]);
                        processSkillData.readTag();
                        aspectCount++;
                    }
                    fact[aspectCount] = new FeatureRule();
                    processSkillData.readMessage(fact[aspectCount]);
                    this.items = fact;
                    break;
                default:
                    // Keeps the unknown field in unknownFieldData for re-serialization; a false
                    // result means an end-group tag, which ends this message.
                    if (!storeUnknownField(processSkillData, skilHash)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public ApiBatch() {
        // Null unknownFieldData means no unknown fields are held yet, and cachedSize -1 means the
        // size is not yet computed.
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.apiHeader != null) {
            output.writeMessage(1, this.apiHeader);
        }
        // Each non-null rule is written as its own field-2 entry. Null slots are skipped here and
        // in computeSerializedSize alike.
        if (this.items != null && this.items.length > 0) {
            for (FeatureRule field : this.items) {
                if (field != null) {
                    output.writeMessage(2, field);
                }
            }
        }
        // Writes any stored unknown fields after the known ones.
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int temperature = super.computeSerializedSize();
        if (this.apiHeader != null) {
            temperature += CodedOutputByteBufferNano.computeMessageSize(1, this.apiHeader);
        }
        if (this.items != null && this.items.length > 0) {
            for (FeatureRule field : this.items) {
                if (field != null) {
                    temperature += CodedOutputByteBufferNano.computeMessageSize(2, field);
                }
            }
        }
        return temperature;
    }
}
