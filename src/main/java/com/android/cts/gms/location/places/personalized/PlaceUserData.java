package com.android.cts.gms.location.places.personalized;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;
import com.android.cts.gms.location.places.UserDataType;
import com.android.cts.gms.location.places.personalized.internal.TestDataImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * What an account keeps on one place: its test data (d), its aliases (e, PlaceAlias: home, work or
 * a custom name) and its contents (f, HereContent). b is the account, c the place id.
 * UserDataBundle builds it with a(); the personal places manager matches an account and the
 * requested types with a(Set); the alias task reads c and e; the places service hands it to clients
 * as a holder row. A type is held when its list is not empty: ALIAS by the aliases,
 * MAPS_USER_DATA by the contents (chosen: no file says which list that type stands for).
 */
public final class PlaceUserData implements SafeParcelable {
    public static final Parcelable.Creator<PlaceUserData> CREATOR = new Parcelable.Creator<PlaceUserData>() {
        @Override
        public PlaceUserData createFromParcel(Parcel parcel) {
            String account = parcel.readString();
            String placeId = parcel.readString();
            List<TestDataImpl> testData = parcel.createTypedArrayList(TestDataImpl.CREATOR);
            List<PlaceAlias> aliases = parcel.createTypedArrayList(PlaceAlias.CREATOR);
            List<HereContent> contents = parcel.createTypedArrayList(HereContent.CREATOR);
            return new PlaceUserData(account, placeId, testData, aliases, contents);
        }

        @Override
        public PlaceUserData[] newArray(int size) {
            return new PlaceUserData[size];
        }
    };

    public final String b;
    public final String c;
    public final List d;
    public final List e;
    public final List f;

    private PlaceUserData(String account, String placeId, List testData, List aliases, List contents) {
        this.b = account;
        this.c = placeId;
        this.d = testData != null ? testData : Collections.emptyList();
        this.e = aliases != null ? aliases : Collections.emptyList();
        this.f = contents != null ? contents : Collections.emptyList();
    }

    public static PlaceUserData a(String account, String placeId, List testData, List aliases, List contents) {
        return new PlaceUserData(account, placeId, testData, aliases, contents);
    }

    /** Whether this place holds every one of the types. */
    public boolean hasTypes(Set types) {
        for (Object type : types) {
            if (!holds((UserDataType) type)) {
                return false;
            }
        }
        return true;
    }

    public boolean a(Set types) {
        return hasTypes(types);
    }

    private boolean holds(UserDataType type) {
        if (UserDataType.ALIAS.equals(type)) {
            return !e.isEmpty();
        }
        if (UserDataType.MAPS_USER_DATA.equals(type)) {
            return !f.isEmpty();
        }
        return false;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(b);
        parcel.writeString(c);
        parcel.writeTypedList(new ArrayList<TestDataImpl>(d));
        parcel.writeTypedList(new ArrayList<PlaceAlias>(e));
        parcel.writeTypedList(new ArrayList<HereContent>(f));
    }
}
