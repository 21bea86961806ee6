/*
 * Holds four optional numeric values as a protobuf message and converts it to and from wire bytes.
 * Each field is boxed and null means absent: writeTo and computeSerializedSize emit or count only
 * non-null fields, mergeFrom fills fields from the tags it reads, and equals and hashCode treat
 * null as different from every number, zero included. storeUnknownField keeps tags the parser does
 * not know, and super.writeTo writes them back after the known fields.
 */
package com.google.android.location.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

public final class CellTower extends ExtendableMessageNano {
    /**
     * Zero-length array returned by emptyArray to every caller; volatile makes the array created
     * under the lock visible to threads that read this field without locking.
     */
    private static volatile CellTower[] cachedEmptyArray;
    public Integer count;
    public Long endTime;
    public Long lastSeen;
    public Long startTime;

    public static CellTower[] emptyArray() {
        // The unlocked check serves the common case, and the second check under
        // InternalNano.LAZY_INIT_LOCK means two racing first callers create only one array.
        if (cachedEmptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (cachedEmptyArray == null) {
                    cachedEmptyArray = new CellTower[0];
                }
            }
        }
        return cachedEmptyArray;
    }

    public CellTower() {
        this.startTime = null;
        this.endTime = null;
        this.lastSeen = null;
        this.count = null;
        this.unknownFieldData = null;
        // A value of -1 marks the serialized size as not yet computed.
        this.cachedSize = -1;
    }

    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof CellTower)) {
            return false;
        }
        CellTower other = (CellTower) o;
        // Null on one side and a value on the other is a mismatch, so an absent field never equals
        // a field set to 0.
        if (this.startTime == null ? other.startTime != null : !this.startTime.equals(other.startTime)) {
            return false;
        }
        if (this.endTime == null ? other.endTime != null : !this.endTime.equals(other.endTime)) {
            return false;
        }
        if (this.lastSeen == null ? other.lastSeen != null : !this.lastSeen.equals(other.lastSeen)) {
            return false;
        }
        if (this.count == null ? other.count != null : !this.count.equals(other.count)) {
            return false;
        }
        // Messages that match in all four fields still differ when their stored unknown fields
        // differ.
        return unknownFieldDataEquals(other);
    }

    public final int hashCode() {
        // Worked value: with all four fields null this is 527 * 31 = 16337, the next two steps
        // give 506447 and 15699857, and the result before adding the unknown-field hash is
        // 486695567; larger values wrap around in int arithmetic.
        int hashCode = (((this.startTime == null ? 0 : this.startTime.hashCode()) + 527) * 31) + (this.endTime == null ? 0 : this.endTime.hashCode());
        int hashCode2 = (hashCode * 31) + (this.lastSeen == null ? 0 : this.lastSeen.hashCode());
        hashCode = (hashCode2 * 31) + (this.count == null ? 0 : this.count.hashCode());
        return (hashCode * 31) + unknownFieldDataHashCode();
    }

    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.startTime != null) {
            // Field numbers here must match mergeFrom's tags, where tag = field << 3 | wire type;
            // startTime is field 2, so its tag is 2 << 3 | 0 = 16. No field 1 is used.
            output.b(2, this.startTime.longValue());
        }
        if (this.endTime != null) {
            output.b(3, this.endTime.longValue());
        }
        if (this.lastSeen != null) {
            output.b(4, this.lastSeen.longValue());
        }
        if (this.count != null) {
            output.a(5, this.count.intValue());
        }
        super.writeTo(output);
    }

    protected final int computeSerializedSize() {
        // Must count exactly what writeTo writes, field for field and including the unknown fields
        // counted by super, or the length given to this message when nested in another would be
        // wrong.
        int computeSerializedSize = super.computeSerializedSize();
        if (this.startTime != null) {
            computeSerializedSize += CodedOutputByteBufferNano.f(2, this.startTime.longValue());
        }
        if (this.endTime != null) {
            computeSerializedSize += CodedOutputByteBufferNano.f(3, this.endTime.longValue());
        }
        if (this.lastSeen != null) {
            computeSerializedSize += CodedOutputByteBufferNano.f(4, this.lastSeen.longValue());
        }
        return this.count != null ? computeSerializedSize + CodedOutputByteBufferNano.f(5, this.count.intValue()) : computeSerializedSize;
    }

    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // A repeated tag overwrites the earlier value, so the last one in the input wins;
                // fields whose tags do not appear keep what the instance already held.
                case 16:
                    this.startTime = Long.valueOf(input.j());
                    break;
                case 24:
                    this.endTime = Long.valueOf(input.j());
                    break;
                case 32:
                    this.lastSeen = Long.valueOf(input.j());
                    break;
                case 40:
                    this.count = Integer.valueOf(input.i());
                    break;
                default:
                    // Unrecognized tags are kept so writeTo can emit them again; when
                    // storeUnknownField returns false, parsing stops and the message read so far
                    // is returned.
                    if (storeUnknownField(input, tag)) {
                        break;
                    }
                    return this;
            }
        }
    }
}
