/*
 * Holds one message of eight fields and moves it to and from the protocol buffer wire format.
 * mergeFrom reads tags until it gets 0 or WireFormatNano.a returns false, and sets the field that
 * each known tag maps to. writeTo writes only fields that differ from the defaults clear sets, and
 * computeSerializedSize tests the same conditions so its count matches what writeTo writes. A
 * Position is nested as field 7, and equals and hashCode cover the same eight fields, so equal
 * messages hash alike.
 */
package com.android.cts.gms.games.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class ClientContext2 extends MessageNano {

    public int status;
    public String token;
    public int code;
    public String message;
    public int retries;
    public int priority;
    public Position detail;
    public boolean complete;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        // Each tag is the field number shifted left three bits plus the wire type. For example, 8
        // is field 1 as a varint, 18 is field 2 length-delimited, 58 is field 7 length-delimited
        // and 64 is field 8 as a varint.
        loop: while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    break loop;
                case 8:
                    int value = input.i();
                    // Only the listed status numbers are stored. Any other number is read and
                    // dropped, so status keeps its previous value: reading 2 after 101 leaves 101
                    // in place.
                    switch (value) {
                        case 0:
                        case 1:
                        case 100:
                        case 101:
                        case 102:
                        case 103:
                        case 104:
                            status = value;
                            continue loop;
                    }
                    continue loop;
                case 18:
                    token = input.e();
                    continue loop;
                case 24:
                    code = input.i();
                    continue loop;
                case 34:
                    message = input.e();
                    continue loop;
                case 40:
                    retries = input.i();
                    continue loop;
                case 48:
                    priority = input.i();
                    continue loop;
                case 58:
                    // An existing detail is kept and passed to input.a again, so a second field 7
                    // in the input does not start from a fresh Position.
                    if (detail == null) {
                        detail = new Position();
                    }
                    input.a(detail);
                    continue loop;
                case 64:
                    complete = input.d();
                    continue loop;
                default:
                    // A false result here ends the loop just as tag 0 does, and the message is
                    // returned as read so far.
                    if (!WireFormatNano.a(input, tag)) {
                        break loop;
                    }
                    continue loop;
            }
        }
        return this;
    }

    public ClientContext2() {
        clear();
    }

    /**
     * Sets every field to the value writeTo treats as absent, so a cleared message writes none of
     * its own fields. Setting cachedSize to -1 marks the serialized size as not yet computed. The
     * constructor calls this method, so a new message starts in the same state.
     */
    public final ClientContext2 clear() {
        status = 0;
        token = "";
        code = 0;
        message = "";
        retries = 0;
        priority = 0;
        detail = null;
        complete = false;
        cachedSize = -1;
        return this;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }

        if (!(o instanceof ClientContext2)) {
            return false;
        }
        ClientContext2 other = (ClientContext2) o;
        if (status != other.status) {
            return false;
        }
        // Null and non-null strings are told apart here even though clear sets empty strings,
        // because callers can assign the public fields directly.
        if (token == null) {
            if (other.token != null) {
                return false;
            }
        } else if (!token.equals(other.token)) {
            return false;
        }
        if (code != other.code) {
            return false;
        }
        if (message == null) {
            if (other.message != null) {
                return false;
            }
        } else if (!message.equals(other.message)) {
            return false;
        }
        if (retries != other.retries) {
            return false;
        }
        if (priority != other.priority) {
            return false;
        }
        if (detail == null) {
            if (other.detail != null) {
                return false;
            }
        } else if (!detail.equals(other.detail)) {
            return false;
        }
        if (complete != other.complete) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 17;
        result = 31 * result + status;
        result = 31 * result + (token == null ? 0 : token.hashCode());
        result = 31 * result + code;
        result = 31 * result + (message == null ? 0 : message.hashCode());
        result = 31 * result + retries;
        result = 31 * result + priority;
        result = 31 * result + (detail == null ? 0 : detail.hashCode());
        // 1231 and 1237 are the values Boolean.hashCode uses, so complete adds the same amount a
        // boxed Boolean would.
        result = 31 * result + (complete ? 1231 : 1237);
        return result;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        // Fields are written in field-number order and only when non-default. A field left out
        // reads back as the default clear sets, so the round trip keeps it.
        if (status != 0) {
            output.a(1, status);
        }
        if (!token.equals("")) {
            output.a(2, token);
        }
        if (code != 0) {
            output.a(3, code);
        }
        if (!message.equals("")) {
            output.a(4, message);
        }
        if (retries != 0) {
            output.a(5, retries);
        }
        if (priority != 0) {
            output.a(6, priority);
        }
        if (detail != null) {
            output.a(7, detail);
        }
        if (complete) {
            output.a(8, complete);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // Each test mirrors the matching one in writeTo. If one side changes without the other,
        // the computed size will not match the bytes written.
        int size = super.computeSerializedSize();
        if (status != 0) {
            size += CodedOutputByteBufferNano.f(1, status);
        }
        if (!token.equals("")) {
            size += CodedOutputByteBufferNano.b(2, token);
        }
        if (code != 0) {
            size += CodedOutputByteBufferNano.f(3, code);
        }
        if (!message.equals("")) {
            size += CodedOutputByteBufferNano.b(4, message);
        }
        if (retries != 0) {
            size += CodedOutputByteBufferNano.f(5, retries);
        }
        if (priority != 0) {
            size += CodedOutputByteBufferNano.f(6, priority);
        }
        if (detail != null) {
            size += CodedOutputByteBufferNano.b(7, detail);
        }
        if (complete) {
            // A true boolean takes one value byte after its tag, hence c(8) plus 1.
            size += CodedOutputByteBufferNano.c(8) + 1;
        }
        return size;
    }
}
