/*
 * Carries eight scalar fields numbered 1 to 8 as a protobuf nano message: docId, uri, timestamp,
 * score, kind, lastModified, rank and deleted. mergeFrom reads them in any order. writeTo writes,
 * in field order, only those that differ from the constructor defaults. computeSerializedSize
 * applies the same tests, so the cached size matches what writeTo emits. equals and hashCode cover
 * these eight fields only, so extras never affects them.
 */
package com.android.cts.gms.icing;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class DocumentMetadata extends MessageNano
{

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        // Each case tag is field number times 8 plus wire type: 8, 24, 32, 40, 48, 56 and 64 are
        // fields 1 and 3 to 8 with wire type 0, and 18 is field 2 as a length-delimited string.
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                default:
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                case 0:
                    return this;
                case 8:
                    docId = input.j();
                    break;
                case 18:
                    uri = input.readString();
                    break;
                case 24:
                    timestamp = input.j();
                    break;
                case 32:
                    score = input.i();
                    break;
                case 40:
                    // Reuses tag to hold the value read for field 5. Only 0, 1 or 2 reach kind,
                    // and any other value leaves kind unchanged. The outer loop reads a fresh tag
                    // on the next round, so the overwrite does not affect dispatch.
                    tag = input.i();
                    switch (tag) {
                        case 0:
                        case 1:
                        case 2:
                            kind = tag;
                            break;
                    }
                    break;
                case 48:
                    lastModified = input.j();
                    break;
                case 56:
                    rank = input.i();
                    break;
                case 64:
                    deleted = input.readBool();
            }
        }
    }

    public long docId;
    public String uri;
    public long timestamp;
    public int score;
    public int kind;
    public long lastModified;
    public int rank;
    public boolean deleted;
    /** Extra data handed on to the document built for global search; not part of the stored form. */
    public com.android.cts.gms.icing.proto.Payload extras;

    /**
     * rank defaults to -1, not 0, and writeTo and computeSerializedSize compare against -1. A rank
     * of 0 is therefore written, while -1 is omitted and reads back as -1 in a fresh instance.
     */
    public DocumentMetadata() {
        docId = 0L;
        uri = "";
        timestamp = 0L;
        score = 0;
        kind = 0;
        lastModified = 0L;
        rank = -1;
        deleted = false;
        cachedSize = -1;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equal = true;
        boolean result;
        if (obj == this) {
            result = equal;
        } else if (!(obj instanceof DocumentMetadata)) {
            result = false;
        } else {
            DocumentMetadata other = (DocumentMetadata) obj;
            if (docId != other.docId) {
                result = false;
            } else {
                // A uri mismatch returns at once; equal or both-null uris fall through to the
                // remaining scalar comparisons.
                if (uri == null) {
                    if (other.uri != null) {
                        return false;
                    }
                } else if (!uri.equals(other.uri)) {
                    return false;
                }

                if (timestamp != other.timestamp) {
                    result = false;
                } else if (score != other.score) {
                    result = false;
                } else if (kind != other.kind) {
                    result = false;
                } else if (lastModified != other.lastModified) {
                    result = false;
                } else if (rank != other.rank) {
                    result = false;
                } else if (deleted != other.deleted) {
                    result = false;
                } else {
                    result = equal;
                }
            }
        }

        return result;
    }

    @Override
    public final int hashCode() {
        // Mixes the eight fields in declaration order with multiplier 31, starting from 527. Longs
        // are folded as high half XOR low half, and the boolean maps to 1231 or 1237.
        return 31 * (31 * (31 * (31 * (31 * (31 * (31 * (527 + (int) (docId ^ docId >>> 32)) + (uri == null ? 0 : uri.hashCode())) + (int) (timestamp ^ timestamp >>> 32)) + score) + kind) + (int) (lastModified ^ lastModified >>> 32)) + rank) + (deleted ? 1231 : 1237);
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (docId != 0L) {
            output.a(1, docId);
        }
        // The test calls equals on uri, so writeTo needs uri non-null, which the constructor and
        // readString in mergeFrom provide.
        if (!uri.equals("")) {
            output.writeString(2, uri);
        }
        if (timestamp != 0L) {
            output.a(3, timestamp);
        }
        if (score != 0) {
            output.c(4, score);
        }
        if (kind != 0) {
            output.a(5, kind);
        }
        if (lastModified != 0L) {
            output.b(6, lastModified);
        }
        if (rank != -1) {
            output.a(7, rank);
        }
        if (deleted) {
            output.writeBool(8, deleted);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (docId != 0L) {
            size += CodedOutputByteBufferNano.e(1, docId);
        }
        if (!uri.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(2, uri);
        }
        if (timestamp != 0L) {
            size += CodedOutputByteBufferNano.e(3, timestamp);
        }
        if (score != 0) {
            size += CodedOutputByteBufferNano.g(4, score);
        }
        if (kind != 0) {
            size += CodedOutputByteBufferNano.f(5, kind);
        }
        if (lastModified != 0L) {
            size += CodedOutputByteBufferNano.f(6, lastModified);
        }
        if (rank != -1) {
            size += CodedOutputByteBufferNano.f(7, rank);
        }
        if (deleted) {
            // A bool takes one value byte after its tag.
            size += CodedOutputByteBufferNano.computeTagSize(8) + 1;
        }
        return size;
    }
}
