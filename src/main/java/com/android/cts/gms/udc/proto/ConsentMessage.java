/*
 * Models a protobuf nano message with fifteen known fields: one byte array, a set of single
 * sub-messages and three repeated message lists (entries, items and settings). mergeFrom
 * dispatches on each tag. It creates a sub-message only the first time that sub-message appears,
 * and it appends repeated elements to whatever the object already holds. writeTo emits fields in
 * ascending field-number order, and computeSerializedSize applies exactly the same skip rules so
 * the two stay consistent. equals and hashCode walk the fields in declaration order instead, which
 * differs from wire order because apiHeader (15), data (1) and extension (16) are declared first.
 */
package com.android.cts.gms.udc.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.util.Arrays;

public final class ConsentMessage extends com.google.protobuf.nano.ExtendableMessageNano {
    /**
     * This is field 15 (tag 122), although it is declared first; it is held as an ApiRequest.
     */
    public ApiRequest apiHeader = null;
    /**
     * This is field 1. writeTo and computeSerializedSize skip it while its content equals
     * WireFormatNano.h; the comparison uses Arrays.equals, so it checks content rather than
     * reference.
     */
    public byte[] data = WireFormatNano.h;
    public ItemSetMessage extension = null;
    public RequestPayload consent = null;
    public BlobMessage info = null;
    public Payload owner = null;
    public Payload delegate = null;
    public Payload reference = null;
    /**
     * This is repeated field 8. It starts as the array from ConsentSummary.emptyArray, and
     * mergeFrom never writes into that array but replaces it with a larger one.
     */
    public ConsentSummary[] entries = ConsentSummary.emptyArray();
    public Payload[] items = Payload.emptyArray();
    public Payload summary = null;
    public ConsentSetting primary = null;
    public ConsentSetting secondary = null;
    public ConsentSetting[] settings = ConsentSetting.emptyArray();
    public BlobMessage trailer = null;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        // Each known tag is (field number << 3) | 2, the length-delimited wire type; for example
        // 18 = (2 << 3) | 2 for consent. Tag 26 (field 3) has no case and falls through to the
        // unknown-field path.
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    // The last occurrence wins: the byte array is replaced, not concatenated.
                    this.data = input.f();
                    break;
                case 18:
                    // The sub-message is created only on its first occurrence; later occurrences
                    // pass the same instance to input.a.
                    if (this.consent == null) {
                        this.consent = new RequestPayload();
                    }
                    input.a(this.consent);
                    break;
                case 34:
                    if (this.info == null) {
                        this.info = new BlobMessage();
                    }
                    input.a(this.info);
                    break;
                case 42:
                    if (this.owner == null) {
                        this.owner = new Payload();
                    }
                    input.a(this.owner);
                    break;
                case 50:
                    if (this.delegate == null) {
                        this.delegate = new Payload();
                    }
                    input.a(this.delegate);
                    break;
                case 58:
                    if (this.reference == null) {
                        this.reference = new Payload();
                    }
                    input.a(this.reference);
                    break;
                case 66:
                    // Worked example: with 2 entries already held and arrayLength 3, the new array
                    // has 5 slots. Slots 0 and 1 are copied, slots 2 and 3 are filled in the loop,
                    // and slot 4 is filled after it.
                    int arrayLength = WireFormatNano.b(input, 66);
                    int i = this.entries == null ? 0 : this.entries.length;
                    ConsentSummary[] newArray = new ConsentSummary[(arrayLength + i)];
                    if (i != 0) {
                        System.arraycopy(this.entries, 0, newArray, 0, i);
                    }
                    // Every element except the last is followed by an input.a() call. The last
                    // element is read below without that call, and the outer loop carries on from
                    // there.
                    while (i < newArray.length - 1) {
                        newArray[i] = new ConsentSummary();
                        input.a(newArray[i]);
                        input.a();
                        i++;
                    }
                    newArray[i] = new ConsentSummary();
                    input.a(newArray[i]);
                    // Replacing the field with the longer array keeps the entries from earlier
                    // merges and appends the new ones after them.
                    this.entries = newArray;
                    break;
                case 74:
                    // Items (field 9) use the same append scheme as entries and reuse the
                    // variables arrayLength and i.
                    arrayLength = WireFormatNano.b(input, 74);
                    i = this.items == null ? 0 : this.items.length;
                    Payload[] payloadArray = new Payload[(arrayLength + i)];
                    if (i != 0) {
                        System.arraycopy(this.items, 0, payloadArray, 0, i);
                    }
                    while (i < payloadArray.length - 1) {
                        payloadArray[i] = new Payload();
                        input.a(payloadArray[i]);
                        input.a();
                        i++;
                    }
                    payloadArray[i] = new Payload();
                    input.a(payloadArray[i]);
                    this.items = payloadArray;
                    break;
                case 82:
                    if (this.summary == null) {
                        this.summary = new Payload();
                    }
                    input.a(this.summary);
                    break;
                case 90:
                    if (this.primary == null) {
                        this.primary = new ConsentSetting();
                    }
                    input.a(this.primary);
                    break;
                case 98:
                    if (this.secondary == null) {
                        this.secondary = new ConsentSetting();
                    }
                    input.a(this.secondary);
                    break;
                case 106:
                    // Settings (field 13) use the same append scheme again, with their own
                    // counters.
                    int arrayLength2 = WireFormatNano.b(input, 106);
                    int i2 = this.settings == null ? 0 : this.settings.length;
                    ConsentSetting[] newArray2 = new ConsentSetting[(arrayLength2 + i2)];
                    if (i2 != 0) {
                        System.arraycopy(this.settings, 0, newArray2, 0, i2);
                    }
                    while (i2 < newArray2.length - 1) {
                        newArray2[i2] = new ConsentSetting();
                        input.a(newArray2[i2]);
                        input.a();
                        i2++;
                    }
                    newArray2[i2] = new ConsentSetting();
                    input.a(newArray2[i2]);
                    this.settings = newArray2;
                    break;
                case 114:
                    if (this.trailer == null) {
                        this.trailer = new BlobMessage();
                    }
                    input.a(this.trailer);
                    break;
                case 122:
                    if (this.apiHeader == null) {
                        this.apiHeader = new ApiRequest();
                    }
                    input.a(this.apiHeader);
                    break;
                // Tag 130 is field 16, the only tag here above 127, so it takes two bytes as a
                // varint on the wire.
                case 130:
                    if (this.extension == null) {
                        this.extension = new ItemSetMessage();
                    }
                    input.a(this.extension);
                    break;
                default:
                    // Unrecognised tags, including field 3, are stored so they can be written
                    // again, unless storeUnknownField returns false, which ends parsing.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public ConsentMessage() {
        this.unknownFieldData = null;
        // -1 leaves the serialized size to be computed on first use.
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ConsentMessage)) {
            return false;
        }
        ConsentMessage other = (ConsentMessage) o;
        boolean equals;
        boolean equals2;
        boolean equals3;
        boolean equals4;
        boolean equals5;
        boolean equals6;
        boolean equals7;
        boolean equals8;
        // The comparison runs in declaration order and stops at the first mismatch. A null field
        // equals only a null field, and data is compared by content with Arrays.equals.
        if (this.apiHeader == null) {
            equals = other.apiHeader == null;
        } else {
            equals = this.apiHeader.equals(other.apiHeader);
        }
        if (equals && Arrays.equals(this.data, other.data)) {
            if (this.extension == null) {
                equals2 = other.extension == null;
            } else {
                equals2 = this.extension.equals(other.extension);
            }
            if (equals2) {
                if (this.consent == null) {
                    equals3 = other.consent == null;
                } else {
                    equals3 = this.consent.equals(other.consent);
                }
                if (equals3) {
                    if (this.info == null) {
                        equals4 = other.info == null;
                    } else {
                        equals4 = this.info.equals(other.info);
                    }
                    if (equals4) {
                        if (this.owner == null) {
                            equals5 = other.owner == null;
                        } else {
                            equals5 = this.owner.equals(other.owner);
                        }
                        if (equals5) {
                            if (this.delegate == null) {
                                equals6 = other.delegate == null;
                            } else {
                                equals6 = this.delegate.equals(other.delegate);
                            }
                            if (equals6) {
                                if (this.reference == null) {
                                    equals7 = other.reference == null;
                                } else {
                                    equals7 = this.reference.equals(other.reference);
                                }
                                // Repeated fields are compared with InternalNano.a: entries and
                                // items here, and settings further down.
                                if (equals7 && InternalNano.a(this.entries, other.entries) && InternalNano.a(this.items, other.items)) {
                                    if (this.summary == null) {
                                        equals8 = other.summary == null;
                                    } else {
                                        equals8 = this.summary.equals(other.summary);
                                    }
                                    if (equals8) {
                                        // equals2 and equals3 are reused for primary and
                                        // secondary; their earlier values are already known to be
                                        // true at this point.
                                        if (this.primary == null) {
                                            equals2 = other.primary == null;
                                        } else {
                                            equals2 = this.primary.equals(other.primary);
                                        }
                                        if (equals2) {
                                            if (this.secondary == null) {
                                                equals3 = other.secondary == null;
                                            } else {
                                                equals3 = this.secondary.equals(other.secondary);
                                            }
                                            if (equals3) {
                                                equals3 = InternalNano.a(this.settings, other.settings);
                                                if (equals3) {
                                                    if (this.trailer == null) {
                                                        equals4 = other.trailer == null;
                                                    } else {
                                                        equals4 = this.trailer.equals(other.trailer);
                                                    }
                                                    // Unknown fields must match too, so two messages
                                                    // that differ only in fields this class does not
                                                    // model are unequal.
                                                    if (equals4 && unknownFieldDataEquals(other)) {
                                                        return true;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int result;
        // i stays 0 unless trailer is set, which gives a null trailer the same 0 contribution as
        // every other null field.
        int i = 0;
        if (this.apiHeader == null) {
            result = 0;
        } else {
            result = this.apiHeader.hashCode();
        }
        // The hash starts from 17 * 31 = 527 and folds in each of the fifteen fields in
        // declaration order, multiplying by 31 between them. Null sub-messages count as 0, and
        // result and hashCode are reused as scratch variables throughout.
        int hashCode = result + 527;
        hashCode = (((((hashCode * 31) + Arrays.hashCode(this.data)) * 31) + (this.extension == null ? 0 : this.extension.hashCode())) * 31) + (this.consent == null ? 0 : this.consent.hashCode());
        if (this.info == null) {
            result = 0;
        } else {
            result = this.info.hashCode();
        }
        result = (((hashCode * 31) + result) * 31) + (this.owner == null ? 0 : this.owner.hashCode());
        if (this.delegate == null) {
            hashCode = 0;
        } else {
            hashCode = this.delegate.hashCode();
        }
        result = ((result * 31) + hashCode) * 31;
        if (this.reference == null) {
            hashCode = 0;
        } else {
            hashCode = this.reference.hashCode();
        }
        result = (((((((result + hashCode) * 31) + InternalNano.a(this.entries)) * 31) + InternalNano.a(this.items)) * 31) + (this.summary == null ? 0 : this.summary.hashCode())) * 31;
        if (this.primary == null) {
            hashCode = 0;
        } else {
            hashCode = this.primary.hashCode();
        }
        result = (result + hashCode) * 31;
        if (this.secondary == null) {
            hashCode = 0;
        } else {
            hashCode = this.secondary.hashCode();
        }
        result = (((result + hashCode) * 31) + InternalNano.a(this.settings)) * 31;
        if (this.trailer != null) {
            i = this.trailer.hashCode();
        }
        // Unknown fields are added last, so they affect the hash just as they affect equals.
        return ((result + i) * 31) + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        // i is the index for the settings loop below, which is written as a while loop over a
        // local copy of the array reference.
        int i = 0;
        if (!Arrays.equals(this.data, WireFormatNano.h)) {
            output.a(1, this.data);
        }
        if (this.consent != null) {
            output.a(2, this.consent);
        }
        if (this.info != null) {
            output.a(4, this.info);
        }
        if (this.owner != null) {
            output.a(5, this.owner);
        }
        if (this.delegate != null) {
            output.a(6, this.delegate);
        }
        if (this.reference != null) {
            output.a(7, this.reference);
        }
        // Null elements inside a repeated array are skipped here, and computeSerializedSize skips
        // the same ones, so the size stays in step with the output.
        if (!(this.entries == null || this.entries.length <= 0)) {
            for (ConsentSummary element : this.entries) {
                if (element != null) {
                    output.a(8, element);
                }
            }
        }
        if (!(this.items == null || this.items.length <= 0)) {
            for (Payload element2 : this.items) {
                if (element2 != null) {
                    output.a(9, element2);
                }
            }
        }
        if (this.summary != null) {
            output.a(10, this.summary);
        }
        if (this.primary != null) {
            output.a(11, this.primary);
        }
        if (this.secondary != null) {
            output.a(12, this.secondary);
        }
        if (!(this.settings == null || this.settings.length <= 0)) {
            ConsentSetting[] consentSettingArr = this.settings;
            int length = consentSettingArr.length;
            while (i < length) {
                ConsentSetting element3 = consentSettingArr[i];
                if (element3 != null) {
                    output.a(13, element3);
                }
                i++;
            }
        }
        if (this.trailer != null) {
            output.a(14, this.trailer);
        }
        // apiHeader and extension are written last because their field numbers, 15 and 16, are the
        // highest.
        if (this.apiHeader != null) {
            output.a(15, this.apiHeader);
        }
        if (this.extension != null) {
            output.a(16, this.extension);
        }
        // Unknown fields held by the base class are written after all known fields.
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // The size starts from the base class size for unknown fields, then adds each field under
        // the same condition writeTo uses to emit it.
        int size = super.computeSerializedSize();
        if (!Arrays.equals(this.data, WireFormatNano.h)) {
            size += CodedOutputByteBufferNano.b(1, this.data);
        }
        if (this.consent != null) {
            size += CodedOutputByteBufferNano.b(2, this.consent);
        }
        if (this.info != null) {
            size += CodedOutputByteBufferNano.b(4, this.info);
        }
        if (this.owner != null) {
            size += CodedOutputByteBufferNano.b(5, this.owner);
        }
        if (this.delegate != null) {
            size += CodedOutputByteBufferNano.b(6, this.delegate);
        }
        if (this.reference != null) {
            size += CodedOutputByteBufferNano.b(7, this.reference);
        }
        if (!(this.entries == null || this.entries.length <= 0)) {
            for (ConsentSummary element : this.entries) {
                if (element != null) {
                    size += CodedOutputByteBufferNano.b(8, element);
                }
            }
        }
        if (!(this.items == null || this.items.length <= 0)) {
            for (Payload element2 : this.items) {
                if (element2 != null) {
                    size += CodedOutputByteBufferNano.b(9, element2);
                }
            }
        }
        if (this.summary != null) {
            size += CodedOutputByteBufferNano.b(10, this.summary);
        }
        if (this.primary != null) {
            size += CodedOutputByteBufferNano.b(11, this.primary);
        }
        if (this.secondary != null) {
            size += CodedOutputByteBufferNano.b(12, this.secondary);
        }
        if (!(this.settings == null || this.settings.length <= 0)) {
            for (ConsentSetting element3 : this.settings) {
                if (element3 != null) {
                    size += CodedOutputByteBufferNano.b(13, element3);
                }
            }
        }
        if (this.trailer != null) {
            size += CodedOutputByteBufferNano.b(14, this.trailer);
        }
        if (this.apiHeader != null) {
            size += CodedOutputByteBufferNano.b(15, this.apiHeader);
        }
        // The extension case returns early with its size added; otherwise size already holds every
        // present field.
        if (this.extension != null) {
            return size + CodedOutputByteBufferNano.b(16, this.extension);
        }
        return size;
    }
}
