/*
 * Pairs an integer state, restricted during parsing to 0 through 3, with an optional nested
 * Payload, and converts them to and from the protobuf nano wire format. A zero state and a null
 * payload are omitted on output, so a default instance serializes to nothing but its unknown
 * fields. A lazily created shared empty array serves callers that need a zero-length
 * ConsentStatus[].
 */
package com.android.cts.gms.udc.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

public final class ConsentStatus extends ExtendableMessageNano {
    /**
     * Volatile so that the double-checked initialization in emptyArray publishes the array safely
     * to other threads.
     */
    private static volatile ConsentStatus[] cachedEmpty;
    public Payload payload;
    public int state;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                // Tag 8 is field 1 as a varint. Values outside 0 to 3 are dropped and state keeps
                // its previous value, so reading 7 after 2 leaves 2.
                case 8:
                    int value = input.i();
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                            this.state = value;
                        default:
                            break;
                    }
                    break;
                case 18:
                    if (this.payload == null) {
                        this.payload = new Payload();
                    }
                    input.readMessage(this.payload);
                    break;
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
            }
        }
    }

    public static ConsentStatus[] emptyArray() {
        if (cachedEmpty == null) {
            // The second null check inside the lock ensures that only one array is ever stored,
            // even when several threads arrive at once.
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (cachedEmpty == null) {
                    cachedEmpty = new ConsentStatus[0];
                }
            }
        }
        return cachedEmpty;
    }

    public ConsentStatus() {
        this.state = 0;
        this.payload = null;
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ConsentStatus)) {
            return false;
        }
        ConsentStatus other = (ConsentStatus) o;
        if (this.state != other.state) {
            return false;
        }
        if (this.payload == null) {
            if (other.payload != null) {
                return false;
            }
        } else if (!this.payload.equals(other.payload)) {
            return false;
        }
        return unknownFieldDataEquals(other);
    }

    @Override
    public final int hashCode() {
        int hashCode;
        int i = 0;
        // Adding the unknown-field hash only when it is nonzero gives the same result as adding it
        // directly. State 1 with no payload gives (528 * 31 + 0) * 31 = 507408, plus that hash.
        int hashCode2 = (this.state + 527) * 31;
        if (this.payload == null) {
            hashCode = 0;
        } else {
            hashCode = this.payload.hashCode();
        }
        int unknownFieldDataHashCode = unknownFieldDataHashCode();
        if (unknownFieldDataHashCode != 0) {
            i = unknownFieldDataHashCode;
        }
        return ((hashCode2 + hashCode) * 31) + i;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Only a nonzero state is written, matching the check in computeSerializedSize so that the
        // cached size equals the bytes written.
        if (this.state != 0) {
            output.a(1, this.state);
        }
        if (this.payload != null) {
            output.a(2, this.payload);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.state != 0) {
            size += CodedOutputByteBufferNano.f(1, this.state);
        }
        if (this.payload != null) {
            return size + CodedOutputByteBufferNano.b(2, this.payload);
        }
        return size;
    }
}
