/*
 * Wraps one optional enumerated integer as a protobuf nano message, with null meaning absent.
 * mergeFrom assigns the value only when it falls in the known range. writeTo and
 * computeSerializedSize handle it as field 1 when set. equals and hashCode compare it together
 * with the unknown field data the base class stores. emptyArray gives callers one shared
 * zero-length array, which ItemListMessage uses as its starting value.
 */
package com.google.ad.creative.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

public final class EnumMessage extends ExtendableMessageNano {

    public Integer type;
    /**
     * Shared zero-length array; volatile so the unlocked first check in emptyArray sees a fully
     * built array.
     */
    private static volatile EnumMessage[] _emptyArray;

    public EnumMessage() {
        this.type = null;
        super.unknownFieldData = null;
        super.cachedSize = -1;
    }

    public static EnumMessage[] emptyArray() {
        if (_emptyArray == null) {
            // The second null test inside the lock stops two racing threads from each creating an
            // array.
            synchronized (InternalNano.a) {
                if (_emptyArray == null) {
                    _emptyArray = new EnumMessage[0];
                }
            }
        }
        return _emptyArray;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result = true;
        if (obj != this) {
            if (obj instanceof EnumMessage) {
                EnumMessage enumMessage = (EnumMessage) obj;
                if (this.type == null) {
                    if (enumMessage.type != null) {
                        result = false;
                    }
                } else if (!this.type.equals(enumMessage.type)) {
                    result = false;
                }
                if (!result) {
                    return false;
                }
                // With equal types, the stored unknown field data decides.
                return super.unknownFieldDataEquals(enumMessage);
            }
            result = false;
            if (!result) {
                return false;
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Type 3 gives (3 + 527) * 31 = 16430 before the unknown-data hash is added; null counts
        // as 0, so null and 0 hash alike even though equals tells them apart.
        int hashCode = ((this.type == null ? 0 : this.type.intValue()) + 527) * 31;
        return hashCode + super.unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (this.type != null) {
            // Written under field 1 as an int; a null type writes nothing.
            output.a(1, this.type.intValue());
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        return this.type != null ? computeSerializedSize + CodedOutputByteBufferNano.f(1, this.type.intValue()) : computeSerializedSize;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    break;
                // Tag 8 is field 1 as a varint; an out-of-range value leaves any earlier type in
                // place rather than clearing it.
                case 8:
                    int value = input.i();
                    // Only the known values 0-9 are kept; others are skipped.
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                        case 9:
                            this.type = Integer.valueOf(value);
                            continue;
                        default:
                            continue;
                    }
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
