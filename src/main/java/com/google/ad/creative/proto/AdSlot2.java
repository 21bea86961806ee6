/*
 * Holds one slot as a protobuf nano message: a string, two nested messages and a small enumerated
 * integer, each null when absent. mergeFrom fills the fields from wire tags. writeTo emits the set
 * fields in field order 1 to 4. computeSerializedSize must add up exactly the same set fields, so
 * the size matches the bytes written. equals and hashCode cover all four fields plus the unknown
 * field data kept by the base class, so two slots that differ only in unrecognised wire data are
 * not equal.
 */
package com.google.ad.creative.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

public final class AdSlot2 extends ExtendableMessageNano {

    public String slotName;
    public AdEvent2 layout;
    public PayloadWrapper target;
    /**
     * mergeFrom only ever assigns 0 to 3 here; null means the field was not read.
     */
    public Integer mode;
    /**
     * Shared zero-length array handed out by emptyArray; volatile so the unlocked first read in
     * emptyArray sees a fully built array.
     */
    private static volatile AdSlot2[] _emptyArray;

    public AdSlot2() {
        this.slotName = null;
        this.layout = null;
        this.target = null;
        this.mode = null;
        // Null unknown data means nothing unrecognised has been stored yet, and a cachedSize of -1
        // marks the serialized size as not yet computed.
        super.unknownFieldData = null;
        super.cachedSize = -1;
    }

    public static AdSlot2[] emptyArray() {
        if (_emptyArray == null) {
            // Double-checked locking: the second null test inside the lock stops two threads that
            // both saw null from each creating an array.
            synchronized (InternalNano.a) {
                if (_emptyArray == null) {
                    _emptyArray = new AdSlot2[0];
                }
            }
        }
        return _emptyArray;
    }

    @Override
    public final boolean equals(Object obj) {
        // Fields are compared in order and the first mismatch decides; a null field equals only
        // another null field.
        boolean result = true;
        if (obj != this) {
            if (obj instanceof AdSlot2) {
                AdSlot2 adSlot2 = (AdSlot2) obj;
                if (this.slotName == null) {
                    if (adSlot2.slotName != null) {
                        result = false;
                    }
                } else if (!this.slotName.equals(adSlot2.slotName)) {
                    result = false;
                }
                if (result) {
                    if (this.layout == null) {
                        if (adSlot2.layout != null) {
                            result = false;
                        }
                    } else if (!this.layout.equals(adSlot2.layout)) {
                        result = false;
                    }
                    if (result) {
                        if (this.target == null) {
                            if (adSlot2.target != null) {
                                result = false;
                            }
                        } else if (!this.target.equals(adSlot2.target)) {
                            result = false;
                        }
                        if (result) {
                            if (this.mode == null) {
                                if (adSlot2.mode != null) {
                                    result = false;
                                }
                            } else if (!this.mode.equals(adSlot2.mode)) {
                                result = false;
                            }
                            if (!result) {
                                return false;
                            }
                            // With all four fields equal, the result rests on the unknown field
                            // data the base class stores.
                            return super.unknownFieldDataEquals(adSlot2);
                        }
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
        // Starts from 527 (17 times 31) and folds each field in with a multiply by 31; a null
        // field adds 0 and mode adds its int value, so an all-null slot gives 527 * 31^4 =
        // 486695567 before the unknown-data hash is added.
        int hashCode = ((((((((this.slotName == null ? 0 : this.slotName.hashCode()) + 527) * 31) + (this.layout == null ? 0 : this.layout.hashCode())) * 31) + (this.target == null ? 0 : this.target.hashCode())) * 31) + (this.mode == null ? 0 : this.mode.intValue())) * 31;
        return hashCode + super.unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        // Only non-null fields are written, in field-number order; the base writeTo then appends
        // what the base class holds.
        if (this.slotName != null) {
            output.writeString(1, this.slotName);
        }
        if (this.layout != null) {
            output.a(2, this.layout);
        }
        if (this.target != null) {
            output.a(3, this.target);
        }
        if (this.mode != null) {
            output.a(4, this.mode.intValue());
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // Starts from the base class size so stored unknown data is counted, then adds each field
        // under the same null checks writeTo uses; if the two disagree, the length prefix a parent
        // writes for this message will not match its bytes.
        int computeSerializedSize = super.computeSerializedSize();
        if (this.slotName != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(1, this.slotName);
        }
        if (this.layout != null) {
            computeSerializedSize += CodedOutputByteBufferNano.b(2, this.layout);
        }
        if (this.target != null) {
            computeSerializedSize += CodedOutputByteBufferNano.b(3, this.target);
        }
        return this.mode != null ? computeSerializedSize + CodedOutputByteBufferNano.f(4, this.mode.intValue()) : computeSerializedSize;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            // Tags are field number times 8 plus wire type: 10, 18 and 26 are fields 1 to 3 as
            // length-delimited data, and 32 is field 4 as a varint.
            int tag = input.a();
            switch (tag) {
                case 0:
                    // Tag 0 breaks out of the switch to the return below, ending the parse.
                    break;
                case 10:
                    // A repeated string field overwrites the earlier value, so the last occurrence
                    // wins.
                    this.slotName = input.e();
                    continue;
                case 18:
                    // A second occurrence of field 2 is read into the existing object, merging
                    // with it rather than replacing it; field 3 below works the same way.
                    if (this.layout == null) {
                        this.layout = new AdEvent2();
                    }
                    input.readMessage(this.layout);
                    continue;
                case 26:
                    if (this.target == null) {
                        this.target = new PayloadWrapper();
                    }
                    input.readMessage(this.target);
                    continue;
                case 32:
                    int value = input.i();
                    // Only the known values 0-3 are kept; others are skipped.
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                            this.mode = Integer.valueOf(value);
                            continue;
                        default:
                            continue;
                    }
                default:
                    // Other tags go to the base class; when it returns false the switch breaks and
                    // the message is returned as read so far.
                    if (!super.storeUnknownField(input, tag)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }
}
