/*
 * Carries a Status and a PIMEUpdateResponse back to the caller of a contextual IME update request.
 * getStatus exposes the status through ApiResult. Parceling is handed to
 * GetContextualIMEUpdatesResponseCreator, which also supplies CREATOR for reading it back.
 */
package com.android.cts.gms.search.ime;

import android.os.Parcel;

import com.android.cts.gms.appdatasearch.PIMEUpdateResponse;
import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

/**
 * Contextual IME updates response.
 */
public class GetContextualIMEUpdatesCall$Response implements ApiResult,
        SafeParcelable {
    public static final GetContextualIMEUpdatesResponseCreator CREATOR
            = new GetContextualIMEUpdatesResponseCreator();
    final int version;
    public Status status;
    public PIMEUpdateResponse updateResponse;

    /**
     * Used by the task that builds a reply, which then sets status and updateResponse directly.
     */
    public GetContextualIMEUpdatesCall$Response() {
        version = 1;
    }

    @Override
    public final Status getStatus() {
        return status;
    }

    /**
     * Called by readResponse; any field missing from the parcel comes in as null or 0.
     */
    GetContextualIMEUpdatesCall$Response(int version,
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
        // The flags are passed on so the nested Status and PIMEUpdateResponse are written with the
        // same flags.
        GetContextualIMEUpdatesResponseCreator.writeResponse(this, parcel, i);
    }
}
