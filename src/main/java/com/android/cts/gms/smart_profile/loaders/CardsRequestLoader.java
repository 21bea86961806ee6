package com.android.cts.gms.smart_profile.loaders;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;

import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.plus.internal.model.smart_profile.CardsRequest;
import com.android.cts.gms.smart_profile.SmartProfileLog;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the cards that only the cards server fills (photos, people) for the request's slots.
 * The program has no client of the plus service's loadCards call and no cards server, so this
 * loader delivers no sections: those cards do not show.
 */
public final class CardsRequestLoader extends AsyncTaskLoader<List> {
    private final ApiClient2 client;
    private final CardsRequest request;

    public CardsRequestLoader(Context context, ApiClient2 client, CardsRequest request) {
        super(context);
        this.client = client;
        this.request = request;
    }

    @Override
    protected void e() {
        forceLoad();
    }

    @Override
    public List d() {
        SmartProfileLog.logWarning("CardsRequestLoader", "No cards service; " + this.request.data.length + " request bytes not sent");
        return new ArrayList();
    }
}
