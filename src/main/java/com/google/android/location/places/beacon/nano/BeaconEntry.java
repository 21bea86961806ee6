package com.google.android.location.places.beacon.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

/**
 * One observed beacon in a request to the beacon server: its id (field 1).
 */
public final class BeaconEntry extends MessageNano {
    public BeaconIdProto beaconId = null;

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            } else if (tag == 10) {
                // A repeated field 1 replaces the earlier id; it does not merge into it.
                beaconId = new BeaconIdProto();
                input.readMessage(beaconId);
            } else if (!input.skipField(tag)) {
                // skipField returns false on an end-group tag, which stops the parse here.
                return this;
            }
        }
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (beaconId != null) {
            output.writeMessage(1, beaconId);
        }
    }

    @Override
    protected int computeSerializedSize() {
        // Must match writeTo: a null id writes nothing and sizes 0.
        return beaconId == null ? 0 : CodedOutputByteBufferNano.computeMessageSize(1, beaconId);
    }
}
