package com.android.cts.gms.appdatasearch;

import android.os.Parcel;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

/**
 * Parcelable PhraseAffinityResponse; its fields are the ones PhraseAffinityResponseCreator reads and writes.
 */
public class PhraseAffinityResponse implements SafeParcelable {
    public static final PhraseAffinityResponseCreator CREATOR = new PhraseAffinityResponseCreator();
    public int version;
    public String statusMessage;
    public CorpusId[] corpusIds;
    public int[] scores;

    public PhraseAffinityResponse() {
    }

    /** The scores of the corpora, in the same order. */
    public PhraseAffinityResponse(CorpusId[] corpusIds, int[] scores) {
        // scores[i] belongs to corpusIds[i]. The two arrays are kept as given, with no length
        // check here.
        this(1, null, corpusIds, scores);
    }

    /**
     * The creator uses this with the parcelled fields.
     */
    PhraseAffinityResponse(int version, String statusMessage, CorpusId[] corpusIds, int[] scores) {
        this.version = version;
        this.statusMessage = statusMessage;
        this.corpusIds = corpusIds;
        this.scores = scores;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        PhraseAffinityResponseCreator.writePhraseAffinityResponse(this, parcel, flags);
    }
}
