/*
 * Bundles seventeen optional nested messages into one protobuf nano message, with field numbers 1
 * to 17 following declaration order. mergeFrom maps each length-delimited tag to its field,
 * creating the nested object on first sight and letting input.a fill it. writeTo emits every
 * non-null field in ascending field order, then calls super.writeTo. computeSerializedSize checks
 * the same seventeen fields with the same null tests, so the size it reports matches what writeTo
 * writes. A field left null is absent on the wire and stays null after decoding.
 */
package com.android.cts.gms.nearby.proto;

import com.google.protobuf.nano.MessageNano;

public final class Envelope extends MessageNano {
    /**
     * Every field is an optional nested message where null means absent. The field number is the
     * position in this list, so header is 1 and version is 17.
     */
    public ProtoRecord header = null;
    public RequestEnvelope body = null;
    public Event event = null;
    public NearbyMessage config = null;
    public ProtoStringList session = null;
    public Result result = null;
    public Response response = null;
    public ProtoStatus device = null;
    public DeviceInfo location = null;
    public ProtoDeviceDetails account = null;
    public MediumConfig preferences = null;
    public BatchRecord token = null;
    public ProtoModePair profile = null;
    public FeatureSet metrics = null;
    public ProtoContainer status = null;
    public TimingInfo schedule = null;
    public ScanStats version = null;

    @Override
    public final MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    // Tag 0 returns this and ends the merge. The case labels step by 8 because
                    // each field number is shifted left three bits and all fields use wire type 2;
                    // for example, field 1 is (1 << 3) | 2 = 10.
                    return this;
                case 10:
                    // Each nested field is created only when first seen, and input.a then works on
                    // the existing instance. When a field appears twice, both occurrences go into
                    // one object instead of the second replacing the first.
                    if (this.header == null) {
                        this.header = new ProtoRecord();
                    }
                    input.a(this.header);
                    break;
                case 18:
                    if (this.body == null) {
                        this.body = new RequestEnvelope();
                    }
                    input.a(this.body);
                    break;
                case 26:
                    if (this.event == null) {
                        this.event = new Event();
                    }
                    input.a(this.event);
                    break;
                case 34:
                    if (this.config == null) {
                        this.config = new NearbyMessage();
                    }
                    input.a(this.config);
                    break;
                case 42:
                    if (this.session == null) {
                        this.session = new ProtoStringList();
                    }
                    input.a(this.session);
                    break;
                case 50:
                    if (this.result == null) {
                        this.result = new Result();
                    }
                    input.a(this.result);
                    break;
                case 58:
                    if (this.response == null) {
                        this.response = new Response();
                    }
                    input.a(this.response);
                    break;
                case 66:
                    if (this.device == null) {
                        this.device = new ProtoStatus();
                    }
                    input.a(this.device);
                    break;
                case 74:
                    if (this.location == null) {
                        this.location = new DeviceInfo();
                    }
                    input.a(this.location);
                    break;
                case 82:
                    if (this.account == null) {
                        this.account = new ProtoDeviceDetails();
                    }
                    input.a(this.account);
                    break;
                case 90:
                    if (this.preferences == null) {
                        this.preferences = new MediumConfig();
                    }
                    input.a(this.preferences);
                    break;
                case 98:
                    if (this.token == null) {
                        this.token = new BatchRecord();
                    }
                    input.a(this.token);
                    break;
                case 106:
                    if (this.profile == null) {
                        this.profile = new ProtoModePair();
                    }
                    input.a(this.profile);
                    break;
                case 114:
                    if (this.metrics == null) {
                        this.metrics = new FeatureSet();
                    }
                    input.a(this.metrics);
                    break;
                case 122:
                    if (this.status == null) {
                        this.status = new ProtoContainer();
                    }
                    input.a(this.status);
                    break;
                // Fields 16 and 17 use tags 130 and 138, from (16 << 3) | 2 and (17 << 3) | 2.
                // These are the first tags above 127, so each takes two varint bytes on the wire.
                case 130:
                    if (this.schedule == null) {
                        this.schedule = new TimingInfo();
                    }
                    input.a(this.schedule);
                    break;
                case 138:
                    if (this.version == null) {
                        this.version = new ScanStats();
                    }
                    input.a(this.version);
                    break;
                default:
                    // A tag with no case goes to WireFormatNano.a, and a false result stops the
                    // merge with the fields decoded so far.
                    if (!com.google.protobuf.nano.WireFormatNano.a(input, tag)) {
                        return this;
                    }
            }
        }
    }

    public Envelope() {
        // -1 marks the size cache as not yet computed.
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) {
        // Fields are written in ascending field-number order, and only when non-null. An Envelope
        // with every field null writes nothing beyond what super.writeTo adds.
        if (this.header != null) {
            output.a(1, this.header);
        }
        if (this.body != null) {
            output.a(2, this.body);
        }
        if (this.event != null) {
            output.a(3, this.event);
        }
        if (this.config != null) {
            output.a(4, this.config);
        }
        if (this.session != null) {
            output.a(5, this.session);
        }
        if (this.result != null) {
            output.a(6, this.result);
        }
        if (this.response != null) {
            output.a(7, this.response);
        }
        if (this.device != null) {
            output.a(8, this.device);
        }
        if (this.location != null) {
            output.a(9, this.location);
        }
        if (this.account != null) {
            output.a(10, this.account);
        }
        if (this.preferences != null) {
            output.a(11, this.preferences);
        }
        if (this.token != null) {
            output.a(12, this.token);
        }
        if (this.profile != null) {
            output.a(13, this.profile);
        }
        if (this.metrics != null) {
            output.a(14, this.metrics);
        }
        if (this.status != null) {
            output.a(15, this.status);
        }
        if (this.schedule != null) {
            output.a(16, this.schedule);
        }
        if (this.version != null) {
            output.a(17, this.version);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Each non-null field adds CodedOutputByteBufferNano.b(n, field), the same call Connection
        // uses for its label. The checks mirror writeTo one for one, so adding a field means
        // adding it to mergeFrom, writeTo and here together.
        if (this.header != null) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(1, this.header);
        }
        if (this.body != null) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(2, this.body);
        }
        if (this.event != null) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(3, this.event);
        }
        if (this.config != null) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(4, this.config);
        }
        if (this.session != null) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(5, this.session);
        }
        if (this.result != null) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(6, this.result);
        }
        if (this.response != null) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(7, this.response);
        }
        if (this.device != null) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(8, this.device);
        }
        if (this.location != null) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(9, this.location);
        }
        if (this.account != null) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(10, this.account);
        }
        if (this.preferences != null) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(11, this.preferences);
        }
        if (this.token != null) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(12, this.token);
        }
        if (this.profile != null) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(13, this.profile);
        }
        if (this.metrics != null) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(14, this.metrics);
        }
        if (this.status != null) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(15, this.status);
        }
        if (this.schedule != null) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(16, this.schedule);
        }
        // The last field returns directly instead of adding, which gives the same total as falling
        // through to return size.
        if (this.version != null) {
            return size + com.google.protobuf.nano.CodedOutputByteBufferNano.b(17, this.version);
        }
        return size;
    }
}
