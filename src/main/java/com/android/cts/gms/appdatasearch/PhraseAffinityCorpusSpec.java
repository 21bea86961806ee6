package com.android.cts.gms.appdatasearch;

import android.os.Bundle;
import android.os.Parcel;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

/**
 * Parcelable PhraseAffinityCorpusSpec; its fields are the ones PhraseAffinityCorpusSpecCreator reads and writes.
 */
public class PhraseAffinityCorpusSpec implements SafeParcelable {
    public static final PhraseAffinityCorpusSpecCreator CREATOR = new PhraseAffinityCorpusSpecCreator();
    public int version;
    public CorpusId corpusId;
    public Bundle extras;

    public PhraseAffinityCorpusSpec() {
    }

    PhraseAffinityCorpusSpec(int version, CorpusId corpusId, Bundle extras) {
        this.version = version;
        this.corpusId = corpusId;
        this.extras = extras;
    }

    /** The sections to score, by name, with the flags each is scored with (the extras' ints). */
    public java.util.Map getSectionFlags() {
        // A new map is built on every call, so changing it leaves the extras untouched.
        java.util.Map flags = new java.util.HashMap();
        // Null extras give an empty map.
        if (extras != null) {
            for (String section : extras.keySet()) {
                // Bundle.getInt gives 0 for a key whose value is not an int.
                flags.put(section, Integer.valueOf(extras.getInt(section)));
            }
        }
        return flags;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        PhraseAffinityCorpusSpecCreator.writePhraseAffinityCorpusSpec(this, parcel, flags);
    }
}
