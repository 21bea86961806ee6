/*
 * CacheEntry is a protobuf nano message of ten fields numbered 1 to 10 in declaration order: four
 * strings, four longs, an optional nested CacheHeader and an int. mergeFrom decodes each field by
 * tag, reading timestamp as fixed 64-bit and the other longs as varints. writeTo emits only
 * non-default fields in field-number order, and computeSerializedSize mirrors the same tests so
 * its total matches the bytes written. equals checks fields in the same order and stops at the
 * first mismatch, and hashCode folds all of them in that order.
 */
package com.google.proto.data.cache;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class CacheEntry extends MessageNano {
    public String key;
    public long timestamp;
    public String etag;
    public String contentType;
    public String url;
    public long size;
    public long expiresAt;
    public long lastAccess;
    public CacheHeader header;
    public int flags;

    public CacheEntry() {
        key = "";
        timestamp = 0L;
        etag = "";
        contentType = "";
        url = "";
        size = 0L;
        expiresAt = 0L;
        lastAccess = 0L;
        header = null;
        flags = 0;
        // -1 leaves the serialized size uncomputed until it is first needed.
        cachedSize = -1;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    break;
                case 10:
                    key = input.e();
                    continue;
                // Tag 17 is field 2 with wire type 1, so timestamp is a fixed eight-byte value,
                // unlike size, expiresAt and lastAccess.
                case 17:
                    timestamp = input.l();
                    continue;
                case 26:
                    etag = input.e();
                    continue;
                case 34:
                    contentType = input.e();
                    continue;
                case 42:
                    url = input.e();
                    continue;
                // Tags 48, 56 and 64 are fields 6 to 8 with wire type 0, so these longs travel as
                // varints whose length grows with their magnitude.
                case 48:
                    size = input.j();
                    continue;
                case 56:
                    expiresAt = input.j();
                    continue;
                case 64:
                    lastAccess = input.j();
                    continue;
                // Tag 74 is field 9, length-delimited. An existing CacheHeader is reused, so a
                // repeated field 9 merges into it.
                case 74:
                    if (header == null) {
                        header = new CacheHeader();
                    }

                    input.readMessage(header);
                    continue;
                // Tag 80 is field 10 as a varint; flags takes any int, with no range check.
                case 80:
                    flags = input.i();
                    continue;
                default:
                    if (!WireFormatNano.a(input, tag)) {
                        break;
                    }
                    continue;
            }

            return this;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result;
        if (obj == this) {
            result = true;
        } else if (!(obj instanceof CacheEntry)) {
            result = false;
        } else {
            CacheEntry other = (CacheEntry) obj;
            if (key == null) {
                if (other.key != null) {
                    return false;
                }
            } else if (!key.equals(other.key)) {
                return false;
            }

            // String mismatches return false directly, while numeric mismatches set result and
            // fall through to the final return.
            if (timestamp != other.timestamp) {
                result = false;
            } else {
                if (etag == null) {
                    if (other.etag != null) {
                        return false;
                    }
                } else if (!etag.equals(other.etag)) {
                    return false;
                }

                if (contentType == null) {
                    if (other.contentType != null) {
                        return false;
                    }
                } else if (!contentType.equals(other.contentType)) {
                    return false;
                }

                if (url == null) {
                    if (other.url != null) {
                        return false;
                    }
                } else if (!url.equals(other.url)) {
                    return false;
                }

                if (size != other.size) {
                    result = false;
                } else if (expiresAt != other.expiresAt) {
                    result = false;
                } else if (lastAccess != other.lastAccess) {
                    result = false;
                } else {
                    if (header == null) {
                        if (other.header != null) {
                            return false;
                        }
                    } else if (!header.equals(other.header)) {
                        return false;
                    }

                    // This point is reached only after every earlier field matched, so flags alone
                    // decides the result.
                    result = flags == other.flags;
                }
            }
        }

        return result;
    }

    @Override
    public final int hashCode() {
        int r1;
        if (key == null) {
            r1 = 0;
        } else {
            r1 = key.hashCode();
        }

        // The key hash seeds the chain, then timestamp is folded in as Long.hashCode would. With
        // an empty key and a zero timestamp, r1 is 527 * 31 * 31 = 506447.
        r1 = ((r1 + 527) * 31 + (int) (timestamp ^ timestamp >>> 32)) * 31;
        // Each remaining field is added as hash * 31 + fieldHash, and flags is added last without
        // a further multiply.
        return (((((((((etag == null ? 0 : etag.hashCode()) + r1) * 31 + (contentType == null ? 0 :
        contentType .hashCode())) * 31 + (url == null ? 0 : url.hashCode())) * 31 + (int) (size ^ size >>> 32)) *
        31 + (int) (expiresAt ^ expiresAt >>> 32)) * 31 + (int) (lastAccess ^ lastAccess >>> 32)) * 31) +
        (this.header == null ? 0 : this.header.hashCode())) * 31 + flags;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (!key.equals("")) {
            output.writeString(1, key);
        }

        if (timestamp != 0L) {
            output.c(2, timestamp);
        }

        if (!etag.equals("")) {
            output.writeString(3, etag);
        }

        if (!contentType.equals("")) {
            output.writeString(4, contentType);
        }

        if (!url.equals("")) {
            output.writeString(5, url);
        }

        // Fields 6 to 8 are written under the numbers that match tags 48, 56 and 64, which
        // mergeFrom reads as varints.
        if (size != 0L) {
            output.b(6, size);
        }

        if (expiresAt != 0L) {
            output.b(7, expiresAt);
        }

        if (lastAccess != 0L) {
            output.b(8, lastAccess);
        }

        if (header != null) {
            output.a(9, header);
        }

        // A zero flags value is never written, so it decodes back to the default 0 either way.
        if (flags != 0) {
            output.a(10, flags);
        }

        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int serialized = 0;
        serialized = super.computeSerializedSize();
        if (!key.equals("")) {
            serialized += CodedOutputByteBufferNano.computeStringSize(1, key);
        }

        if (timestamp != 0L) {
            // The constant 8 covers the fixed-width value of field 2; the varint longs below have
            // sizes computed from their values instead.
            serialized = serialized + (CodedOutputByteBufferNano.c(2) + 8);
        }

        if (!etag.equals("")) {
            serialized += CodedOutputByteBufferNano.computeStringSize(3, etag);
        }

        if (!contentType.equals("")) {
            serialized += CodedOutputByteBufferNano.computeStringSize(4, contentType);
        }

        if (!url.equals("")) {
            serialized += CodedOutputByteBufferNano.computeStringSize(5, url);
        }

        if (size != 0L) {
            serialized += CodedOutputByteBufferNano.f(6, size);
        }

        if (expiresAt != 0L) {
            serialized += CodedOutputByteBufferNano.f(7, expiresAt);
        }

        if (lastAccess != 0L) {
            serialized += CodedOutputByteBufferNano.f(8, lastAccess);
        }

        // header is counted whenever it is non-null, even if every field inside it is at its
        // default.
        if (header != null) {
            serialized += CodedOutputByteBufferNano.b(9, header);
        }

        if (flags != 0) {
            serialized += CodedOutputByteBufferNano.f(10, flags);
        }

        return serialized;
    }

}
