package com.android.cts.gms.search.queries;

import android.os.Parcel;
import com.android.cts.gms.appdatasearch.PhraseAffinityCorpusSpec;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

/**
 * Parcelable GetPhraseAffinityCall$Request: Asks how well a query matches each of the given corpora.
 */
public class GetPhraseAffinityCall$Request implements SafeParcelable {
    public static final GetPhraseAffinityRequestCreator CREATOR = new GetPhraseAffinityRequestCreator();
    final int versionCode;
    public String query;
    /**
     * One spec per corpus; the reader leaves this null if the field is absent.
     */
    public PhraseAffinityCorpusSpec[] corpusSpecs;

    public GetPhraseAffinityCall$Request() {
        this.versionCode = 1;
    }

    /**
     * Keeps the version as read, 0 when the parcel had none.
     */
    GetPhraseAffinityCall$Request(int versionCode, String query, PhraseAffinityCorpusSpec[] corpusSpecs) {
        this.versionCode = versionCode;
        this.query = query;
        this.corpusSpecs = corpusSpecs;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // flags are needed by the creator to write the corpus spec array.
        GetPhraseAffinityRequestCreator.writeRequest(this, parcel, flags);
    }
}
