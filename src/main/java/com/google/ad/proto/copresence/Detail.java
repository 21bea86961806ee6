package com.google.ad.proto.copresence;

import com.google.ad.proto.StatusMessage;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

/**
 * Copresence configuration: one status per kind of server call. Field numbers chosen, in the order ConfigurationManager sets them.
 */
public final class Detail extends ExtendableMessageNano {
    public StatusMessage report = null;
    public StatusMessage history = null;
    public StatusMessage connect = null;
    public StatusMessage event = null;
    public StatusMessage query = null;
    public StatusMessage list = null;
    public StatusMessage update = null;

    public Detail() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    if (this.report == null) {
                        this.report = new StatusMessage();
                    }
                    input.readMessage(this.report);
                    break;
                case 18:
                    if (this.history == null) {
                        this.history = new StatusMessage();
                    }
                    input.readMessage(this.history);
                    break;
                case 26:
                    if (this.connect == null) {
                        this.connect = new StatusMessage();
                    }
                    input.readMessage(this.connect);
                    break;
                case 34:
                    if (this.event == null) {
                        this.event = new StatusMessage();
                    }
                    input.readMessage(this.event);
                    break;
                case 42:
                    if (this.query == null) {
                        this.query = new StatusMessage();
                    }
                    input.readMessage(this.query);
                    break;
                case 50:
                    if (this.list == null) {
                        this.list = new StatusMessage();
                    }
                    input.readMessage(this.list);
                    break;
                case 58:
                    if (this.update == null) {
                        this.update = new StatusMessage();
                    }
                    input.readMessage(this.update);
                    break;
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Detail)) {
            return false;
        }
        Detail other = (Detail) o;
        return (this.report == null ? other.report == null : this.report.equals(other.report)) && (this.history == null ? other.history == null : this.history.equals(other.history)) && (this.connect == null ? other.connect == null : this.connect.equals(other.connect)) && (this.event == null ? other.event == null : this.event.equals(other.event)) && (this.query == null ? other.query == null : this.query.equals(other.query)) && (this.list == null ? other.list == null : this.list.equals(other.list)) && (this.update == null ? other.update == null : this.update.equals(other.update)) && unknownFieldDataEquals(other);
    }

    @Override
    public final int hashCode() {
        int result = 527;
        result = 31 * result + (this.report == null ? 0 : this.report.hashCode());
        result = 31 * result + (this.history == null ? 0 : this.history.hashCode());
        result = 31 * result + (this.connect == null ? 0 : this.connect.hashCode());
        result = 31 * result + (this.event == null ? 0 : this.event.hashCode());
        result = 31 * result + (this.query == null ? 0 : this.query.hashCode());
        result = 31 * result + (this.list == null ? 0 : this.list.hashCode());
        result = 31 * result + (this.update == null ? 0 : this.update.hashCode());
        return 31 * result + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (this.report != null) {
            output.writeMessage(1, this.report);
        }
        if (this.history != null) {
            output.writeMessage(2, this.history);
        }
        if (this.connect != null) {
            output.writeMessage(3, this.connect);
        }
        if (this.event != null) {
            output.writeMessage(4, this.event);
        }
        if (this.query != null) {
            output.writeMessage(5, this.query);
        }
        if (this.list != null) {
            output.writeMessage(6, this.list);
        }
        if (this.update != null) {
            output.writeMessage(7, this.update);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.report != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, this.report);
        }
        if (this.history != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, this.history);
        }
        if (this.connect != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(3, this.connect);
        }
        if (this.event != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(4, this.event);
        }
        if (this.query != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(5, this.query);
        }
        if (this.list != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(6, this.list);
        }
        if (this.update != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(7, this.update);
        }
        return size;
    }
}
