package com.android.cts.gms.location.places.internal;

import android.content.ContentValues;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.ParcelableExtras;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;
import com.android.cts.gms.location.places.Place;
import com.android.cts.gms.location.places.PlaceLikelihood;

/**
 * A frozen likelihood: a place and how likely the device is there (0 to 1). Its callers: the
 * likelihood buffer puts it in an intent and builds rows from it with toDataRow; the service
 * answers cached places with likelihood 1.
 */
public final class PlaceLikelihoodEntity implements PlaceLikelihood, SafeParcelable {
    public static final Parcelable.Creator<PlaceLikelihoodEntity> CREATOR = new Parcelable.Creator<PlaceLikelihoodEntity>() {
        @Override
        public PlaceLikelihoodEntity createFromParcel(Parcel parcel) {
            PlaceImpl place = parcel.readParcelable(PlaceImpl.class.getClassLoader());
            return new PlaceLikelihoodEntity(place, parcel.readFloat());
        }

        @Override
        public PlaceLikelihoodEntity[] newArray(int size) {
            return new PlaceLikelihoodEntity[size];
        }
    };

    public final PlaceImpl place;
    public final float likelihood;

    private PlaceLikelihoodEntity(PlaceImpl place, float likelihood) {
        this.place = place;
        this.likelihood = likelihood;
    }

    public static PlaceLikelihoodEntity create(PlaceImpl place, float likelihood) {
        return new PlaceLikelihoodEntity(place, likelihood);
    }

    /** The row PlaceLikelihoodRef reads back, in the columns of WalletStore.COLUMNS. */
    public ContentValues toDataRow() {
        ContentValues row = new ContentValues();
        row.put(WalletStore.PLACE, ParcelableExtras.toByteArray(place));
        row.put(WalletStore.LIKELIHOOD, likelihood);
        return row;
    }

    @Override
    public Place getPlace() {
        return place;
    }

    public float getLikelihood() {
        return likelihood;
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
        parcel.writeParcelable(place, flags);
        parcel.writeFloat(likelihood);
    }
}
