/*
 * Serializes and parses one protobuf-nano message made of a nested Status2, an int kind, a long
 * timestamp, a string label and six boolean flags. mergeFrom maps each incoming tag to its field.
 * writeTo emits the non-default fields in field-number order, and computeSerializedSize sums
 * exactly those fields. Field numbers, not declaration order, fix the wire layout: synced is
 * declared before dirty but is field 7, while dirty is field 6.
 */
package com.android.cts.gms.people.proto;

import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class ContactDetails extends MessageNano {

    public Status2 profile = null;

    public int kind = 0;

    public long timestamp = 0L;

    public boolean deleted = false;

    public boolean pending = false;

    public boolean synced = false;

    public boolean dirty = false;

    public boolean locked = false;

    public String label = "";

    public boolean active = false;

    @Override
    public final MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) {
        while (true) {
            // Tags are field number times eight plus wire type: 10 is field 1 as a nested message,
            // 74 is field 9 as a length-delimited string, and 16 through 64 and 80 are varint
            // fields 2 to 8 and 10.
            int tag = input.a();
            switch (tag) {
                default:
                    // A false result from parseUnknownField ends parsing and keeps what was read.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }

                    break;
                case 0:
                    return this;
                case 10: {
                    // An existing profile is reused, so repeated field-1 entries merge; the scalar
                    // and string cases below overwrite instead, so the last occurrence wins.
                    if (this.profile == null) {
                        this.profile = new Status2();
                    }
                    input.readMessage(this.profile);
                    break;
                }
                case 16: {
                    kind = input.i();
                    break;
                }
                case 24: {
                    timestamp = input.j();
                    break;
                }
                case 32: {
                    deleted = input.d();
                    break;
                }
                case 40: {
                    pending = input.d();
                    break;
                }
                case 48: {
                    // Tag 48 is field 6 and goes to dirty, and tag 56 is field 7 for synced;
                    // writeTo and computeSerializedSize use the same pairing.
                    dirty = input.d();
                    break;
                }
                case 56: {
                    synced = input.d();
                    break;
                }
                case 64: {
                    locked = input.d();
                    break;
                }
                case 74: {
                    label = input.e();
                    break;
                }
                case 80: {
                    active = input.d();
                    break;
                }
            }
        }
    }

    public ContactDetails() {
        // A cachedSize of -1 marks the serialized size as not yet computed.
        cachedSize = -1;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }

        if (!(o instanceof ContactDetails)) {
            return false;
        }

        ContactDetails other = (ContactDetails) o;

        if (this.profile == null) {
            if (other.profile != null) {
                return false;
            }
        } else if (!this.profile.equals(other.profile)) {
            return false;
        }

        if (this.kind != other.kind) {
            return false;
        }

        if (this.timestamp != other.timestamp) {
            return false;
        }

        if (this.deleted != other.deleted) {
            return false;
        }

        if (this.pending != other.pending) {
            return false;
        }

        if (this.synced != other.synced) {
            return false;
        }

        if (this.dirty != other.dirty) {
            return false;
        }

        if (this.locked != other.locked) {
            return false;
        }

        if (this.label == null) {
            if (other.label != null) {
                return false;
            }
        } else if (!this.label.equals(other.label)) {
            return false;
        }

        if (this.active != other.active) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        int result = 17;
        result = 31 * result + (this.profile == null ? 0 : this.profile.hashCode());
        result = 31 * result + this.kind;
        // The long is folded into an int by XOR-ing its high 32 bits into the low ones, as
        // Long.hashCode does: for timestamp (1L << 32) | 5 this gives 5 ^ 1 = 4.
        result = 31 * result + (int) (this.timestamp ^ this.timestamp >>> 32);
        result = 31 * result + (this.deleted ? 1231 : 1237);
        result = 31 * result + (this.pending ? 1231 : 1237);
        result = 31 * result + (this.synced ? 1231 : 1237);
        result = 31 * result + (this.dirty ? 1231 : 1237);
        result = 31 * result + (this.locked ? 1231 : 1237);
        result = 31 * result + (this.label == null ? 0 : this.label.hashCode());
        result = 31 * result + (this.active ? 1231 : 1237);

        return result;
    }

    @Override
    public final void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) {
        if (profile != null) {
            output.a(1, profile);
        }

        // A zero kind or timestamp is skipped; a reader leaves a missing field at 0, so the value
        // round-trips without taking any bytes.
        if (kind != 0) {
            output.a(2, kind);
        }

        if (timestamp != 0L) {
            output.b(3, timestamp);
        }

        if (deleted) {
            output.writeBool(4, deleted);
        }

        if (pending) {
            output.writeBool(5, pending);
        }

        if (dirty) {
            output.writeBool(6, dirty);
        }

        if (synced) {
            output.writeBool(7, synced);
        }

        if (locked) {
            output.writeBool(8, locked);
        }

        // An empty label is not written, so an empty label and an absent one read back alike.
        if (!this.label.equals("")) {
            output.writeString(9, label);
        }

        if (active) {
            output.writeBool(10, active);
        }

        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();

        if (profile != null) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(1, profile);
        }

        if (kind != 0) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.f(2, kind);
        }

        if (timestamp != 0L) {
            // Each check here mirrors the one in writeTo; changing one without the other makes the
            // computed size disagree with the bytes written.
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.f(3, timestamp);
        }

        if (deleted) {
            // The added 1 is the single byte a bool value takes after its tag.
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.c(4) + 1;
        }

        if (pending) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.c(5) + 1;
        }

        if (dirty) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.c(6) + 1;
        }

        if (synced) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.c(7) + 1;
        }

        if (locked) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.c(8) + 1;
        }

        if (!this.label.equals("")) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(9, label);
        }

        if (active) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.c(10) + 1;
        }

        return size;
    }
}
