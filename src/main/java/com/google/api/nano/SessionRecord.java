/*
 * Records a session (a token, a timestamp, a state code, the client's DeviceInfo and a level code)
 * for protocol buffer nano. writeTo and computeSerializedSize both skip empty, zero and null
 * fields. mergeFrom overwrites scalars, reuses an existing client DeviceInfo, and keeps state only
 * for 0 to 4 and level only for 0 to 2.
 */
package com.google.api.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class SessionRecord extends ExtendableMessageNano {
    public String token = "";
    /**
     * Long field 2, written with output.b and read with input.j like the long fields in
     * FeatureRule.
     */
    public long timestamp = 0;
    public int state = 0;
    public DeviceInfo client = null;
    public int level = 0;

    public SessionRecord() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (!this.token.equals("")) {
            output.a(1, this.token);
        }
        if (this.timestamp != 0) {
            output.b(2, this.timestamp);
        }
        if (this.state != 0) {
            output.a(3, this.state);
        }
        if (this.client != null) {
            output.a(4, this.client);
        }
        if (this.level != 0) {
            output.a(5, this.level);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if (!this.token.equals("")) {
            computeSerializedSize += CodedOutputByteBufferNano.b(1, this.token);
        }
        if (this.timestamp != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.f(2, this.timestamp);
        }
        if (this.state != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.f(3, this.state);
        }
        if (this.client != null) {
            computeSerializedSize += CodedOutputByteBufferNano.b(4, this.client);
        }
        // level is counted last, in the same position it takes in writeTo.
        return this.level != 0 ? computeSerializedSize + CodedOutputByteBufferNano.f(5, this.level) : computeSerializedSize;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    this.token = input.e();
                    break;
                case 16:
                    this.timestamp = input.j();
                    break;
                case 24:
                    int stateValue = input.i();
                    // A state outside 0 to 4 is dropped and the previous state stays, so input
                    // never sets an unlisted code.
                    switch (stateValue) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                            this.state = stateValue;
                            break;
                        default:
                            break;
                    }
                    break;
                case 34:
                    // Reused when present, so several tag-34 occurrences all go into one
                    // DeviceInfo.
                    if (this.client == null) {
                        this.client = new DeviceInfo();
                    }
                    input.a(this.client);
                    break;
                case 40:
                    int levelValue = input.i();
                    // level accepts only 0, 1 and 2; anything else leaves the field as it was.
                    switch (levelValue) {
                        case 0:
                        case 1:
                        case 2:
                            this.level = levelValue;
                            break;
                        default:
                            break;
                    }
                    break;
                default:
                    // Unknown tags go to storeUnknownField; a false return ends the parse.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
