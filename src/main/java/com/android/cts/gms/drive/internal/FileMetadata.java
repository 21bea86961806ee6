/*
 * Nano protobuf message holding five scalar file fields. mergeFrom reads them by wire tag, writeTo
 * and computeSerializedSize must agree on which fields are emitted, and equals and hashCode cover
 * the fields plus any retained unknown fields. parseFrom decodes bytes into a new instance, so
 * absent fields keep the constructor defaults.
 */
package com.android.cts.gms.drive.internal;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class FileMetadata extends ExtendableMessageNano {
    public int kind;
    public String title;
    public long size;
    public long timestamp;
    public int rank;

    public FileMetadata() {
        // Defaults used when a field is absent: kind 1, empty title, and -1 for size, timestamp
        // and rank; cachedSize -1 marks the serialized size as not yet computed.
        kind = 1;
        title = "";
        size = -1L;
        timestamp = -1L;
        rank = -1;
        unknownFieldData = null;
        cachedSize = -1;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        do {
            int tag = input.a();
            if (tag == 0) {
                return this;
            }
            // Each tag is the field number shifted left three bits plus the wire type: 8, 24, 32
            // and 40 are fields 1, 3, 4 and 5 as varints, and 18 is field 2 length-delimited.
            if (tag == 8) {
                kind = input.i();
            } else if (tag == 18) {
                title = input.e();
            } else if (tag == 24) {
                size = input.h();
            } else if (tag == 32) {
                timestamp = input.h();
            } else if (tag == 40) {
                rank = input.i();
            } else if (!storeUnknownField(input, tag)) {
                return this;
            }
        } while (true);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof FileMetadata) {
            FileMetadata other = (FileMetadata) obj;
            if (kind == other.kind && (title == null ? other.title == null : title.equals(other.title)) && size == other.size && timestamp == other.timestamp && rank == other.rank) {
                return unknownFieldDataEquals(other);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int titleHash;
        if (title == null) {
            titleHash = 0;
        } else {
            titleHash = title.hashCode();
        }
        // Longs fold their high and low halves by XOR; size -1 gives 0xFFFFFFFF00000000, which
        // casts to int 0.
        return (31 * (31 * (31 * (31 * (527 + kind) + titleHash) + (int) (size ^ size >>> 32)) + (int) (timestamp ^ timestamp >>> 32)) + rank) * 31 + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        output.a(1, kind);
        output.a(2, title);
        output.d(3, size);
        output.d(4, timestamp);
        // Rank is left off the wire while it holds its default -1; computeSerializedSize applies
        // the same test so the computed size matches the bytes written.
        if (rank != -1) {
            output.a(5, rank);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int i = super.computeSerializedSize() + CodedOutputByteBufferNano.f(1, kind) + CodedOutputByteBufferNano.b(2, title) + CodedOutputByteBufferNano.g(3, size) + CodedOutputByteBufferNano.g(4, timestamp);
        if (rank != -1) {
            i += CodedOutputByteBufferNano.f(5, rank);
        }
        return i;
    }

    public static FileMetadata parseFrom(byte bytes[]) {
        return MessageNano.mergeFrom(new FileMetadata(), bytes);
    }
}
