package com.android.cts.gms.fitness.data;

import android.os.Parcel;
import android.os.Parcelable;

/** One field's value in a data point: its format (1 integer, 2 float), whether set, the value. */
public final class Value implements Parcelable {
    public static final Parcelable.Creator<Value> CREATOR = new ValueCreator();

    final int a;
    public final int b;
    public boolean c;
    public float d;

    /**
     * d holds a float value, or an int's raw bit pattern when the format is integer.
     */
    Value(int version, int format, boolean isSet, float value) {
        a = version;
        b = format;
        c = isSet;
        d = value;
    }

    public Value(int format) {
        this(1, format, false, 0f);
    }

    public final int asInt() {
        return Float.floatToRawIntBits(d);
    }

    public final float asFloat() {
        return d;
    }

    /**
     * Stores the int's bits unchanged in the float. After setInt(1), asInt() returns 1, while
     * asFloat() gives a tiny subnormal value rather than 1.0.
     */
    public final void setInt(int value) {
        c = true;
        d = Float.intBitsToFloat(value);
    }

    public final void setFloat(float value) {
        c = true;
        d = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ValueCreator.writeValue(this, dest);
    }

    @Override
    public boolean equals(Object o) {
        // Float.compare treats 0.0 and -0.0 as different and all NaNs as alike, which matches
        // floatToIntBits in hashCode.
        return o instanceof Value && b == ((Value) o).b && c == ((Value) o).c
                && Float.compare(d, ((Value) o).d) == 0;
    }

    @Override
    public int hashCode() {
        return Float.floatToIntBits(d);
    }

    @Override
    public String toString() {
        return !c ? "unset" : b == 1 ? Integer.toString(asInt()) : Float.toString(d);
    }
}
