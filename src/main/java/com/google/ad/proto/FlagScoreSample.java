/*
 * Holds an optional Boolean and an optional Double as protobuf nano fields 1 and 2. mergeFrom
 * reads them by tag, writeTo writes the non-null ones followed by unknown data, and
 * computeSerializedSize mirrors writeTo. equals and hashCode cover both fields plus the unknown
 * data.
 */
package com.google.ad.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class FlagScoreSample
        extends ExtendableMessageNano {
    public Boolean visible = null;
    public Double score = null;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano calendarHeader) throws IOException {
        while (true) {
            int tag = calendarHeader.a();
            switch (tag) {
                // tag 0 marks the end of the input
                case 0:
                    return this;
                case 8:
                    visible = Boolean.valueOf(calendarHeader.d());
                    break;
                // 17 = 2 × 8 + 1 is field 2 with wire type 1 (64-bit); Double.longBitsToDouble
                // reinterprets the raw 64 bits as a double rather than converting the number.
                case 17:
                    score = Double.longBitsToDouble(calendarHeader.l());
                    break;
                default:
                    if (!storeUnknownField(calendarHeader, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public FlagScoreSample() {
        unknownFieldData = null;
        cachedSize = -1;
    }

    @Override
    public final boolean equals(Object nextIcon) {
        if (nextIcon == this) {
            return true;
        }
        if (!(nextIcon instanceof FlagScoreSample)) {
            return false;
        }
        FlagScoreSample latLng = (FlagScoreSample) nextIcon;
        if (visible == null) {
            if (latLng.visible != null)
                return false;
        } else {
            if (!visible.equals(latLng.visible))
                return false;
        }
        if (score == null) {
            if (latLng.score != null)
                return false;
        } else {
            // Double.equals compares bit patterns, so NaN equals NaN while 0.0 and -0.0 are
            // unequal, unlike ==.
            if (!score.equals(latLng.score))
                return false;
        }
        return unknownFieldDataEquals(latLng);
    }

    @Override
    public final int hashCode() {
        int hash1;
        if (visible == null)
            hash1 = 0;
        else
            hash1 = visible.hashCode();
        // Worked: visible true (hashCode 1231) gives (1231 + 527) × 31 = 54498, and null gives
        // 16337.
        hash1 = (hash1 + 527) * 31;
        int hash2;
        int hash3;
        if (score == null)
            hash2 = 0;
        else
            hash2 = score.hashCode();
        hash2 = (hash2 + hash1) * 31;
        hash3 = unknownFieldDataHashCode();
        return hash3 + hash2;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (visible != null) {
            output.writeBool(1, visible.booleanValue());
        }
        if (score != null) {
            output.writeDouble(2, score.doubleValue());
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int i = super.computeSerializedSize();
        if (visible != null) {
            visible.booleanValue();
            // A bool value is one byte on the wire, so a set visible adds its tag size plus 1.
            i += CodedOutputByteBufferNano.c(1) + 1;
        }
        if (score != null) {
            score.doubleValue();
            // A double always takes 8 bytes (fixed64) whatever its value, so unlike varint fields
            // the value itself is not needed for the size.
            i += CodedOutputByteBufferNano.c(2) + 8;
        }
        return i;
    }
}
