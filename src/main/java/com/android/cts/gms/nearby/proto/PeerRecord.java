/*
 * A top-level record holding a device name and two repeated nested lists, PeerDevice entries and
 * PeerAddress entries. mergeFrom grows each list by the run of consecutive entries it finds and
 * keeps earlier ones, so runs split by other fields all end up in one array in input order.
 * writeTo writes the name, then the non-null peers, then the non-null addresses, and
 * computeSerializedSize sums the same pieces, with nested messages sized through
 * computeMessageSize.
 */
package com.android.cts.gms.nearby.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class PeerRecord extends MessageNano {
    public String deviceName = "";
    /**
     * Both list fields start as the element types' shared empty arrays; null is treated as empty
     * when parsing, writing and sizing.
     */
    public PeerDevice[] peers = PeerDevice.emptyArray();
    public PeerAddress[] addresses = PeerAddress.emptyArray();

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int readTag = input.readTag();
            // Tag 10 is field 1 as a string; 18 and 26 are fields 2 and 3, each a length-delimited
            // nested message.
            switch (readTag) {
                case 0:
                    return this;
                default:
                    if (!WireFormatNano.parseUnknownField(input, readTag)) {
                        return this;
                    }
                    break;
                case 10:
                    this.deviceName = input.readString();
                    break;
                case 18:
                    // Looks ahead over consecutive tag-18 entries, including the current one, then
                    // rewinds so the loop below can parse them.
                    int repeatedCount = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    int i = this.peers == null ? 0 : this.peers.length;
                    PeerDevice[] newArray = new PeerDevice[i + repeatedCount];
                    if (i != 0) {
                        System.arraycopy(this.peers, 0, newArray, 0, i);
                    }
                    // Each message but the last is followed by reading the next tag, which the
                    // count guarantees is another 18; the last one leaves the next tag to the
                    // outer loop.
                    while (i < newArray.length - 1) {
                        newArray[i] = new PeerDevice();
                        input.readMessage(newArray[i]);
                        input.readTag();
                        i++;
                    }
                    newArray[i] = new PeerDevice();
                    input.readMessage(newArray[i]);
                    // Example: peers held 2 entries and 3 more arrive in a row, so the new array
                    // has 5, with slots 0–1 copied and slots 2–4 parsed.
                    this.peers = newArray;
                    break;
                case 26:
                    // The same look-ahead, grow and parse sequence as for peers, applied to field
                    // 3.
                    int repeatedCount2 = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                    int i2 = this.addresses == null ? 0 : this.addresses.length;
                    PeerAddress[] newArray2 = new PeerAddress[i2 + repeatedCount2];
                    if (i2 != 0) {
                        System.arraycopy(this.addresses, 0, newArray2, 0, i2);
                    }
                    while (i2 < newArray2.length - 1) {
                        newArray2[i2] = new PeerAddress();
                        input.readMessage(newArray2[i2]);
                        input.readTag();
                        i2++;
                    }
                    newArray2[i2] = new PeerAddress();
                    input.readMessage(newArray2[i2]);
                    this.addresses = newArray2;
                    break;
            }
        }
    }

    public PeerRecord() {
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano outputByteBufferNano) throws IOException {
        if (!this.deviceName.equals("")) {
            outputByteBufferNano.writeString(1, this.deviceName);
        }
        if (this.peers != null && this.peers.length > 0) {
            for (int i = 0; i < this.peers.length; i++) {
                PeerDevice peerDevice = this.peers[i];
                // Null elements are skipped here and in computeSerializedSize alike, keeping the
                // predicted size equal to the bytes written.
                if (peerDevice != null) {
                    outputByteBufferNano.writeMessage(2, peerDevice);
                }
            }
        }
        if (this.addresses != null && this.addresses.length > 0) {
            for (int i2 = 0; i2 < this.addresses.length; i2++) {
                PeerAddress peerAddress = this.addresses[i2];
                if (peerAddress != null) {
                    outputByteBufferNano.writeMessage(3, peerAddress);
                }
            }
        }
        super.writeTo(outputByteBufferNano);
    }

    @Override
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if (!this.deviceName.equals("")) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(1, this.deviceName);
        }
        if (this.peers != null && this.peers.length > 0) {
            for (int i = 0; i < this.peers.length; i++) {
                PeerDevice peerDevice = this.peers[i];
                if (peerDevice != null) {
                    computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(2, peerDevice);
                }
            }
        }
        if (this.addresses != null && this.addresses.length > 0) {
            for (int i2 = 0; i2 < this.addresses.length; i2++) {
                PeerAddress peerAddress = this.addresses[i2];
                if (peerAddress != null) {
                    computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(3, peerAddress);
                }
            }
        }
        return computeSerializedSize;
    }
}
