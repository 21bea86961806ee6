/*
 * Holds a label, two unchecked ints, type and flags, and a repeated list of PeerCapability
 * messages. mergeFrom appends each run of capability entries to the existing array, and writeTo
 * emits each non-null element as its own field-4 message after the scalars. computeSerializedSize
 * skips the same null elements, so its total matches writeTo's output. emptyArray shares a
 * zero-length array for fields of this type held by other messages.
 */
package com.android.cts.gms.nearby.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class PeerDevice extends MessageNano {
    private static volatile PeerDevice[] emptyArrayCache;
    public String label = "";
    public int type = 0;
    public int flags = 0;
    /**
     * Starts as PeerCapability's shared empty array, so a fresh instance has no capabilities
     * without a new allocation.
     */
    public PeerCapability[] capabilities = PeerCapability.emptyArray();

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
                case 10:
                    this.label = input.readString();
                    break;
                case 16:
                    this.type = input.readInt32();
                    break;
                case 24:
                    this.flags = input.readInt32();
                    break;
                // Tag 34 is field 4 length-delimited, one nested capability message per
                // occurrence.
                case 34:
                    // Counts how many tag-34 entries follow in a row, starting with the current
                    // one, and rewinds so none is consumed yet.
                    int repeatedCount = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
                    int i = this.capabilities == null ? 0 : this.capabilities.length;
                    PeerCapability[] newArray = new PeerCapability[i + repeatedCount];
                    if (i != 0) {
                        System.arraycopy(this.capabilities, 0, newArray, 0, i);
                    }
                    // Example: with 1 existing capability and 3 consecutive entries, newArray has
                    // length 4 and i starts at 1; the loop fills slots 1 and 2, reading the next
                    // tag 34 after each, and slot 3 is filled below.
                    while (i < newArray.length - 1) {
                        newArray[i] = new PeerCapability();
                        input.readMessage(newArray[i]);
                        input.readTag();
                        i++;
                    }
                    // The last message is read without a following readTag, so the outer loop's
                    // readTag picks up whatever field comes next.
                    newArray[i] = new PeerCapability();
                    input.readMessage(newArray[i]);
                    this.capabilities = newArray;
                    break;
            }
        }
    }

    public static PeerDevice[] emptyArray() {
        if (emptyArrayCache == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (emptyArrayCache == null) {
                    emptyArrayCache = new PeerDevice[0];
                }
            }
        }
        return emptyArrayCache;
    }

    public PeerDevice() {
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano outputByteBufferNano) throws IOException {
        if (!this.label.equals("")) {
            outputByteBufferNano.writeString(1, this.label);
        }
        if (this.type != 0) {
            outputByteBufferNano.writeInt32(2, this.type);
        }
        if (this.flags != 0) {
            outputByteBufferNano.writeInt32(3, this.flags);
        }
        if (this.capabilities != null && this.capabilities.length > 0) {
            for (int i = 0; i < this.capabilities.length; i++) {
                PeerCapability peerCapability = this.capabilities[i];
                // Null entries are skipped rather than written, so an array with gaps serializes
                // as if they were absent.
                if (peerCapability != null) {
                    outputByteBufferNano.writeMessage(4, peerCapability);
                }
            }
        }
        super.writeTo(outputByteBufferNano);
    }

    @Override
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if (!this.label.equals("")) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(1, this.label);
        }
        if (this.type != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(2, this.type);
        }
        if (this.flags != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(3, this.flags);
        }
        if (this.capabilities != null && this.capabilities.length > 0) {
            // The total starts from the scalar fields and adds each non-null capability's tag,
            // length prefix and body through computeMessageSize.
            int i = computeSerializedSize;
            for (int i2 = 0; i2 < this.capabilities.length; i2++) {
                PeerCapability peerCapability = this.capabilities[i2];
                if (peerCapability != null) {
                    i += CodedOutputByteBufferNano.computeMessageSize(4, peerCapability);
                }
            }
            return i;
        }
        return computeSerializedSize;
    }
}
