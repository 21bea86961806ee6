package com.android.cts.gms.people.proto;

/**
 * Nested message carried as field 13 of SyncRecord. Every field defaults to zero or false, and
 * such fields are not written.
 */
public final class Metrics extends com.google.protobuf.nano.MessageNano {
    public long createdAt;
    public Counters detail;
    public boolean enabled;
    public long firstSeen;
    public long lastSeen;
    public int limit;
    public long updatedAt;
    public int attempts;
    public int offset;
    public int total;

    @Override
    public final com.google.protobuf.nano.MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) {
        while (true) {
            // Tags are field number times 8 plus the wire type; all the fields here are varints,
            // except 74, which is field 9 (length-delimited).
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    this.firstSeen = input.j();
                    continue;
                case 16:
                    this.createdAt = input.j();
                    continue;
                case 24:
                    this.updatedAt = input.j();
                    continue;
                case 32:
                    this.enabled = input.d();
                    continue;
                case 40:
                    this.attempts = input.i();
                    continue;
                case 48:
                    this.limit = input.i();
                    continue;
                case 56:
                    this.offset = input.i();
                    continue;
                case 64:
                    this.total = input.i();
                    continue;
                case 74:
                    // An existing detail is merged into, so repeated occurrences of field 9
                    // combine rather than replace it.
                    if (this.detail == null) {
                        this.detail = new Counters();
                    }
                    input.readMessage(this.detail);
                    continue;
                case 80:
                    this.lastSeen = input.j();
                    continue;
                default:
                    // Unknown fields that can be skipped are dropped; if one cannot be skipped,
                    // parsing stops there.
                    if (com.google.protobuf.nano.WireFormatNano.a(input, tag)) {
                        break;
                    }
                    return this;
            }
        }
    }

    public Metrics() {
        this.firstSeen = 0;
        this.lastSeen = 0;
        this.createdAt = 0;
        this.updatedAt = 0;
        this.enabled = false;
        this.attempts = 0;
        this.limit = 0;
        this.offset = 0;
        this.total = 0;
        this.detail = null;
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equal = true;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Metrics)) {
            return false;
        }
        Metrics metrics = (Metrics) obj;
        // A primitive mismatch clears the flag and skips the remaining checks; a mismatch in
        // detail returns at once.
        if (this.firstSeen != metrics.firstSeen) {
            equal = false;
        } else if (this.lastSeen != metrics.lastSeen) {
            equal = false;
        } else if (this.createdAt != metrics.createdAt) {
            equal = false;
        } else if (this.updatedAt != metrics.updatedAt) {
            equal = false;
        } else if (this.enabled != metrics.enabled) {
            equal = false;
        } else if (this.attempts != metrics.attempts) {
            equal = false;
        } else if (this.limit != metrics.limit) {
            equal = false;
        } else if (this.offset != metrics.offset) {
            equal = false;
        } else if (this.total != metrics.total) {
            equal = false;
        } else {
            if (this.detail == null) {
                if (metrics.detail != null) {
                    return false;
                }
            } else if (!this.detail.equals(metrics.detail)) {
                return false;
            }
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        int i = 0;
        int hashCode = (((((int) (this.firstSeen ^ (this.firstSeen >>> 32)) + 527) * 31
                + (int) (this.lastSeen ^ (this.lastSeen >>> 32))) * 31
                + (int) (this.createdAt ^ (this.createdAt >>> 32))) * 31
                + (int) (this.updatedAt ^ (this.updatedAt >>> 32))) * 31;
        // Booleans hash as 1231 or 1237, matching Boolean.hashCode.
        hashCode = ((((((this.enabled ? 1231 : 1237) + hashCode) * 31 + this.attempts) * 31 + this.limit) * 31
                + this.offset) * 31 + this.total) * 31;
        if (this.detail != null) {
            i = this.detail.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) {
        // Written in field number order 1 through 10; lastSeen is field 10 even though it is
        // declared second.
        if (this.firstSeen != 0) {
            output.b(1, this.firstSeen);
        }
        if (this.createdAt != 0) {
            output.b(2, this.createdAt);
        }
        if (this.updatedAt != 0) {
            output.b(3, this.updatedAt);
        }
        if (this.enabled) {
            output.writeBool(4, this.enabled);
        }
        if (this.attempts != 0) {
            output.a(5, this.attempts);
        }
        if (this.limit != 0) {
            output.a(6, this.limit);
        }
        if (this.offset != 0) {
            output.a(7, this.offset);
        }
        if (this.total != 0) {
            output.a(8, this.total);
        }
        if (this.detail != null) {
            output.a(9, this.detail);
        }
        if (this.lastSeen != 0) {
            output.b(10, this.lastSeen);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if (this.firstSeen != 0) {
            computeSerializedSize += com.google.protobuf.nano.CodedOutputByteBufferNano.f(1, this.firstSeen);
        }
        if (this.createdAt != 0) {
            computeSerializedSize += com.google.protobuf.nano.CodedOutputByteBufferNano.f(2, this.createdAt);
        }
        if (this.updatedAt != 0) {
            computeSerializedSize += com.google.protobuf.nano.CodedOutputByteBufferNano.f(3, this.updatedAt);
        }
        if (this.enabled) {
            // A bool costs its tag plus one byte; for field 4 that is 1 + 1 = 2.
            computeSerializedSize += com.google.protobuf.nano.CodedOutputByteBufferNano.c(4) + 1;
        }
        if (this.attempts != 0) {
            computeSerializedSize += com.google.protobuf.nano.CodedOutputByteBufferNano.f(5, this.attempts);
        }
        if (this.limit != 0) {
            computeSerializedSize += com.google.protobuf.nano.CodedOutputByteBufferNano.f(6, this.limit);
        }
        if (this.offset != 0) {
            computeSerializedSize += com.google.protobuf.nano.CodedOutputByteBufferNano.f(7, this.offset);
        }
        if (this.total != 0) {
            computeSerializedSize += com.google.protobuf.nano.CodedOutputByteBufferNano.f(8, this.total);
        }
        if (this.detail != null) {
            computeSerializedSize += com.google.protobuf.nano.CodedOutputByteBufferNano.b(9, this.detail);
        }
        return this.lastSeen != 0 ? computeSerializedSize + com.google.protobuf.nano.CodedOutputByteBufferNano.f(10, this.lastSeen) : computeSerializedSize;
    }
}
