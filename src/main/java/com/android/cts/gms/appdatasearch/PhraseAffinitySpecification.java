package com.android.cts.gms.appdatasearch;

import android.os.Parcel;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

/**
 * Parcelable PhraseAffinitySpecification; its fields are the ones PhraseAffinitySpecificationCreator reads and writes.
 */
public class PhraseAffinitySpecification implements SafeParcelable {
    public static final PhraseAffinitySpecificationCreator CREATOR = new PhraseAffinitySpecificationCreator();
    /**
     * The version is fixed at construction.
     */
    final int versionCode;
    public PhraseAffinityCorpusSpec[] corpusSpecs;

    public PhraseAffinitySpecification() {
        // New specifications carry version 1 and no corpus specs.
        this.versionCode = 1;
    }

    /**
     * The creator uses this with the parcelled version and specs.
     */
    PhraseAffinitySpecification(int versionCode, PhraseAffinityCorpusSpec[] corpusSpecs) {
        this.versionCode = versionCode;
        this.corpusSpecs = corpusSpecs;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        PhraseAffinitySpecificationCreator.writePhraseAffinitySpecification(this, parcel, flags);
    }
}
