/*
 * Item is a protobuf nano message holding a name string at field 1, an enum-like type at field 2
 * and a nested Value2 at field 3. mergeFrom overwrites name and type with the last value seen, and
 * it merges repeated value messages into one Value2. writeTo and computeSerializedSize visit the
 * fields in number order and must stay in step with each other.
 */
package com.google.proto.model.feature.settings.store.entries;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class Item extends ExtendableMessageNano {
    public String name = null;
    public Value2 value = null;
    public Integer type = null;

    public Item() {
        unknownFieldData = null;
        cachedSize = -1;
    }

    public final MessageNano mergeFrom(CodedInputByteBufferNano protoInputStream) {
        while (true) {
            int tag = protoInputStream.a();
            // 10 is field 1 as a string, 16 is field 2 as a varint, and 26 is field 3 as a
            // length-delimited message.
            switch (tag) {
                case 0:
                    break;
                case 10:
                    this.name = protoInputStream.readString();
                    continue;
                case 16:
                    int readInt32 = protoInputStream.i();
                    // Only 1 to 5 are accepted; a 0 or a 6 is dropped without being stored as
                    // unknown, which leaves type unchanged.
                    switch (readInt32) {
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                            this.type = Integer.valueOf(readInt32);
                            continue;
                        default:
                            continue;
                    }
                case 26:
                    // Reusing the existing Value2 merges into it, so a later field 3 carrying only
                    // a label keeps the number read earlier.
                    if (this.value == null) {
                        this.value = new Value2();
                    }
                    protoInputStream.readMessage(this.value);
                    continue;
                default:
                    if (!storeUnknownField(protoInputStream, tag)) {
                        break;
                    } else {
                        continue;
                    }
            }
            return this;
        }
    }

    public final void writeTo(CodedOutputByteBufferNano protoOutputStream) {
        if (this.name != null) {
            protoOutputStream.writeString(1, this.name);
        }
        if (this.type != null) {
            protoOutputStream.a(2, this.type.intValue());
        }

        // value is written after type, keeping field-number order even though value is declared
        // before type.
        if (this.value != null) {
            protoOutputStream.a(3, this.value);
        }
        super.writeTo(protoOutputStream);
    }

    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if (this.name != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(1, this.name);
        }
        if (this.type != null) {
            computeSerializedSize += CodedOutputByteBufferNano.f(2, this.type.intValue());
        }
        if (this.value != null) {
            computeSerializedSize += CodedOutputByteBufferNano.b(3, this.value);
        }
        return computeSerializedSize;
    }
}
