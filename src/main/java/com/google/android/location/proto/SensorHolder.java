/*
 * Wraps one optional SensorData message, carried at field number 3 when both reading and writing,
 * and serves as Batch's tail. mergeFrom reuses an existing SensorData, so repeated occurrences
 * merge into one object. writeTo and computeSerializedSize skip a null sensor, and equals and
 * hashCode treat null as its own state.
 */
package com.google.android.location.proto;

import com.google.android.location.data.SensorData;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class SensorHolder extends ExtendableMessageNano {
    public SensorData sensor = null;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int i = input.a();
            switch (i) {
                default:
                    if (storeUnknownField(input, i)) {
                        break;
                    }
                case 0:
                    return this;
                // Tag 26 is field 3 with the length-delimited wire type. It must stay consistent
                // with the field number 3 used in writeTo and computeSerializedSize, or written
                // data would reach the default branch and storeUnknownField instead.
                case 26:
                    if (this.sensor == null)
                        this.sensor = new SensorData();
                    input.a(this.sensor);
            }
        }
    }

    public SensorHolder() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object o) {
        boolean result = false;
        if (o == this) {
            result = true;
        } else if ((o instanceof SensorHolder)) {
            SensorHolder x = (SensorHolder) o;
            if (this.sensor == null ? x.sensor == null : this.sensor.equals(x.sensor)) {
                result = unknownFieldDataEquals(x);
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        int result;
        if (this.sensor == null) {
            result = 0;
        } else {
            result = this.sensor.hashCode();
        }
        // Same shape as the other single-field holders: 31 * (hash of sensor, or 0, + 527) plus
        // the unknown field hash.
        return 31 * (result + 527) + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (this.sensor != null) {
            output.a(3, this.sensor);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // Adds the field-3 size only for a non-null sensor, matching writeTo.
        int result = super.computeSerializedSize();
        if (this.sensor != null) {
            result += CodedOutputByteBufferNano.b(3, this.sensor);
        }
        return result;
    }
}
