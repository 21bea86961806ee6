package com.android.cts.gms.location.places;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * A place the user asks to add: name (b), position (c), address (d), place types (e, Integers),
 * phone number (f) and website (g, may be null). Its callers: the places binder and the engine's
 * PlaceRequests, which reads these fields.
 */
public final class AddPlaceRequest implements Parcelable {
    public static final Parcelable.Creator<AddPlaceRequest> CREATOR = new Parcelable.Creator<AddPlaceRequest>() {
        @Override
        public AddPlaceRequest createFromParcel(Parcel parcel) {
            String name = parcel.readString();
            LatLng latLng = parcel.readParcelable(LatLng.class.getClassLoader());
            String address = parcel.readString();
            List<Integer> placeTypes = new ArrayList<Integer>();
            parcel.readList(placeTypes, Integer.class.getClassLoader());
            String phoneNumber = parcel.readString();
            Uri website = parcel.readParcelable(Uri.class.getClassLoader());
            return new AddPlaceRequest(name, latLng, address, placeTypes, phoneNumber, website);
        }

        @Override
        public AddPlaceRequest[] newArray(int size) {
            return new AddPlaceRequest[size];
        }
    };

    public final String b;
    public final LatLng c;
    public final String d;
    public final List<Integer> e;
    public final String f;
    public final Uri g;

    public AddPlaceRequest(String name, LatLng latLng, String address, List<Integer> placeTypes, String phoneNumber, Uri website) {
        this.b = name;
        this.c = latLng;
        this.d = address;
        this.e = placeTypes;
        this.f = phoneNumber;
        this.g = website;
    }

    @Override
    public String toString() {
        return "AddPlaceRequest{name=" + b + ", latLng=" + c + ", address=" + d + "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(b);
        parcel.writeParcelable(c, flags);
        parcel.writeString(d);
        parcel.writeList(e);
        parcel.writeString(f);
        parcel.writeParcelable(g, flags);
    }
}
