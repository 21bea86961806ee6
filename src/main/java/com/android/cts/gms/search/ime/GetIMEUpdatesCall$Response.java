/*
 * Returns a Status and a PIMEUpdateResponse for an IME corpus update request. The Status is
 * exposed through ApiResult. Parceling is handed to GetIMEUpdatesResponseCreator, which also
 * supplies CREATOR.
 */
package com.android.cts.gms.search.ime;

import android.os.Parcel;

import com.android.cts.gms.appdatasearch.PIMEUpdateResponse;
import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

/**
 * IME updates Response.
 */
public class GetIMEUpdatesCall$Response implements ApiResult, SafeParcelable {
    public static final GetIMEUpdatesResponseCreator CREATOR
            = new GetIMEUpdatesResponseCreator();
    final int version;
    public Status status;
    public PIMEUpdateResponse updateResponse;

    /**
     * Used by GetIMEUpdatesTask, which fills status and updateResponse after construction.
     */
    public GetIMEUpdatesCall$Response() {
        version = 1;
    }

    @Override
    public final Status getStatus() {
        return status;
    }

    /**
     * Called by readResponse; fields absent from the parcel come in as null or 0.
     */
    GetIMEUpdatesCall$Response(int version,
            Status status,
            PIMEUpdateResponse updateResponse) {
        this.version = version;
        this.status = status;
        this.updateResponse = updateResponse;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Flags are forwarded so the nested Status and PIMEUpdateResponse use them.
        GetIMEUpdatesResponseCreator.writeResponse(this, parcel, i);
    }
}
