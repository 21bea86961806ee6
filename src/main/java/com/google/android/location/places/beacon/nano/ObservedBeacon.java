package com.google.android.location.places.beacon.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

/**
 * A beacon that the beacon server knows: its id (field 1) and the place it stands for (field 2).
 */
public final class ObservedBeacon extends MessageNano {
    public BeaconIdProto beaconId = null;
    public String namespace = null;

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            } else if (tag == 10) {
                // Tag 10 (field 1, length-delimited) gets a fresh id, so a repeated field replaces
                // the earlier one instead of merging.
                beaconId = new BeaconIdProto();
                input.readMessage(beaconId);
            } else if (tag == 18) {
                namespace = input.readString();
            } else if (!input.skipField(tag)) {
                // An end-group tag, which skipField refuses, ends the parse.
                return this;
            }
        }
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (beaconId != null) {
            output.writeMessage(1, beaconId);
        }
        if (namespace != null) {
            // A null namespace is left out of the message.
            output.writeString(2, namespace);
        }
    }

    @Override
    protected int computeSerializedSize() {
        int size = 0;
        // Sizes mirror writeTo field by field, so both must change together for the length prefix
        // to stay right.
        if (beaconId != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, beaconId);
        }
        if (namespace != null) {
            size += CodedOutputByteBufferNano.computeStringSize(2, namespace);
        }
        return size;
    }
}
