package com.android.cts.gms.maps.internal;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A screen point sent across the projection binder: its x and y in pixels.
 */
public final class Point implements Parcelable {
    /**
     * Parcelable needs this static CREATOR field to rebuild points from a parcel.
     */
    public static final PointCreator CREATOR = new PointCreator();

    public final android.graphics.Point point;

    public Point(android.graphics.Point point) {
        this.point = point;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Writes x then y; the creator must read them in this order. The wrapped point must not be
        // null here.
        parcel.writeInt(point.x);
        parcel.writeInt(point.y);
    }

    /** Reads the two coordinates in the order writeToParcel writes them. */
    public static final class PointCreator implements Parcelable.Creator<Point> {
        public Point readPoint(Parcel parcel) {
            return createFromParcel(parcel);
        }

        @Override
        public Point createFromParcel(Parcel parcel) {
            // x is read into a local first, so the two reads keep the order they were written in.
            int x = parcel.readInt();
            return new Point(new android.graphics.Point(x, parcel.readInt()));
        }

        @Override
        public Point[] newArray(int size) {
            return new Point[size];
        }
    }
}
