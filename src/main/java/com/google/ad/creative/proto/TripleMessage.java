/*
 * Combines three optional nested messages as fields 1 to 3 of a protobuf nano message, each null
 * when absent. mergeFrom reads each into an existing object when one is already set, so repeated
 * occurrences merge instead of replacing. writeTo emits the set fields in order and then the base
 * class's data. computeSerializedSize counts the same fields under the same null checks. equals
 * and hashCode take in all three fields and the unknown field data the base class stores.
 */
package com.google.ad.creative.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class TripleMessage extends ExtendableMessageNano {

    public ScopeList primary;
    public CountedEntryList secondary;
    public AdSlotConfig tertiary;

    public TripleMessage() {
        this.primary = null;
        this.secondary = null;
        this.tertiary = null;
        super.unknownFieldData = null;
        super.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result = true;
        if (obj != this) {
            if (obj instanceof TripleMessage) {
                TripleMessage tripleMessage = (TripleMessage) obj;
                // Fields are checked in order primary, secondary, tertiary, and the first mismatch
                // decides.
                if (this.primary == null) {
                    if (tripleMessage.primary != null) {
                        result = false;
                    }
                } else if (!this.primary.equals(tripleMessage.primary)) {
                    result = false;
                }
                if (result) {
                    if (this.secondary == null) {
                        if (tripleMessage.secondary != null) {
                            result = false;
                        }
                    } else if (!this.secondary.equals(tripleMessage.secondary)) {
                        result = false;
                    }
                    if (result) {
                        if (this.tertiary == null) {
                            if (tripleMessage.tertiary != null) {
                                result = false;
                            }
                        } else if (!this.tertiary.equals(tripleMessage.tertiary)) {
                            result = false;
                        }
                        if (!result) {
                            return false;
                        }
                        // With all three fields equal, the stored unknown field data decides.
                        return super.unknownFieldDataEquals(tripleMessage);
                    }
                }
            } else {
                result = false;
            }
            if (!result) {
                return false;
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // tertiaryHash stays 0 when tertiary is null, the same as a null field adds in the
        // expression below; with all fields null the result is 527 * 31 * 31 * 31 = 15699857 plus
        // the unknown-data hash.
        int tertiaryHash = 0;
        int hashCode = (((this.primary == null ? 0 : this.primary.hashCode()) + 527) * 31) + (this.secondary == null ? 0 : this.secondary.hashCode());
        if (this.tertiary != null) {
            tertiaryHash = this.tertiary.hashCode();
        }
        return ((tertiaryHash + (hashCode * 31)) * 31) + super.unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        // Set fields are written in field-number order, before the base class's data.
        if (this.primary != null) {
            output.a(1, this.primary);
        }
        if (this.secondary != null) {
            output.a(2, this.secondary);
        }
        if (this.tertiary != null) {
            output.a(3, this.tertiary);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        // Each field is counted under the same null check writeTo uses, so the size matches the
        // bytes written.
        if (this.primary != null) {
            computeSerializedSize += CodedOutputByteBufferNano.b(1, this.primary);
        }
        if (this.secondary != null) {
            computeSerializedSize += CodedOutputByteBufferNano.b(2, this.secondary);
        }
        return this.tertiary != null ? computeSerializedSize + CodedOutputByteBufferNano.b(3, this.tertiary) : computeSerializedSize;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    break;
                // Tags 10, 18 and 26 are fields 1 to 3 as length-delimited data.
                case 10:
                    // A repeated field-1 entry is read into the existing object, merging with it;
                    // fields 2 and 3 work the same way.
                    if (this.primary == null) {
                        this.primary = new ScopeList();
                    }
                    input.readMessage(this.primary);
                    continue;
                case 18:
                    if (this.secondary == null) {
                        this.secondary = new CountedEntryList();
                    }
                    input.readMessage(this.secondary);
                    continue;
                case 26:
                    if (this.tertiary == null) {
                        this.tertiary = new AdSlotConfig();
                    }
                    input.readMessage(this.tertiary);
                    continue;
                default:
                    // A false return from the base class ends the parse and returns the message as
                    // read so far.
                    if (!super.storeUnknownField(input, tag)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }
}
