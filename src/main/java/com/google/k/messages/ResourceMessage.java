/*
 * Groups a nested header at field 1, a title at field 3, a summary at field 4 and a nested
 * ContainerMessage at field 5. Field 2 is neither read nor written, so on input it is skipped like
 * any unknown field. mergeFrom creates each nested message the first time it appears and merges
 * into it on repeats, while strings keep the last value read. writeTo and computeSerializedSize
 * skip null messages and empty strings under identical conditions, in the field order 1, 3, 4, 5.
 */
package com.google.k.messages;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class ResourceMessage extends MessageNano {
    /**
     * volatile so the array built under the lock in emptyArray becomes visible to every thread.
     */
    private static volatile ResourceMessage[] _emptyArray = null;
    public ContainerMessage extra = null;
    public SyncRequest header = null;
    public String summary = "";
    public String title = "";

    /**
     * Double-checked locking: the inner null check keeps two racing threads from each creating an
     * array, so all callers share one zero-length instance.
     */
    public static ResourceMessage[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new ResourceMessage[0];
                }
            }
        }
        return _emptyArray;
    }

    public ResourceMessage() {
        this.cachedSize = -1;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 is field 1, length-delimited. Tags 26, 34 and 42 are fields 3, 4 and 5
                // with the same wire type.
                case 10:
                    if (this.header == null) {
                        this.header = new SyncRequest();
                    }
                    input.readMessage(this.header);
                    break;
                case 26:
                    this.title = input.readString();
                    break;
                case 34:
                    this.summary = input.readString();
                    break;
                case 42:
                    // A second field-5 entry merges into this object through
                    // ContainerMessage.mergeFrom. A later code string therefore overwrites the
                    // earlier one, while a later metric merges field by field.
                    if (this.extra == null) {
                        this.extra = new ContainerMessage();
                    }
                    input.readMessage(this.extra);
                    break;
                default:
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final boolean equals(Object object) {
        boolean z = true;
        if (object == this) {
            return true;
        }
        if (!(object instanceof ResourceMessage)) {
            return false;
        }
        // Compares the fields in the same order hashCode combines them, with each check allowing
        // for null, and returns at the first mismatch.
        ResourceMessage rhs = (ResourceMessage) object;
        if (this.header == null) {
            if (rhs.header != null) {
                return false;
            }
        } else if (!this.header.equals(rhs.header)) {
            return false;
        }
        if (this.title == null) {
            if (rhs.title != null) {
                return false;
            }
        } else if (!this.title.equals(rhs.title)) {
            return false;
        }
        if (this.summary == null) {
            if (rhs.summary != null) {
                return false;
            }
        } else if (!this.summary.equals(rhs.summary)) {
            return false;
        }
        if (this.extra == null) {
            if (rhs.extra != null) {
                z = false;
            }
        } else if (!this.extra.equals(rhs.extra)) {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        int res;
        int i = 0;
        // With all defaults: (0 + 527) * 31 = 16337, then * 31 = 506447, then * 31 = 15699857, and
        // the null extra adds 0.
        int result = ((this.header == null ? 0 : this.header.hashCode()) + 527) * 31;
        if (this.title == null) {
            res = 0;
        } else {
            res = this.title.hashCode();
        }
        result = (result + res) * 31;
        if (this.summary == null) {
            res = 0;
        } else {
            res = this.summary.hashCode();
        }
        res = (result + res) * 31;
        if (this.extra != null) {
            i = this.extra.hashCode();
        }
        return res + i;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.header != null) {
            output.writeMessage(1, this.header);
        }
        // title and summary must be non-null here, since equals("") is called on them.
        if (!this.title.equals("")) {
            output.writeString(3, this.title);
        }
        if (!this.summary.equals("")) {
            output.writeString(4, this.summary);
        }
        if (this.extra != null) {
            output.writeMessage(5, this.extra);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // Mirrors writeTo's conditions and field set exactly, so the length prefix used when this
        // message is nested matches the bytes written.
        int size = super.computeSerializedSize();
        if (this.header != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, this.header);
        }
        if (!this.title.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(3, this.title);
        }
        if (!this.summary.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(4, this.summary);
        }
        if (this.extra != null) {
            return size + CodedOutputByteBufferNano.computeMessageSize(5, this.extra);
        }
        return size;
    }
}
