/*
 * Carries one location sample with three float readings, five integer readings and two long
 * values, each optional and null when absent, and converts it to and from protobuf nano wire form.
 * mergeFrom maps each known tag to its field and stores any other tag as unknown data. writeTo
 * emits the set fields in field-number order, 1 to 10, followed by unknown fields.
 * computeSerializedSize applies the same null checks, so its total agrees with the written bytes.
 * equals and hashCode take in every field plus the unknown data.
 */
package com.google.android.location.proto;

public final class LocationSample2 extends com.google.protobuf.nano.ExtendableMessageNano {
    /**
     * Shared zero-length array handed out by emptyArray, created on first use under the library's
     * lazy-init lock.
     */
    private static volatile LocationSample2[] emptyCache;
    /**
     * Every field has a boxed type, so null can mean the field was absent from the input, which a
     * primitive default such as 0 could not express; writeTo skips each null field.
     */
    public Float accuracy = null;
    public Float bearing = null;
    public Float speed = null;
    public Integer signalStrength = null;
    public Integer frequency = null;
    public Integer channel = null;
    public Integer quality = null;
    public Integer sourceType = null;
    public Long timestampSecs = null;
    public Long elapsedMillis = null;

    @Override
    public final com.google.protobuf.nano.MessageNano mergeFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input) throws java.io.IOException {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    // End of input
                    return this;
                // Tags 13, 21 and 29 are fields 1, 2 and 3 with wire type 5, a fixed 32-bit value
                // (13 = 1 << 3 | 5). Float.intBitsToFloat turns the raw bits back into a float, so
                // the bit pattern is kept exactly.
                case 13:
                    this.accuracy = Float.intBitsToFloat(input.k());
                    break;
                case 21:
                    this.bearing = Float.intBitsToFloat(input.k());
                    break;
                case 29:
                    this.speed = Float.intBitsToFloat(input.k());
                    break;
                // Tags 32 through 80 go up in steps of 8 because each one is the next field number
                // with wire type 0, a varint: 32 is field 4, 64 is field 8 and 80 is field 10.
                case 32:
                    this.signalStrength = input.i();
                    break;
                case 40:
                    this.frequency = input.i();
                    break;
                case 48:
                    this.channel = input.i();
                    break;
                case 56:
                    this.quality = input.i();
                    break;
                case 64:
                    this.sourceType = input.i();
                    break;
                // Fields 9 and 10 are read into Long fields, while fields 4 to 8 go into Integer
                // fields.
                case 72:
                    this.timestampSecs = input.j();
                    break;
                case 80:
                    this.elapsedMillis = input.j();
                    break;
                // A tag this class does not know is kept as unknown field data, so super.writeTo
                // writes it back out. When storeUnknownField returns false, parsing stops and the
                // message read so far is returned.
                default:
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public static LocationSample2[] emptyArray() {
        if (emptyCache == null) {
            synchronized (com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
                if (emptyCache == null) {
                    emptyCache = new LocationSample2[0];
                }
            }
        }
        return emptyCache;
    }

    /**
     * A cachedSize of -1 marks the serialized size as not yet computed.
     */
    public LocationSample2() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof LocationSample2)) {
            return false;
        }
        LocationSample2 other = (LocationSample2) o;
        // Float.equals compares bit patterns, so two NaN values count as equal while 0.0f and
        // -0.0f do not. A field that is null on one side and set on the other always makes the
        // messages unequal, even when the set value is a default such as 0.
        if (this.accuracy == null) {
            if (other.accuracy != null) {
                return false;
            }
        } else if (!this.accuracy.equals(other.accuracy)) {
            return false;
        }
        if (this.bearing == null) {
            if (other.bearing != null) {
                return false;
            }
        } else if (!this.bearing.equals(other.bearing)) {
            return false;
        }
        if (this.speed == null) {
            if (other.speed != null) {
                return false;
            }
        } else if (!this.speed.equals(other.speed)) {
            return false;
        }
        if (this.signalStrength == null) {
            if (other.signalStrength != null) {
                return false;
            }
        } else if (!this.signalStrength.equals(other.signalStrength)) {
            return false;
        }
        if (this.frequency == null) {
            if (other.frequency != null) {
                return false;
            }
        } else if (!this.frequency.equals(other.frequency)) {
            return false;
        }
        if (this.channel == null) {
            if (other.channel != null) {
                return false;
            }
        } else if (!this.channel.equals(other.channel)) {
            return false;
        }
        if (this.quality == null) {
            if (other.quality != null) {
                return false;
            }
        } else if (!this.quality.equals(other.quality)) {
            return false;
        }
        if (this.sourceType == null) {
            if (other.sourceType != null) {
                return false;
            }
        } else if (!this.sourceType.equals(other.sourceType)) {
            return false;
        }
        if (this.timestampSecs == null) {
            if (other.timestampSecs != null) {
                return false;
            }
        } else if (!this.timestampSecs.equals(other.timestampSecs)) {
            return false;
        }
        if (this.elapsedMillis == null) {
            if (other.elapsedMillis != null) {
                return false;
            }
        } else if (!this.elapsedMillis.equals(other.elapsedMillis)) {
            return false;
        }
        return super.unknownFieldDataEquals(other);
    }

    @Override
    public final int hashCode() {
        // Equivalent to h = 17 followed by h = 31 * h + hash(field) for each of the ten fields in
        // declaration order, with null hashing as 0, then one more step for the unknown-field
        // hash; the multiplications are split across lines but fall in the same order.
        int hashCode = (this.accuracy == null ? 0 : this.accuracy.hashCode()) + 527;
        int hashCode2 = ((hashCode * 31) + (this.bearing == null ? 0 : this.bearing.hashCode())) * 31;
        int hashCode3 = (this.speed == null ? 0 : this.speed.hashCode()) + hashCode2;
        hashCode3 = ((hashCode3 * 31) + (this.signalStrength == null ? 0 : this.signalStrength.hashCode())) * 31;
        hashCode3 = (this.frequency == null ? 0 : this.frequency.hashCode()) + hashCode3;
        hashCode3 = ((hashCode3 * 31) + (this.channel == null ? 0 : this.channel.hashCode())) * 31;
        hashCode3 = (this.quality == null ? 0 : this.quality.hashCode()) + hashCode3;
        hashCode3 = ((hashCode3 * 31) + (this.sourceType == null ? 0 : this.sourceType.hashCode())) * 31;
        hashCode2 = (this.timestampSecs == null ? 0 : this.timestampSecs.hashCode()) + hashCode3;
        hashCode2 = ((hashCode2 * 31) + (this.elapsedMillis == null ? 0 : this.elapsedMillis.hashCode())) * 31;
        hashCode = super.unknownFieldDataHashCode();
        return hashCode2 + hashCode;
    }

    @Override
    public final void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) throws java.io.IOException {
        if (this.accuracy != null) {
            output.writeFloat(1, this.accuracy.floatValue());
        }
        if (this.bearing != null) {
            output.writeFloat(2, this.bearing.floatValue());
        }
        if (this.speed != null) {
            output.writeFloat(3, this.speed.floatValue());
        }
        if (this.signalStrength != null) {
            output.a(4, this.signalStrength.intValue());
        }
        if (this.frequency != null) {
            output.a(5, this.frequency.intValue());
        }
        if (this.channel != null) {
            output.a(6, this.channel.intValue());
        }
        if (this.quality != null) {
            output.a(7, this.quality.intValue());
        }
        if (this.sourceType != null) {
            output.a(8, this.sourceType.intValue());
        }
        if (this.timestampSecs != null) {
            output.b(9, this.timestampSecs.longValue());
        }
        if (this.elapsedMillis != null) {
            output.b(10, this.elapsedMillis.longValue());
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // A float field adds a fixed 4-byte body to its tag, whatever the value.
        if (this.accuracy != null) {
            this.accuracy.floatValue();
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.c(1) + 4;
        }
        if (this.bearing != null) {
            this.bearing.floatValue();
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.c(2) + 4;
        }
        if (this.speed != null) {
            this.speed.floatValue();
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.c(3) + 4;
        }
        // Each size term uses the same field number and the same null check as the matching write
        // in writeTo. Adding a field to one method but not the other would make the cached size
        // disagree with the bytes written.
        if (this.signalStrength != null) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.f(4, this.signalStrength.intValue());
        }
        if (this.frequency != null) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.f(5, this.frequency.intValue());
        }
        if (this.channel != null) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.f(6, this.channel.intValue());
        }
        if (this.quality != null) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.f(7, this.quality.intValue());
        }
        if (this.sourceType != null) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.f(8, this.sourceType.intValue());
        }
        if (this.timestampSecs != null) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.f(9, this.timestampSecs.longValue());
        }
        // Returning early here gives the same total as adding to size and falling through, since
        // this is the last field.
        if (this.elapsedMillis != null) {
            return size + com.google.protobuf.nano.CodedOutputByteBufferNano.f(10, this.elapsedMillis.longValue());
        }
        return size;
    }
}
