/*
 * Holds six int counters and two long counters as a protobuf nano message, which Metrics nests
 * under its field 9. mergeFrom reads tags until it meets a tag of 0 and stores each known field.
 * writeTo emits only the nonzero fields, and computeSerializedSize adds up the bytes those same
 * writes take, so the two must test the same conditions. equals and hashCode compare and mix all
 * eight fields by value.
 */
package com.android.cts.gms.people.proto;

public final class Counters extends com.google.protobuf.nano.MessageNano {
    /**
     * Callers set these public fields directly. A value of 0 counts as unset, since writeTo skips
     * it, so a 0 and an absent field read back alike.
     */
    public int largeAvatarsFetched;
    public int largeAvatarsTooBig;
    public long thumbnailTimeMs;
    public int thumbnailsFetched;
    public int thumbnailsDownloaded;
    public int largeAvatarsWritten;
    public int thumbnailsTooBig;
    public long largeAvatarTimeMs;

    @Override
    public final com.google.protobuf.nano.MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) {
        while (true) {
            // Field numbers by tag: thumbnailTimeMs 1, thumbnailsFetched 2, thumbnailsDownloaded 3, thumbnailsTooBig 4, largeAvatarsFetched 5, largeAvatarTimeMs 6, largeAvatarsWritten
            // 7, largeAvatarsTooBig 8. Declaration order does not follow this.
            int tag = input.a();
            // Each tag is the field number times 8 plus wire type 0. For example, 48 is 6 * 8 for
            // largeAvatarTimeMs. A tag of 0 ends the loop and returns the message.
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    // The two long fields are read with input.j() and the int fields with
                    // input.i(). A later occurrence of the same tag overwrites the earlier value.
                    this.thumbnailTimeMs = input.j();
                    continue;
                case 16:
                    this.thumbnailsFetched = input.i();
                    continue;
                case 24:
                    this.thumbnailsDownloaded = input.i();
                    continue;
                case 32:
                    this.thumbnailsTooBig = input.i();
                    continue;
                case 40:
                    this.largeAvatarsFetched = input.i();
                    continue;
                case 48:
                    this.largeAvatarTimeMs = input.j();
                    continue;
                case 56:
                    this.largeAvatarsWritten = input.i();
                    continue;
                case 64:
                    this.largeAvatarsTooBig = input.i();
                    continue;
                default:
                    // Any other tag goes to WireFormatNano.a. When it returns true the switch
                    // breaks and the loop reads the next tag; otherwise parsing stops and returns
                    // the message as built so far.
                    if (com.google.protobuf.nano.WireFormatNano.a(input, tag)) {
                        break;
                    }
                    return this;
            }
        }
    }

    public Counters() {
        // Every counter starts at 0, the same value writeTo omits. cachedSize of -1 marks the
        // serialized size as not yet computed.
        this.thumbnailTimeMs = 0;
        this.thumbnailsFetched = 0;
        this.thumbnailsDownloaded = 0;
        this.largeAvatarsWritten = 0;
        this.thumbnailsTooBig = 0;
        this.largeAvatarsFetched = 0;
        this.largeAvatarsTooBig = 0;
        this.largeAvatarTimeMs = 0;
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object obj) {
        // All eight fields are compared. The first mismatch clears equal and skips the rest, so
        // the result is true only when all eight match.
        boolean equal = true;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Counters)) {
            return false;
        }
        Counters counters = (Counters) obj;
        if (this.thumbnailTimeMs != counters.thumbnailTimeMs) {
            equal = false;
        } else if (this.thumbnailsFetched != counters.thumbnailsFetched) {
            equal = false;
        } else if (this.thumbnailsDownloaded != counters.thumbnailsDownloaded) {
            equal = false;
        } else if (this.largeAvatarsWritten != counters.largeAvatarsWritten) {
            equal = false;
        } else if (this.thumbnailsTooBig != counters.thumbnailsTooBig) {
            equal = false;
        } else if (this.largeAvatarsFetched != counters.largeAvatarsFetched) {
            equal = false;
        } else if (this.largeAvatarsTooBig != counters.largeAvatarsTooBig) {
            equal = false;
        } else if (this.largeAvatarTimeMs != counters.largeAvatarTimeMs) {
            equal = false;
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        // Each long is folded to an int by XOR of its high and low halves; for example, 2^32 + 5
        // folds to 4, because 1 XOR 5 is 4. The chain starts from 527, multiplies by 31 per field,
        // and takes the fields in the same order equals compares them.
        return ((((((((((((((((int) (this.thumbnailTimeMs ^ (this.thumbnailTimeMs >>> 32))) + 527) * 31) + this.thumbnailsFetched) * 31) + this.thumbnailsDownloaded) * 31) + this.largeAvatarsWritten) * 31) + this.thumbnailsTooBig) * 31) + this.largeAvatarsFetched) * 31) + this.largeAvatarsTooBig) * 31) + ((int) (this.largeAvatarTimeMs ^ (this.largeAvatarTimeMs >>> 32)));
    }

    @Override
    public final void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) {
        // Output runs in field number order, so thumbnailsTooBig (4) comes before largeAvatarsWritten (7).
        // computeSerializedSize must list the fields in that same order.
        if (this.thumbnailTimeMs != 0) {
            // Longs go through output.b and ints through output.a, each with its field number.
            // Zero values are skipped, so an all-zero Counters writes nothing of its own.
            output.b(1, this.thumbnailTimeMs);
        }
        if (this.thumbnailsFetched != 0) {
            output.a(2, this.thumbnailsFetched);
        }
        if (this.thumbnailsDownloaded != 0) {
            output.a(3, this.thumbnailsDownloaded);
        }
        if (this.thumbnailsTooBig != 0) {
            output.a(4, this.thumbnailsTooBig);
        }
        if (this.largeAvatarsFetched != 0) {
            output.a(5, this.largeAvatarsFetched);
        }
        if (this.largeAvatarTimeMs != 0) {
            output.b(6, this.largeAvatarTimeMs);
        }
        if (this.largeAvatarsWritten != 0) {
            output.a(7, this.largeAvatarsWritten);
        }
        if (this.largeAvatarsTooBig != 0) {
            output.a(8, this.largeAvatarsTooBig);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // Starts from the base class size and adds CodedOutputByteBufferNano.f(field, value) under
        // the same nonzero tests writeTo uses. If the tests differed, the cached size would no
        // longer match the bytes written.
        int computeSerializedSize = super.computeSerializedSize();
        if (this.thumbnailTimeMs != 0) {
            computeSerializedSize += com.google.protobuf.nano.CodedOutputByteBufferNano.f(1, this.thumbnailTimeMs);
        }
        if (this.thumbnailsFetched != 0) {
            computeSerializedSize += com.google.protobuf.nano.CodedOutputByteBufferNano.f(2, this.thumbnailsFetched);
        }
        if (this.thumbnailsDownloaded != 0) {
            computeSerializedSize += com.google.protobuf.nano.CodedOutputByteBufferNano.f(3, this.thumbnailsDownloaded);
        }
        if (this.thumbnailsTooBig != 0) {
            computeSerializedSize += com.google.protobuf.nano.CodedOutputByteBufferNano.f(4, this.thumbnailsTooBig);
        }
        if (this.largeAvatarsFetched != 0) {
            computeSerializedSize += com.google.protobuf.nano.CodedOutputByteBufferNano.f(5, this.largeAvatarsFetched);
        }
        if (this.largeAvatarTimeMs != 0) {
            computeSerializedSize += com.google.protobuf.nano.CodedOutputByteBufferNano.f(6, this.largeAvatarTimeMs);
        }
        if (this.largeAvatarsWritten != 0) {
            computeSerializedSize += com.google.protobuf.nano.CodedOutputByteBufferNano.f(7, this.largeAvatarsWritten);
        }
        // The last field is folded into the return instead of an if block. When largeAvatarsTooBig
        // is 0, the running total is returned unchanged.
        return this.largeAvatarsTooBig != 0 ? computeSerializedSize + com.google.protobuf.nano.CodedOutputByteBufferNano.f(8, this.largeAvatarsTooBig) : computeSerializedSize;
    }
}
