/*
 * Holds four long values, four int values, a boolean and an optional nested Counters as a
 * ten-field protobuf nano message, which SyncRecord nests under its field 13. mergeFrom reads tags
 * until it meets 0, filling the scalars and merging field 9 into avatarCounters. writeTo emits
 * nonzero or true scalars plus a non-null avatarCounters, and computeSerializedSize must count
 * exactly those bytes. equals and hashCode include avatarCounters, so two Metrics match only when
 * their nested counters also match or are both null.
 */
package com.android.cts.gms.people.proto;

public final class Metrics extends com.google.protobuf.nano.MessageNano {
    public long diffTimeMs;
    /**
     * Optional. When null, field 9 is neither written nor counted in the size.
     */
    public Counters avatarCounters;
    public boolean syncEnabled;
    public long totalTimeMs;
    public long imageFetchTimeMs;
    public int insertedCount;
    public long applyTimeMs;
    public int rawContactCount;
    public int updatedCount;
    public int deletedCount;

    @Override
    public final com.google.protobuf.nano.MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            // Tags are the field number times 8 plus the wire type. 74 is field 9 with wire type
            // 2, a length-delimited message, and 80 is field 10, imageFetchTimeMs, with wire type
            // 0.
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    this.totalTimeMs = input.j();
                    continue;
                case 16:
                    this.diffTimeMs = input.j();
                    continue;
                case 24:
                    this.applyTimeMs = input.j();
                    continue;
                case 32:
                    // Field 4 is the only bool and is read with input.d(). The other scalars use
                    // input.j() for longs and input.i() for ints.
                    this.syncEnabled = input.d();
                    continue;
                case 40:
                    this.rawContactCount = input.i();
                    continue;
                case 48:
                    this.insertedCount = input.i();
                    continue;
                case 56:
                    this.updatedCount = input.i();
                    continue;
                case 64:
                    this.deletedCount = input.i();
                    continue;
                case 74:
                    // An existing avatarCounters is merged into, so repeated occurrences of field 9
                    // combine rather than replace it.
                    if (this.avatarCounters == null) {
                        this.avatarCounters = new Counters();
                    }
                    input.readMessage(this.avatarCounters);
                    continue;
                case 80:
                    this.imageFetchTimeMs = input.j();
                    continue;
                default:
                    // Other tags go to WireFormatNano.a. A true result breaks out of the switch
                    // and reads the next tag; a false one stops and returns this.
                    if (com.google.protobuf.nano.WireFormatNano.a(input, tag)) {
                        break;
                    }
                    return this;
            }
        }
    }

    public Metrics() {
        // The defaults match what writeTo omits: zero, false and a null avatarCounters. A fresh
        // Metrics therefore writes no fields of its own.
        this.totalTimeMs = 0;
        this.imageFetchTimeMs = 0;
        this.diffTimeMs = 0;
        this.applyTimeMs = 0;
        this.syncEnabled = false;
        this.rawContactCount = 0;
        this.insertedCount = 0;
        this.updatedCount = 0;
        this.deletedCount = 0;
        this.avatarCounters = null;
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
        // avatarCounters returns at once.
        if (this.totalTimeMs != metrics.totalTimeMs) {
            equal = false;
        } else if (this.imageFetchTimeMs != metrics.imageFetchTimeMs) {
            equal = false;
        } else if (this.diffTimeMs != metrics.diffTimeMs) {
            equal = false;
        } else if (this.applyTimeMs != metrics.applyTimeMs) {
            equal = false;
        } else if (this.syncEnabled != metrics.syncEnabled) {
            equal = false;
        } else if (this.rawContactCount != metrics.rawContactCount) {
            equal = false;
        } else if (this.insertedCount != metrics.insertedCount) {
            equal = false;
        } else if (this.updatedCount != metrics.updatedCount) {
            equal = false;
        } else if (this.deletedCount != metrics.deletedCount) {
            equal = false;
        } else {
            // Reached only when all nine scalar fields match. A null avatarCounters equals only
            // another null.
            if (this.avatarCounters == null) {
                if (metrics.avatarCounters != null) {
                    return false;
                }
            } else if (!this.avatarCounters.equals(metrics.avatarCounters)) {
                return false;
            }
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        int i = 0;
        // Longs are folded by XOR of their high and low halves. The fold order of totalTimeMs,
        // imageFetchTimeMs, diffTimeMs and applyTimeMs follows equals, not the field numbers.
        int hashCode = (((((int) (this.totalTimeMs ^ (this.totalTimeMs >>> 32)) + 527) * 31
                + (int) (this.imageFetchTimeMs ^ (this.imageFetchTimeMs >>> 32))) * 31
                + (int) (this.diffTimeMs ^ (this.diffTimeMs >>> 32))) * 31
                + (int) (this.applyTimeMs ^ (this.applyTimeMs >>> 32))) * 31;
        // syncEnabled mixes in 1231 for true and 1237 for false, the same values Boolean.hashCode
        // uses.
        hashCode = ((((((this.syncEnabled ? 1231 : 1237) + hashCode) * 31 + this.rawContactCount) * 31 + this.insertedCount) * 31
                + this.updatedCount) * 31 + this.deletedCount) * 31;
        // A null avatarCounters adds 0, which keeps the hash consistent with equals treating two
        // nulls as equal.
        if (this.avatarCounters != null) {
            i = this.avatarCounters.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) {
        // Written in field number order 1 through 10; imageFetchTimeMs is field 10 even though it is
        // declared second.
        if (this.totalTimeMs != 0) {
            output.b(1, this.totalTimeMs);
        }
        if (this.diffTimeMs != 0) {
            output.b(2, this.diffTimeMs);
        }
        if (this.applyTimeMs != 0) {
            output.b(3, this.applyTimeMs);
        }
        // Only true is written. False is the default, so it round-trips as absent.
        if (this.syncEnabled) {
            output.writeBool(4, this.syncEnabled);
        }
        if (this.rawContactCount != 0) {
            output.a(5, this.rawContactCount);
        }
        if (this.insertedCount != 0) {
            output.a(6, this.insertedCount);
        }
        if (this.updatedCount != 0) {
            output.a(7, this.updatedCount);
        }
        if (this.deletedCount != 0) {
            output.a(8, this.deletedCount);
        }
        if (this.avatarCounters != null) {
            // avatarCounters is written whenever it is non-null, even if every counter inside is
            // 0. mergeFrom then creates a non-null Counters with all fields 0.
            output.a(9, this.avatarCounters);
        }
        if (this.imageFetchTimeMs != 0) {
            output.b(10, this.imageFetchTimeMs);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if (this.totalTimeMs != 0) {
            computeSerializedSize += com.google.protobuf.nano.CodedOutputByteBufferNano.f(1, this.totalTimeMs);
        }
        if (this.diffTimeMs != 0) {
            computeSerializedSize += com.google.protobuf.nano.CodedOutputByteBufferNano.f(2, this.diffTimeMs);
        }
        if (this.applyTimeMs != 0) {
            computeSerializedSize += com.google.protobuf.nano.CodedOutputByteBufferNano.f(3, this.applyTimeMs);
        }
        if (this.syncEnabled) {
            // The + 1 is the single byte a true bool takes as a varint value, added to
            // CodedOutputByteBufferNano.c(4).
            computeSerializedSize += com.google.protobuf.nano.CodedOutputByteBufferNano.c(4) + 1;
        }
        if (this.rawContactCount != 0) {
            computeSerializedSize += com.google.protobuf.nano.CodedOutputByteBufferNano.f(5, this.rawContactCount);
        }
        if (this.insertedCount != 0) {
            computeSerializedSize += com.google.protobuf.nano.CodedOutputByteBufferNano.f(6, this.insertedCount);
        }
        if (this.updatedCount != 0) {
            computeSerializedSize += com.google.protobuf.nano.CodedOutputByteBufferNano.f(7, this.updatedCount);
        }
        if (this.deletedCount != 0) {
            computeSerializedSize += com.google.protobuf.nano.CodedOutputByteBufferNano.f(8, this.deletedCount);
        }
        if (this.avatarCounters != null) {
            // Uses the same non-null test as the output.a(9, ...) call in writeTo, so the nested
            // message is counted exactly when it is written.
            computeSerializedSize += com.google.protobuf.nano.CodedOutputByteBufferNano.b(9, this.avatarCounters);
        }
        return this.imageFetchTimeMs != 0 ? computeSerializedSize + com.google.protobuf.nano.CodedOutputByteBufferNano.f(10, this.imageFetchTimeMs) : computeSerializedSize;
    }
}
