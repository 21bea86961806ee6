package com.android.cts.gms.fitness.data;

import android.os.Parcel;
import android.os.Parcelable;

/** A named field of a fitness data type: its name and its format (1 integer, 2 float). */
public final class Field implements Parcelable {
    public static final Parcelable.Creator<Field> CREATOR = new FieldCreator();

    final int W;
    public final String X;
    public final int Y;

    Field(int version, String name, int format) {
        W = version;
        X = name;
        Y = format;
    }

    public Field(String name, int format) {
        this(1, name, format);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        FieldCreator.writeField(this, dest);
    }

    @Override
    public boolean equals(Object o) {
        // Equal when both name and format match. The hash uses the name only, which keeps the two
        // consistent.
        return o instanceof Field && X.equals(((Field) o).X) && Y == ((Field) o).Y;
    }

    @Override
    public int hashCode() {
        return X.hashCode();
    }

    @Override
    public String toString() {
        // Only format 1 prints as i. Every other format prints as f.
        return String.format("%s(%s)", X, Y == 1 ? "i" : "f");
    }
}
