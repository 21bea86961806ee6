/*
 * Holds a key, a value and a byte payload as a protocol buffer message with fields 1, 2 and 3,
 * filled by mergeFrom and emitted by writeTo. writeTo and computeSerializedSize apply the same
 * default checks, so the size reported matches the bytes written. equals and hashCode cover all
 * three fields, the payload by array contents rather than identity.
 */
package app.model;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;
import java.util.Arrays;

public final class Blob extends MessageNano {
    /**
     * Shared zero-length array handed out by getEmptyBlobArray; being volatile, an array assigned
     * inside the lock is visible to threads that read it without locking.
     */
    private static volatile Blob[] cachedArray;
    public String key = "";
    public String value = "";
    public byte[] payload = WireFormatNano.h;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano source) throws IOException {
        // Tags follow the protocol buffer rule fieldNumber << 3 | wireType, so 10, 18 and 26 are
        // fields 1, 2 and 3 with the length-delimited wire type 2. A tag of 0 returns this; any
        // other tag goes to WireFormatNano.a, and a false result ends the loop early.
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
                case 26:
                    this.payload = source.f();
                    break;
                default:
                    if (!WireFormatNano.a(source, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public static Blob[] getEmptyBlobArray() {
        // Double-checked creation: the unlocked test avoids taking the InternalNano.a lock once
        // the array exists, and the second test stops two threads that both saw null from each
        // creating an array.
        if (cachedArray == null) {
            synchronized (InternalNano.a) {
                if (cachedArray == null) {
                    cachedArray = new Blob[0];
                }
            }
        }
        return cachedArray;
    }

    public Blob() {
        // -1 in the inherited cachedSize marks the serialized size as not yet computed.
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Blob)) {
            return false;
        }
        Blob blob = (Blob) o;
        if (this.key == null) {
            if (blob.key != null) {
                return false;
            }
        } else if (!this.key.equals(blob.key)) {
            return false;
        }
        if (this.value == null) {
            if (blob.value != null) {
                return false;
            }
        } else if (!this.value.equals(blob.value)) {
            return false;
        }
        if (Arrays.equals(this.payload, blob.payload)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Seed 527 is 17 * 31; with key, value and payload all null (Arrays.hashCode gives 0 for
        // null) the result is 527 * 31 * 31 = 506447.
        int hashCode = ((this.value == null ? 0 : this.value.hashCode()) + (((this.key == null ? 0 : this.key.hashCode()) + 527) * 31)) * 31;
        return hashCode + Arrays.hashCode(this.payload);
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        output.a(1, this.key);
        // Field 1 is passed to output.a with no default check, but value and payload are left out
        // at their defaults; computeSerializedSize must repeat exactly these conditions.
        if (!this.value.equals("")) {
            output.a(2, this.value);
        }
        if (!Arrays.equals(this.payload, WireFormatNano.h)) {
            output.a(3, this.payload);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize() + CodedOutputByteBufferNano.b(1, this.key);
        if (!this.value.equals("")) {
            size += CodedOutputByteBufferNano.b(2, this.value);
        }
        if (!Arrays.equals(this.payload, WireFormatNano.h)) {
            return size + CodedOutputByteBufferNano.b(3, this.payload);
        }
        return size;
    }
}
