/*
 * Represents a key/value pair of strings as protocol buffer fields 1 and 2. Field 1 is passed to
 * output.a and counted in the size on every call, while field 2 is left out when empty.
 * getEmptyLabelArray hands out one shared zero-length array, created lazily.
 */
package app.model;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class Label extends MessageNano {
    private static volatile Label[] cachedArray;
    public String key = "";
    public String value = "";

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano source) throws IOException {
        // Tags 10 and 18 are fields 1 and 2 with the length-delimited wire type; a tag of 0
        // returns this, and a false result from WireFormatNano.a for any other tag also ends
        // parsing.
        while (true) {
            int tag = source.a();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    this.key = source.e();
                    break;
                case 18:
                    this.value = source.e();
                    break;
                default:
                    if (!WireFormatNano.a(source, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public static Label[] getEmptyLabelArray() {
        // Double-checked creation under the shared InternalNano.a lock; the volatile field lets
        // callers that skip the lock see the array once it has been set.
        if (cachedArray == null) {
            synchronized (InternalNano.a) {
                if (cachedArray == null) {
                    cachedArray = new Label[0];
                }
            }
        }
        return cachedArray;
    }

    public Label() {
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Label)) {
            return false;
        }
        Label label = (Label) o;
        if (this.key == null) {
            if (label.key != null) {
                return false;
            }
        } else if (!this.key.equals(label.key)) {
            return false;
        }
        if (this.value == null) {
            if (label.value != null) {
                return false;
            }
        } else if (!this.value.equals(label.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = 0;
        // With key and value both null the result is (0 + 527) * 31 + 0 = 16337; a non-null value
        // adds its String.hashCode.
        int hashCode = ((this.key == null ? 0 : this.key.hashCode()) + 527) * 31;
        if (this.value != null) {
            i = this.value.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        output.a(1, this.key);
        // This empty check on value must stay in step with the one in computeSerializedSize, or
        // the computed size disagrees with the bytes written.
        if (!this.value.equals("")) {
            output.a(2, this.value);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize() + CodedOutputByteBufferNano.b(1, this.key);
        if (!this.value.equals("")) {
            return size + CodedOutputByteBufferNano.b(2, this.value);
        }
        return size;
    }
}
