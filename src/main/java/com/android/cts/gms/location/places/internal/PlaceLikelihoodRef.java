package com.android.cts.gms.location.places.internal;

import android.content.Context;

import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.location.places.Place;
import com.android.cts.gms.location.places.PlaceLikelihood;

/**
 * One likelihood row of a PlaceLikelihoodBuffer: the place (read as PlaceDataRef reads it) and
 * the likelihood column.
 */
public final class PlaceLikelihoodRef extends ProtoDataBufferRef implements PlaceLikelihood {
    private final Context context;

    public PlaceLikelihoodRef(DataHolder holder, int dataRow, Context context) {
        super(holder, dataRow);
        this.context = context;
    }

    @Override
    public Place getPlace() {
        return new PlaceDataRef(dataHolder, dataRow, context);
    }

    public float getLikelihood() {
        return getFloat(WalletStore.LIKELIHOOD, -1.0F);
    }

    @Override
    public Object freeze() {
        return PlaceLikelihoodEntity.create((PlaceImpl) getPlace().freeze(), getLikelihood());
    }
}
