/*
 * Pairs a long createdAt with a text string as protocol buffer fields 1 and 2. Both fields are
 * written and counted on every call whatever their values; equals compares them directly and
 * hashCode folds them in declaration order.
 */
package app.model;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class Record extends MessageNano {
    public long createdAt = 0L;
    public String text = "";

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano source) throws IOException {
        while (true) {
            int tag = source.a();
            switch (tag) {
                case 0:
                    return this;
                // Tag 8 is field 1 as a varint and tag 18 is field 2, length-delimited; a repeated
                // tag overwrites the earlier value.
                case 8:
                    this.createdAt = source.j();
                    break;
                case 18:
                    this.text = source.e();
                    break;
                default:
                    if (!WireFormatNano.a(source, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public Record() {
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Record)) {
            return false;
        }
        Record record = (Record) o;
        if (this.createdAt != record.createdAt) {
            return false;
        }
        if (this.text == null) {
            if (record.text != null) {
                return false;
            }
        } else if (!this.text.equals(record.text)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The long is reduced to an int by xoring its high and low halves, as Long.hashCode does;
        // with createdAt 0 and text null the result is 527 * 31 = 16337.
        return ((((int) (this.createdAt ^ (this.createdAt >>> 32))) + 527) * 31) + (this.text == null ? 0 : this.text.hashCode());
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // No default checks here, matching computeSerializedSize, which counts both fields
        // unconditionally.
        output.b(1, this.createdAt);
        output.a(2, this.text);
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        return super.computeSerializedSize() + CodedOutputByteBufferNano.f(1, this.createdAt) + CodedOutputByteBufferNano.b(2, this.text);
    }
}
