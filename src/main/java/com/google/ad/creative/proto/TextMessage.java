/*
 * Wraps one optional string as field 1 of a protobuf nano message, with null meaning absent.
 * mergeFrom sets it from tag 10. writeTo and computeSerializedSize include it only when set.
 * equals and hashCode compare it along with the unknown field data stored by the base class.
 * emptyArray hands out one shared zero-length array, created once under a lock.
 */
package com.google.ad.creative.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

public final class TextMessage extends ExtendableMessageNano {

    public String name;
    /**
     * Volatile so the unlocked first check in emptyArray sees a fully built array.
     */
    private static volatile TextMessage[] _emptyArray;

    public TextMessage() {
        this.name = null;
        super.unknownFieldData = null;
        super.cachedSize = -1;
    }

    public static TextMessage[] emptyArray() {
        if (_emptyArray == null) {
            // The second null test inside the lock stops two racing threads from each creating an
            // array.
            synchronized (InternalNano.a) {
                if (_emptyArray == null) {
                    _emptyArray = new TextMessage[0];
                }
            }
        }
        return _emptyArray;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result = true;
        if (obj != this) {
            if (obj instanceof TextMessage) {
                TextMessage textMessage = (TextMessage) obj;
                if (this.name == null) {
                    if (textMessage.name != null) {
                        result = false;
                    }
                } else if (!this.name.equals(textMessage.name)) {
                    result = false;
                }
                if (!result) {
                    return false;
                }
                // With equal names, the stored unknown field data decides.
                return super.unknownFieldDataEquals(textMessage);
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
        // A name of "a" (hash 97) gives (97 + 527) * 31 = 19344 before the unknown-data hash; null
        // gives 16337.
        int hashCode = ((this.name == null ? 0 : this.name.hashCode()) + 527) * 31;
        return hashCode + super.unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (this.name != null) {
            output.writeString(1, this.name);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        // Adds the string's field size only when set, matching writeTo.
        if (this.name != null) {
            return computeSerializedSize + CodedOutputByteBufferNano.computeStringSize(1, this.name);
        }
        return computeSerializedSize;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    break;
                // Tag 10 is field 1 length-delimited; a later occurrence replaces the earlier
                // string.
                case 10:
                    this.name = input.e();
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
