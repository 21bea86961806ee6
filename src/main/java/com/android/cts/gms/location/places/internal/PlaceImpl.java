package com.android.cts.gms.location.places.internal;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;
import com.android.cts.gms.location.places.Place;
import com.android.cts.gms.maps.model.LatLng;
import com.android.cts.gms.maps.model.LatLngBounds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * A frozen place: id, place types, name, address, position, viewport, whether it closed for good,
 * and the attributions its data must be shown with. Its callers: the likelihood buffer reads its
 * attributions; the buffer rows freeze into it. It travels in a buffer row as
 * its parcel bytes (column "place", see WalletStore).
 */
public final class PlaceImpl implements Place, SafeParcelable {
    public static final Parcelable.Creator<PlaceImpl> CREATOR = new Parcelable.Creator<PlaceImpl>() {
        @Override
        public PlaceImpl createFromParcel(Parcel parcel) {
            String id = parcel.readString();
            List<Integer> placeTypes = new ArrayList<Integer>();
            parcel.readList(placeTypes, Integer.class.getClassLoader());
            String name = parcel.readString();
            String address = parcel.readString();
            LatLng latLng = parcel.readParcelable(LatLng.class.getClassLoader());
            LatLngBounds viewport = parcel.readParcelable(LatLngBounds.class.getClassLoader());
            boolean permanentlyClosed = parcel.readInt() != 0;
            List<String> attributions = parcel.createStringArrayList();
            return new PlaceImpl(id, placeTypes, name, address, latLng, viewport, permanentlyClosed, attributions);
        }

        @Override
        public PlaceImpl[] newArray(int size) {
            return new PlaceImpl[size];
        }
    };

    private final String id;
    private final List<Integer> placeTypes;
    private final String name;
    private final String address;
    private final LatLng latLng;
    private final LatLngBounds viewport;
    private final boolean permanentlyClosed;
    private final List<String> attributions;

    /**
     * The further details the place cache stores (PlaceSerializer2): phone number, description,
     * extra text, alternate names, type attributes, radius, page, rating and level (negative: none),
     * the geometry's source and the tag. Nothing in the program fills them.
     */
    public String phoneNumber;
    public String description;
    public String extraText;
    public List<String> alternateNames;
    public Map<Integer, String> typeAttributes;
    public float radius;
    public Uri uri;
    public float rating = -1;
    public int level = -1;
    public String d;
    public Long e;

    public String m() { return phoneNumber; }
    public String p() { return description; }
    public String q() { return extraText; }
    public List<String> r() { return alternateNames; }
    public Map j() { return typeAttributes; }
    public String l() { return address; }
    public float n() { return radius; }
    public Uri o() { return uri; }
    public float s() { return rating; }
    public int t() { return level; }

    public PlaceImpl(String id, List<Integer> placeTypes, String name, String address, LatLng latLng,
            LatLngBounds viewport, boolean permanentlyClosed, List<String> attributions) {
        this.id = id;
        this.placeTypes = placeTypes != null ? placeTypes : Collections.<Integer>emptyList();
        this.name = name;
        this.address = address;
        this.latLng = latLng;
        this.viewport = viewport;
        this.permanentlyClosed = permanentlyClosed;
        this.attributions = attributions != null ? attributions : Collections.<String>emptyList();
    }

    public List<String> getAttributionList() {
        return attributions;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public List getPlaceTypes() {
        return placeTypes;
    }

    @Override
    public CharSequence getName() {
        return name;
    }

    @Override
    public CharSequence getAddress() {
        return address;
    }

    @Override
    public LatLng getLatLng() {
        return latLng;
    }

    @Override
    public LatLngBounds getViewport() {
        return viewport;
    }

    @Override
    public boolean isPermanentlyClosed() {
        return permanentlyClosed;
    }

    @Override
    public Object freeze() {
        return this;
    }

    @Override
    public boolean isDataValid() {
        return true;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(id);
        parcel.writeList(placeTypes);
        parcel.writeString(name);
        parcel.writeString(address);
        parcel.writeParcelable(latLng, flags);
        parcel.writeParcelable(viewport, flags);
        parcel.writeInt(permanentlyClosed ? 1 : 0);
        parcel.writeStringList(attributions);
    }

    @Override
    public String toString() {
        return "Place{" + id + ", " + name + "}";
    }
}
