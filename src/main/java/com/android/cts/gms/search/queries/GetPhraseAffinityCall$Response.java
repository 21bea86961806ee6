package com.android.cts.gms.search.queries;

import android.os.Parcel;
import com.android.cts.gms.appdatasearch.PhraseAffinityResponse;
import com.android.cts.gms.common.api.Status;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

/**
 * Parcelable GetPhraseAffinityCall$Response: The answer of a phrase affinity call: its status and the scores.
 */
public class GetPhraseAffinityCall$Response implements SafeParcelable {
    public static final GetPhraseAffinityResponseCreator CREATOR = new GetPhraseAffinityResponseCreator();
    final int versionCode;
    /**
     * Null when the parcel held no status field.
     */
    public Status status;
    public PhraseAffinityResponse phraseAffinityResponse;

    public GetPhraseAffinityCall$Response() {
        // New responses start at version 1 with nothing else set.
        this.versionCode = 1;
    }

    /**
     * Keeps version, status and scores as read back; 0 and null mark absent fields.
     */
    GetPhraseAffinityCall$Response(int versionCode, Status status, PhraseAffinityResponse phraseAffinityResponse) {
        this.versionCode = versionCode;
        this.status = status;
        this.phraseAffinityResponse = phraseAffinityResponse;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        GetPhraseAffinityResponseCreator.writeResponse(this, parcel, flags);
    }
}
