/*
 * Carries one reading: an optional nested CellTower under field 1, speed and bearing as 32-bit
 * floats under fields 2 and 3, and a flag under field 4. Each field stays null until set. Null
 * fields are left out of both the size count and the written bytes, which keeps
 * computeSerializedSize and writeTo in step. mergeFrom parses the same layout back and keeps tags
 * it does not recognise, so they are written out again and take part in equality.
 */
package com.google.android.location.proto;

/**
 * 读数实体类
 */
public final class Reading extends com.google.protobuf.nano.ExtendableMessageNano {
    /**
     * One shared zero-length array, created once under the library's lazy-init lock; the volatile
     * read lets later callers skip the lock.
     */
    private static volatile Reading[] emptyCache;
    /**
     * Field 1; when present it is written as a nested length-delimited message.
     */
    public CellTower coordinates;
    /**
     * 速度
     */
    public Float speed;
    /**
     * 方位
     */
    public Float bearing;
    /**
     * 标志
     */
    public Boolean flag;

    public static Reading[] emptyArray() {
        if (emptyCache == null) {
            synchronized (com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
                if (emptyCache == null) {
                    emptyCache = new Reading[0];
                }
            }
        }
        return emptyCache;
    }

    public Reading() {
        this.coordinates = null;
        this.speed = null;
        this.bearing = null;
        this.flag = null;
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final com.google.protobuf.nano.MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    if (this.coordinates == null) {
                        this.coordinates = new CellTower();
                    }
                    input.readMessage(this.coordinates);
                    break;
                // Tag 21 is field 2 with the fixed32 wire type; Float.intBitsToFloat reinterprets
                // the 32 raw bits as the float, with no numeric conversion.
                case 21:
                    this.speed = Float.intBitsToFloat(input.k());
                    break;
                case 29:
                    this.bearing = Float.intBitsToFloat(input.k());
                    break;
                // Tag 32 is field 4 with the varint wire type.
                case 32:
                    this.flag = input.d();
                    break;
                // Unrecognised tags are stored so writeTo re-emits them, and parsing stops when
                // storeUnknownField returns false.
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if (this.coordinates != null) {
            computeSerializedSize += com.google.protobuf.nano.CodedOutputByteBufferNano.computeMessageSize(1, this.coordinates);
        }
        if (this.speed != null) {
            // The added 4 is the fixed four-byte body of a float and must match what writeFloat
            // emits for field 2.
            computeSerializedSize += com.google.protobuf.nano.CodedOutputByteBufferNano.c(2) + 4;
        }
        if (this.bearing != null) {
            computeSerializedSize += com.google.protobuf.nano.CodedOutputByteBufferNano.c(3) + 4;
        }
        // The trailing 1 is the single byte a boolean value takes on the wire.
        return this.flag != null ? computeSerializedSize + (com.google.protobuf.nano.CodedOutputByteBufferNano.c(4) + 1) : computeSerializedSize;
    }

    @Override
    public final void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) {
        if (this.coordinates != null) {
            output.writeMessage(1, this.coordinates);
        }
        if (this.speed != null) {
            output.writeFloat(2, this.speed.floatValue());
        }
        if (this.bearing != null) {
            output.writeFloat(3, this.bearing.floatValue());
        }
        if (this.flag != null) {
            output.writeBool(4, this.flag.booleanValue());
        }
        super.writeTo(output);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Reading)) {
            return false;
        }
        Reading reading = (Reading) obj;
        // Float.equals compares bit patterns, so NaN equals NaN while 0.0f and -0.0f are unequal.
        return (this.coordinates == null ? reading.coordinates == null : this.coordinates.equals(reading.coordinates)) && (this.speed == null ? reading.speed == null : this.speed.equals(reading.speed)) && (this.bearing == null ? reading.bearing == null : this.bearing.equals(reading.bearing)) && (this.flag == null ? reading.flag == null : this.flag.equals(reading.flag)) && unknownFieldDataEquals(reading);
    }

    @Override
    public final int hashCode() {
        return (((this.flag == null ? 0 : this.flag.hashCode()) + (((this.bearing == null ? 0 : this.bearing.hashCode()) + (((this.speed == null ? 0 : this.speed.hashCode()) + (((this.coordinates == null ? 0 : this.coordinates.hashCode()) + 527) * 31)) * 31)) * 31)) * 31) + unknownFieldDataHashCode();
    }
}
