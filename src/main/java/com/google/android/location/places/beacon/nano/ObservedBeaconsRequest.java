package com.google.android.location.places.beacon.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;
import java.util.Arrays;

/**
 * A request to the beacon server for the places of observed beacons (repeated field 1).
 */
public final class ObservedBeaconsRequest extends MessageNano {
    /**
     * Never null: starts empty and mergeFrom only appends, so an empty request writes zero bytes.
     */
    public BeaconEntry[] beacons = new BeaconEntry[0];

    /**
     * Merging appends to the beacons already held. Fields other than 1 are skipped, so writeTo
     * does not write them back.
     */
    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            } else if (tag == 10) {
                // Tag 10 is field 1, length-delimited. Each beacon copies the array once more.
                BeaconEntry beacon = new BeaconEntry();
                input.readMessage(beacon);
                beacons = Arrays.copyOf(beacons, beacons.length + 1);
                beacons[beacons.length - 1] = beacon;
            } else if (!input.skipField(tag)) {
                return this;
            }
        }
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        for (BeaconEntry beacon : beacons) {
            output.writeMessage(1, beacon);
        }
    }

    @Override
    protected int computeSerializedSize() {
        int size = 0;
        // Must count exactly what writeTo writes.
        for (BeaconEntry beacon : beacons) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, beacon);
        }
        return size;
    }
}
