package com.android.cts.gms.location.places.personalized;

import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.common.data.SafeParcelableDataBuffer;

/**
 * The user data call's result: one PlaceUserData a row (the rows the places service writes with
 * DataHolders); the holder's status code is the result's status. Its callers: the user data type
 * operation; the place picker's alias task iterates it.
 */
public final class d_2 extends SafeParcelableDataBuffer implements ApiResult {
    public d_2(DataHolder dataHolder) {
        super(dataHolder, PlaceUserData.CREATOR);
    }

    @Override
    public Status getStatus() {
        return new Status(dataHolder.statusCode);
    }
}
