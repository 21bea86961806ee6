package com.android.cts.gms.location.places;

import android.os.Parcel;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Which places a query wants: some place types, some place ids, the user data types it needs,
 * and whether results are kept to the user's country. An empty collection asks for no limit.
 */
public final class PlaceFilter implements SafeParcelable {
    public static final PlaceFilterCreator CREATOR = new PlaceFilterCreator();

    final int versionCode;
    final List<Integer> placeTypes;
    public final boolean countryRestricted;
    final List<String> placeIds;
    public final List<UserDataType> userDataTypes;
    /** The place types as a set. */
    public final Set f;
    /** The user data types as a set. */
    public final Set g;

    PlaceFilter(int versionCode, List placeTypes, boolean countryRestricted, List placeIds,
            List userDataTypes) {
        this.versionCode = versionCode;
        // unmodifiableList wraps the list without copying it. The public constructor copies first,
        // so later changes to the caller's collections never reach the filter.
        this.placeTypes = placeTypes == null ? Collections.<Integer>emptyList()
                : Collections.unmodifiableList(placeTypes);
        this.countryRestricted = countryRestricted;
        this.placeIds = placeIds == null ? Collections.<String>emptyList()
                : Collections.unmodifiableList(placeIds);
        this.userDataTypes = userDataTypes == null ? Collections.<UserDataType>emptyList()
                : Collections.unmodifiableList(userDataTypes);
        // The sets are built after the null checks, so they are never null. Duplicates in the
        // lists collapse here.
        this.f = Collections.unmodifiableSet(new HashSet(this.placeTypes));
        this.g = Collections.unmodifiableSet(new HashSet(this.userDataTypes));
    }

    public PlaceFilter(Collection placeTypes, boolean countryRestricted, Collection placeIds,
            Collection userDataTypes) {
        // Through this constructor versionCode is always 0. Null collections pass through as null
        // and become empty lists.
        this(0, placeTypes == null ? null : new ArrayList(placeTypes), countryRestricted,
                placeIds == null ? null : new ArrayList(placeIds),
                userDataTypes == null ? null : new ArrayList(userDataTypes));
    }

    public static PlaceFilterBuilder a() {
        return new PlaceFilterBuilder((byte) 0);
    }

    /** The filter that lets every place through. */
    public static PlaceFilter defaultFilter() {
        return new PlaceFilter(null, false, null, null);
    }

    public static PlaceFilter c() {
        return defaultFilter();
    }

    public static PlaceFilter create() {
        return defaultFilter();
    }

    /**
     * Whether the place passes the filter: one of its types is asked for (or no type is), and its
     * id is asked for (or no id is).
     */
    public final boolean matches(Place place) {
        // The id test comes first. With ids {"x"} and no types, a place with id "x" passes
        // whatever its types, and any other id fails.
        if (!placeIds.isEmpty() && !placeIds.contains(place.getId())) {
            return false;
        }
        if (f.isEmpty()) {
            return true;
        }
        // One shared type is enough. A place whose type list is empty fails once any type is asked
        // for.
        for (Object type : place.getPlaceTypes()) {
            if (f.contains(type)) {
                return true;
            }
        }
        return false;
    }

    /** Whether the query reads any of the user's own data. */
    public final boolean requiresUserData() {
        return !g.isEmpty();
    }

    public final boolean b() {
        return requiresUserData();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        PlaceFilterCreator.writePlaceFilter(this, parcel);
    }

    @Override
    public final boolean equals(Object o) {
        // Compares sets, so the order and duplicates of types and ids don't matter, and
        // versionCode is ignored. hashCode uses the same sets and flag, which keeps the two
        // consistent.
        return o instanceof PlaceFilter && f.equals(((PlaceFilter) o).f)
                && countryRestricted == ((PlaceFilter) o).countryRestricted
                && g.equals(((PlaceFilter) o).g)
                && new HashSet(placeIds).equals(new HashSet(((PlaceFilter) o).placeIds));
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(f, countryRestricted, g, new HashSet(placeIds));
    }

    @Override
    public final String toString() {
        return "PlaceFilter{types=" + f + ", countryRestricted=" + countryRestricted + ", ids="
                + placeIds + ", userData=" + g + "}";
    }
}
