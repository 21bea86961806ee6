package com.android.cts.gms.location.places.internal;

import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.location.places.Place;
import com.android.cts.gms.maps.model.LatLng;
import com.android.cts.gms.maps.model.LatLngBounds;

import java.util.List;

/**
 * One place row of a buffer: the place's parcel bytes in the column WalletStore.PLACE, read on
 * each call. Its callers: PlaceBuffer; PlaceLikelihoodRef and PlaceDataRef read rows the same way.
 */
public class PlaceEntryRef extends ProtoDataBufferRef implements Place {
    public PlaceEntryRef(DataHolder holder, int dataRow) {
        super(holder, dataRow);
    }

    private PlaceImpl place() {
        return getParcelable(WalletStore.PLACE, PlaceImpl.CREATOR);
    }

    @Override
    public Object freeze() {
        return place();
    }

    @Override
    public String getId() {
        return place().getId();
    }

    @Override
    public List getPlaceTypes() {
        return place().getPlaceTypes();
    }

    @Override
    public CharSequence getName() {
        return place().getName();
    }

    @Override
    public CharSequence getAddress() {
        return place().getAddress();
    }

    @Override
    public LatLng getLatLng() {
        return place().getLatLng();
    }

    @Override
    public LatLngBounds getViewport() {
        return place().getViewport();
    }

    @Override
    public boolean isPermanentlyClosed() {
        return place().isPermanentlyClosed();
    }
}
