package com.android.cts.gms.location.places.personalized;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A user's name for a place: the fixed aliases home (a) and work (b), or a custom one (a(name)).
 * The places binder carries it to the service's addPlaceAlias, the
 * engine compares it with equals and reads the name as d.
 */
public final class PlaceAlias implements Parcelable {
    public static final PlaceAliasCreator CREATOR = new PlaceAliasCreator();
    public static final PlaceAlias a = new PlaceAlias("Home");
    public static final PlaceAlias b = new PlaceAlias("Work");

    public final String d;

    PlaceAlias(String name) {
        this.d = name;
    }

    public static PlaceAlias a(String name) {
        return new PlaceAlias(name);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PlaceAlias && d.equals(((PlaceAlias) other).d);
    }

    @Override
    public int hashCode() {
        return d.hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(d);
    }

    public static final class PlaceAliasCreator implements Parcelable.Creator<PlaceAlias> {
        public PlaceAlias readPlaceAlias(Parcel parcel) {
            return new PlaceAlias(parcel.readString());
        }

        @Override
        public PlaceAlias createFromParcel(Parcel parcel) {
            return readPlaceAlias(parcel);
        }

        @Override
        public PlaceAlias[] newArray(int size) {
            return new PlaceAlias[size];
        }
    }
}
