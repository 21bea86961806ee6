/*
 * Top-level envelope combining an enum type, a string and seven nested message fields, encoded to
 * and from protobuf wire format. mergeFrom dispatches on each tag, creating a nested message the
 * first time its field appears and merging later occurrences into that same instance; unknown tags
 * are skipped. writeTo emits fields in number order, leaving out zero, empty and null ones.
 * computeSerializedSize adds up the same fields under identical conditions.
 */
package com.android.cts.gms.nearby.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;

public final class NearbyMessage extends MessageNano {
    public int type = 0;
    public Connection header = null;
    public ConnectionInfo2 payload = null;
    public Capabilities extra = null;
    public Notification2 meta = null;
    public Transfer info = null;
    public Mode options = null;
    /**
     * This field's name matches the local tag variable in mergeFrom, which is why that method
     * assigns it through this.
     */
    public String tag = "";
    public ProtoCode trailer = null;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8: {
                    int value = input.i();
                    // type accepts 0 through 11; other values are dropped and the previous type
                    // kept.
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                        case 9:
                        case 10:
                        case 11:
                            type = value;
                            break;
                        default:
                            break;
                    }
                    continue;
                }
                // Each nested field follows one pattern: field n arrives as tag n*8+2, e.g. field
                // 2 as 18, and is read into the existing object so repeated entries combine.
                case 18: {
                    if (header == null) {
                        header = new Connection();
                    }
                    input.readMessage(header);
                    continue;
                }
                case 26: {
                    if (payload == null) {
                        payload = new ConnectionInfo2();
                    }
                    input.readMessage(payload);
                    continue;
                }
                case 34: {
                    if (extra == null) {
                        extra = new Capabilities();
                    }
                    input.readMessage(extra);
                    continue;
                }
                case 42: {
                    if (meta == null) {
                        meta = new Notification2();
                    }
                    input.readMessage(meta);
                    continue;
                }
                case 50: {
                    if (info == null) {
                        info = new Transfer();
                    }
                    input.readMessage(info);
                    continue;
                }
                case 58: {
                    if (options == null) {
                        options = new Mode();
                    }
                    input.readMessage(options);
                    continue;
                }
                case 66:
                    // The local tag holds the wire tag number, so the string field has to be named
                    // through this.
                    this.tag = input.readString();
                    continue;
                case 74: {
                    if (trailer == null) {
                        trailer = new ProtoCode();
                    }
                    input.readMessage(trailer);
                    continue;
                }
                default:
                    // A false result from skipping an unknown tag ends parsing with the fields
                    // read so far.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    continue;
            }
        }
    }

    public NearbyMessage() {
        // -1 means no size has been cached yet.
        cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (type != 0) {
            output.writeInt32(1, type);
        }
        // A non-null nested message is written even when all its own fields are defaults,
        // producing a tag and a zero length.
        if (header != null) {
            output.writeMessage(2, header);
        }
        if (payload != null) {
            output.writeMessage(3, payload);
        }
        if (extra != null) {
            output.writeMessage(4, extra);
        }
        if (meta != null) {
            output.writeMessage(5, meta);
        }
        if (info != null) {
            output.writeMessage(6, info);
        }
        if (options != null) {
            output.writeMessage(7, options);
        }
        // Here no local shadows tag, so it refers to the string field.
        if (!tag.equals("")) {
            output.writeString(8, tag);
        }
        if (trailer != null) {
            output.writeMessage(9, trailer);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (type != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, type);
        }
        if (header != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, header);
        }
        if (payload != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(3, payload);
        }
        if (extra != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(4, extra);
        }
        if (meta != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(5, meta);
        }
        if (info != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(6, info);
        }
        if (options != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(7, options);
        }
        if (!tag.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(8, tag);
        }
        if (trailer != null) {
            // Field 9 is the last one, so its size is added on return.
            return size + CodedOutputByteBufferNano.computeMessageSize(9, trailer);
        }
        return size;
    }
}
