/*
 * Carries four optional scalar fields and maps them to and from the protobuf nano wire form: Long
 * values at fields 1 and 4, a String at field 2 and an Integer at field 3. Each field is null
 * until read or set. Null fields are skipped when writing and sizing, and each contributes 0 to
 * the hash. mergeFrom overwrites a field each time its tag reappears, so the last occurrence wins.
 * It stops when input.a() returns 0 or storeUnknownField declines a tag.
 */
package com.google.android.location.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class GeoSample extends ExtendableMessageNano {
    public Long timestamp = null;
    public String label = null;
    public Integer count = null;
    public Long elapsed = null;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int i = input.a();
            // Labels 8, 24 and 32 are fields 1, 3 and 4 as varints; 18 is field 2,
            // length-delimited.
            switch (i) {
                default:
                    if (storeUnknownField(input, i)) {
                        break;
                    }
                case 0:
                    return this;
                case 8:
                    this.timestamp = input.j();
                    break;
                case 18:
                    this.label = input.e();
                    break;
                case 24:
                    this.count = input.i();
                    break;
                case 32:
                    // The last case has no break; the switch simply ends and the loop reads the
                    // next tag.
                    this.elapsed = input.j();
                }
            }
    }

    public GeoSample() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object o) {
        boolean result = false;
        if (o == this) {
            result = true;
        } else if ((o instanceof GeoSample)) {
            GeoSample x = (GeoSample) o;
            if ((this.timestamp == null ? x.timestamp == null : this.timestamp.equals(x.timestamp))
                    && (this.label == null ? x.label == null : this.label.equals(x.label))
                    && (this.count == null ? x.count == null : this.count.equals(x.count))
                    && (this.elapsed == null ? x.elapsed == null : this.elapsed.equals(x.elapsed))) {
                result = unknownFieldDataEquals(x);
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        int hash;
        if (this.timestamp == null) {
            hash = 0;
        } else {
            hash = this.timestamp.hashCode();
        }
        // Folding runs in field order with 527 as the seed: ((((527 + timestamp) * 31 + label) *
        // 31 + count) * 31 + elapsed) * 31 + unknown field hash, with 0 for each null field.
        hash += 527;
        int i = hash * 31;
        int j;
        if (this.label == null) {
            j = 0;
        } else {
            j = this.label.hashCode();
        }

        int k = (i + j) * 31;
        int m;
        if (this.count == null) {
            m = 0;
        } else {
            m = this.count.hashCode();
        }

        int n = (k + m) * 31;
        int i1;
        if (this.elapsed == null) {
            i1 = 0;
        } else {
            i1 = this.elapsed.hashCode();
        }
        return (n + i1) * 31 + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        // Fields are written in number order 1 to 4, then super.writeTo appends extension and
        // unknown data.
        if (this.timestamp != null) {
            output.b(1, this.timestamp);
        }
        if (this.label != null) {
            output.a(2, this.label);
        }
        if (this.count != null) {
            output.a(3, this.count);
        }
        if (this.elapsed != null) {
            output.b(4, this.elapsed);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // Each branch must match the corresponding writeTo branch so that the computed size equals
        // the bytes written.
        int result = super.computeSerializedSize();
        if (this.timestamp != null)
            result += CodedOutputByteBufferNano.f(1, this.timestamp);
        if (this.label != null)
            result += CodedOutputByteBufferNano.b(2, this.label);
        if (this.count != null)
            result += CodedOutputByteBufferNano.f(3, this.count);
        if (this.elapsed != null) {
            result += CodedOutputByteBufferNano.f(4, this.elapsed);
        }
        return result;
    }
}
