/*
 * Holds a string address and two unchecked ints, signalStrength and channel, parsed by mergeFrom
 * and written by writeTo, which skips fields at their defaults. emptyArray lazily creates one
 * shared zero-length array that other messages use as the default for repeated fields of this
 * type.
 */
package com.android.cts.gms.nearby.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class PeerAddress extends MessageNano {
    /**
     * volatile, so a thread that reads a non-null reference outside the lock sees the fully built
     * array.
     */
    private static volatile PeerAddress[] emptyArrayCache;
    public String address = "";
    public int signalStrength = 0;
    public int channel = 0;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int readTag = input.readTag();
            // Tag 10 is field 1 length-delimited, and 16 and 24 are fields 2 and 3 as varints; any
            // value is accepted for both ints.
            switch (readTag) {
                case 0:
                    return this;
                default:
                    if (!WireFormatNano.parseUnknownField(input, readTag)) {
                        return this;
                    }
                    break;
                case 10:
                    this.address = input.readString();
                    break;
                case 16:
                    this.signalStrength = input.readInt32();
                    break;
                case 24:
                    this.channel = input.readInt32();
                    break;
            }
        }
    }

    public static PeerAddress[] emptyArray() {
        // The check is repeated inside the lock because another thread may have created the array
        // between the first check and taking the lock.
        if (emptyArrayCache == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (emptyArrayCache == null) {
                    emptyArrayCache = new PeerAddress[0];
                }
            }
        }
        return emptyArrayCache;
    }

    public PeerAddress() {
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano outputByteBufferNano) throws IOException {
        if (!this.address.equals("")) {
            outputByteBufferNano.writeString(1, this.address);
        }
        if (this.signalStrength != 0) {
            outputByteBufferNano.writeInt32(2, this.signalStrength);
        }
        if (this.channel != 0) {
            outputByteBufferNano.writeInt32(3, this.channel);
        }
        super.writeTo(outputByteBufferNano);
    }

    @Override
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if (!this.address.equals("")) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(1, this.address);
        }
        if (this.signalStrength != 0) {
            // A negative signalStrength is still written, and as an int32 varint it takes ten
            // bytes, which computeInt32Size accounts for.
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(2, this.signalStrength);
        }
        return this.channel != 0 ? computeSerializedSize + CodedOutputByteBufferNano.computeInt32Size(3, this.channel) : computeSerializedSize;
    }
}
