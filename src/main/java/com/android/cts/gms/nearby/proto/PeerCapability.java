/*
 * Holds an enum-like mode limited to 1–7 and a 64-bit duration, with mode defaulting to 1 rather
 * than 0. mergeFrom, writeTo and computeSerializedSize all treat 1 as mode's default, so a mode of
 * 1 is never written and a reader that sees no field 1 keeps 1. emptyArray shares one zero-length
 * array as the default for repeated fields of this type.
 */
package com.android.cts.gms.nearby.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class PeerCapability extends MessageNano {
    private static volatile PeerCapability[] emptyArrayCache;
    /**
     * Starts at 1, the same value writeTo treats as absent; mergeFrom can never set mode to 0.
     */
    public int mode = 1;
    public long durationMillis = 0;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int readTag = input.readTag();
            switch (readTag) {
                case 0:
                    return this;
                default:
                    if (!WireFormatNano.parseUnknownField(input, readTag)) {
                        return this;
                    }
                    break;
                case 8:
                    int readInt32 = input.readInt32();
                    // values outside the known range are ignored
                    switch (readInt32) {
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                            // Example: a value of 0 or 8 is read and dropped, leaving mode at 1 on
                            // a fresh instance.
                            this.mode = readInt32;
                            break;
                        default:
                            break;
                    }
                    break;
                case 16:
                    // Tag 16 is field 2 as a varint, read as a full 64-bit value.
                    this.durationMillis = input.readInt64();
                    break;
            }
        }
    }

    public static PeerCapability[] emptyArray() {
        if (emptyArrayCache == null) {
            // The second null check under the lock keeps two threads from creating separate
            // arrays.
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (emptyArrayCache == null) {
                    emptyArrayCache = new PeerCapability[0];
                }
            }
        }
        return emptyArrayCache;
    }

    public PeerCapability() {
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano outputByteBufferNano) throws IOException {
        // Compared with 1, not 0, to match the field's default; writeTo and computeSerializedSize
        // must use the same test.
        if (this.mode != 1) {
            outputByteBufferNano.writeInt32(1, this.mode);
        }
        if (this.durationMillis != 0) {
            outputByteBufferNano.writeInt64(2, this.durationMillis);
        }
        super.writeTo(outputByteBufferNano);
    }

    @Override
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if (this.mode != 1) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(1, this.mode);
        }
        return this.durationMillis != 0 ? computeSerializedSize + CodedOutputByteBufferNano.computeInt64Size(2, this.durationMillis) : computeSerializedSize;
    }
}
