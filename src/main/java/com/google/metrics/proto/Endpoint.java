/*
 * Holds an integer state and a string label and moves them to and from the protocol buffer wire
 * format as fields 1 and 2. Each field is left out of the output at its constructor default, and
 * computeSerializedSize uses the same tests as writeTo. mergeFrom keeps only state values from 0
 * to 4 and takes any decoded label.
 */
package com.google.metrics.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class Endpoint extends MessageNano {
    public int state;
    public String label;

    public Endpoint() {
        state = 0;
        // label starts as an empty string rather than null; writeTo and computeSerializedSize call
        // label.equals and so need it non-null.
        label = "";
        cachedSize = -1;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result = true;
        if (obj != this) {
            if (!(obj instanceof Endpoint)) {
                result = false;
            } else {
                Endpoint endpoint = (Endpoint) obj;
                if (state != endpoint.state) {
                    result = false;
                } else if (label == null) {
                    if (endpoint.label != null) {
                        result = false;
                    }
                } else if (!label.equals(endpoint.label)) {
                    result = false;
                }
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // With state 2 and a null label the result is (2 + 527) * 31 + 0 = 16399.
        return ((state + 527) * 31) + (label == null ? 0 : label.hashCode());
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (state != 0) {
            output.a(1, state);
        }
        if (!label.equals("")) {
            output.writeString(2, label);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if (state != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.f(1, state);
        }
        if (!label.equals("")) {
            return computeSerializedSize + CodedOutputByteBufferNano.computeStringSize(2, label);
        }
        return computeSerializedSize;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            int i;
            switch (tag) {
                case 0:
                    break;
                case 8:
                    // Tag 8 is field 1 as a varint; a decoded 7 falls to default and leaves state
                    // unchanged.
                    i = input.i();
                    // values outside the known range are dropped
                    switch (i) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                            this.state = i;
                        default:
                            continue;
                    }
                case 18:
                    // Tag 18 is field 2 with wire type 2 (2 * 8 + 2); each occurrence replaces
                    // label rather than adding to it.
                    label = input.e();
                    continue;
                default:
                    if (!WireFormatNano.a(input, tag)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }
}
