/*
 * Holds two nested messages, a ReportInfo and a ReportSection, plus a long sequence and an int
 * priority, and converts them to and from the protobuf wire format through MessageNano. mergeFrom
 * merges each nested message into an existing instance when one is present. writeTo skips null
 * messages and zero scalars, and computeSerializedSize applies the same skips so the cached size
 * matches the bytes written.
 */
package com.google.ag.a.b.a.rpc;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class RequestRecord extends MessageNano {
    public ReportInfo head = null;
    public ReportSection tail = null;
    /**
     * Primitive rather than boxed, so 0 is both the default and a value writeTo leaves out; an
     * explicit 0 and an absent field read back the same, and the same holds for priority.
     */
    public long sequence = 0;
    public int priority = 0;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                // Creates head only the first time it is seen and otherwise passes the existing
                // instance to readMessage, so a second occurrence of field 1 fills the same object
                // instead of replacing it; tail is handled the same way.
                case 10:
                    if (this.head == null) {
                        this.head = new ReportInfo();
                    }
                    input.readMessage(this.head);
                    break;
                case 18:
                    if (this.tail == null) {
                        this.tail = new ReportSection();
                    }
                    input.readMessage(this.tail);
                    break;
                case 24:
                    this.sequence = input.j();
                    break;
                // Tag 32 is field 4 with wire type 0 (4 << 3 | 0).
                case 32:
                    this.priority = input.i();
                    break;
                default:
                    if (WireFormatNano.a(input, tag)) {
                        break;
                    } else {
                        return this;
                    }
            }
        }
    }

    public RequestRecord() {
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof RequestRecord)) {
            return false;
        }
        RequestRecord that = (RequestRecord) object;
        if (this.head == null) {
            if (that.head != null) {
                return false;
            }
        } else if (!this.head.equals(that.head)) {
            return false;
        }
        if (this.tail == null) {
            if (that.tail != null) {
                return false;
            }
        } else if (!this.tail.equals(that.tail)) {
            return false;
        }
        return this.sequence == that.sequence && this.priority == that.priority;
    }

    /**
     * The long sequence is folded to an int as (int) (sequence ^ (sequence >>> 32)), the same as
     * Long.hashCode; for example, (1L << 32) | 1 gives 0.
     */
    @Override
    public final int hashCode() {
        int hashCode = this.head == null ? 0 : this.head.hashCode();
        int result = (hashCode + 527) * 31;
        int result2 = (result + (this.tail != null ? this.tail.hashCode() : 0)) * 31;
        return ((result2 + ((int) (this.sequence ^ (this.sequence >>> 32)))) * 31) + this.priority;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (this.head != null) {
            output.a(1, this.head);
        }
        if (this.tail != null) {
            output.a(2, this.tail);
        }
        if (this.sequence != 0) {
            output.b(3, this.sequence);
        }
        if (this.priority != 0) {
            output.a(4, this.priority);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.head != null) {
            size += CodedOutputByteBufferNano.b(1, this.head);
        }
        if (this.tail != null) {
            size += CodedOutputByteBufferNano.b(2, this.tail);
        }
        if (this.sequence != 0) {
            size += CodedOutputByteBufferNano.f(3, this.sequence);
        }
        if (this.priority != 0) {
            return size + CodedOutputByteBufferNano.f(4, this.priority);
        }
        return size;
    }
}
