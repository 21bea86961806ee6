package com.android.cts.gms.location.places;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Restricts autocomplete predictions: countryRestricted keeps them to the user's country, f holds
 * the place types wanted (empty: any). Used by the places binder, the engine's request builders and
 * serializer.
 */
public final class AutocompleteFilter implements Parcelable {
    public static final AutocompleteFilterCreator CREATOR = new AutocompleteFilterCreator();

    public final boolean countryRestricted;
    public final Set<Integer> f;

    AutocompleteFilter(boolean countryRestricted, Collection<Integer> placeTypes) {
        this.countryRestricted = countryRestricted;
        this.f = placeTypes == null ? new HashSet<Integer>() : new HashSet<Integer>(placeTypes);
    }

    public static AutocompleteFilter a(boolean countryRestricted, Collection<Integer> placeTypes) {
        return new AutocompleteFilter(countryRestricted, placeTypes);
    }

    /** The default filter: no country restriction, every place type. */
    public static AutocompleteFilter create() {
        return a(false, null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(countryRestricted ? 1 : 0);
        parcel.writeList(new ArrayList<Integer>(f));
    }

    public static final class AutocompleteFilterCreator implements Parcelable.Creator<AutocompleteFilter> {
        public AutocompleteFilter readAutocompleteFilter(Parcel parcel) {
            boolean countryRestricted = parcel.readInt() != 0;
            List<Integer> placeTypes = new ArrayList<Integer>();
            parcel.readList(placeTypes, Integer.class.getClassLoader());
            return new AutocompleteFilter(countryRestricted, placeTypes);
        }

        @Override
        public AutocompleteFilter createFromParcel(Parcel parcel) {
            return readAutocompleteFilter(parcel);
        }

        @Override
        public AutocompleteFilter[] newArray(int size) {
            return new AutocompleteFilter[size];
        }
    }
}
