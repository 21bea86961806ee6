package com.android.cts.gms.people.proto;

/**
 * Nested message carried as field 9 of Metrics. All fields default to 0 and are omitted from the
 * output when 0.
 */
public final class Counters extends com.google.protobuf.nano.MessageNano {
    public int channel;
    public int flags;
    public long key;
    public int major;
    public int minor;
    public int patch;
    public int build;
    public long expiry;

    @Override
    public final com.google.protobuf.nano.MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) {
        while (true) {
            // Field numbers by tag: key 1, major 2, minor 3, build 4, channel 5, expiry 6, patch
            // 7, flags 8. Declaration order does not follow this.
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    this.key = input.j();
                    continue;
                case 16:
                    this.major = input.i();
                    continue;
                case 24:
                    this.minor = input.i();
                    continue;
                case 32:
                    this.build = input.i();
                    continue;
                case 40:
                    this.channel = input.i();
                    continue;
                case 48:
                    this.expiry = input.j();
                    continue;
                case 56:
                    this.patch = input.i();
                    continue;
                case 64:
                    this.flags = input.i();
                    continue;
                default:
                    // Skippable unknown fields are dropped; any other unknown tag ends parsing.
                    if (com.google.protobuf.nano.WireFormatNano.a(input, tag)) {
                        break;
                    }
                    return this;
            }
        }
    }

    public Counters() {
        this.key = 0;
        this.major = 0;
        this.minor = 0;
        this.patch = 0;
        this.build = 0;
        this.channel = 0;
        this.flags = 0;
        this.expiry = 0;
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equal = true;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Counters)) {
            return false;
        }
        Counters counters = (Counters) obj;
        if (this.key != counters.key) {
            equal = false;
        } else if (this.major != counters.major) {
            equal = false;
        } else if (this.minor != counters.minor) {
            equal = false;
        } else if (this.patch != counters.patch) {
            equal = false;
        } else if (this.build != counters.build) {
            equal = false;
        } else if (this.channel != counters.channel) {
            equal = false;
        } else if (this.flags != counters.flags) {
            equal = false;
        } else if (this.expiry != counters.expiry) {
            equal = false;
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        // Same 527/31 scheme as the other messages, with long fields folded by XORing their high
        // and low halves.
        return ((((((((((((((((int) (this.key ^ (this.key >>> 32))) + 527) * 31) + this.major) * 31) + this.minor) * 31) + this.patch) * 31) + this.build) * 31) + this.channel) * 31) + this.flags) * 31) + ((int) (this.expiry ^ (this.expiry >>> 32)));
    }

    @Override
    public final void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) {
        // Output runs in field number order, so build (4) comes before patch (7).
        // computeSerializedSize must list the fields in that same order.
        if (this.key != 0) {
            output.b(1, this.key);
        }
        if (this.major != 0) {
            output.a(2, this.major);
        }
        if (this.minor != 0) {
            output.a(3, this.minor);
        }
        if (this.build != 0) {
            output.a(4, this.build);
        }
        if (this.channel != 0) {
            output.a(5, this.channel);
        }
        if (this.expiry != 0) {
            output.b(6, this.expiry);
        }
        if (this.patch != 0) {
            output.a(7, this.patch);
        }
        if (this.flags != 0) {
            output.a(8, this.flags);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if (this.key != 0) {
            computeSerializedSize += com.google.protobuf.nano.CodedOutputByteBufferNano.f(1, this.key);
        }
        if (this.major != 0) {
            computeSerializedSize += com.google.protobuf.nano.CodedOutputByteBufferNano.f(2, this.major);
        }
        if (this.minor != 0) {
            computeSerializedSize += com.google.protobuf.nano.CodedOutputByteBufferNano.f(3, this.minor);
        }
        if (this.build != 0) {
            computeSerializedSize += com.google.protobuf.nano.CodedOutputByteBufferNano.f(4, this.build);
        }
        if (this.channel != 0) {
            computeSerializedSize += com.google.protobuf.nano.CodedOutputByteBufferNano.f(5, this.channel);
        }
        if (this.expiry != 0) {
            computeSerializedSize += com.google.protobuf.nano.CodedOutputByteBufferNano.f(6, this.expiry);
        }
        if (this.patch != 0) {
            computeSerializedSize += com.google.protobuf.nano.CodedOutputByteBufferNano.f(7, this.patch);
        }
        return this.flags != 0 ? computeSerializedSize + com.google.protobuf.nano.CodedOutputByteBufferNano.f(8, this.flags) : computeSerializedSize;
    }
}
