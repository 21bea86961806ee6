package com.android.cts.gms.appdatasearch;

import android.os.Parcel;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

/**
 * The options of a global search query; no caller reads a field, so only the version travels.
 */
public class GlobalSearchQuerySpecification implements SafeParcelable {
    /**
     * The platform rebuilds the object through this creator, which keeps only the version.
     */
    public static final GlobalSearchQuerySpecificationCreator CREATOR = new GlobalSearchQuerySpecificationCreator();
    /**
     * This is the only field that is parcelled, so every public field below comes back at its
     * default after a trip through a parcel.
     */
    final int versionCode;
    /** The corpora searched, by package (an empty set: all of the package's); null searches all. */
    public java.util.Map corpora;
    /** 3 searches only corpora with an omnibox section. */
    public int queryType;
    /** Per-corpus weights given by the query. */
    public CorpusScoringInfo[] scoringInfos;
    /** 0 by relevance, 1 by score (the default), 2 by recency. */
    public int rankingStrategy = 1;
    /** Whether the corpora's scoring infos set their versions. */
    public boolean scoringInfoEnabled;
    /** The key under which the index's scores weigh the corpora; none: their scoring infos do. */
    public String scoringKey;
    /** Above 0 the index logs the query's corpora. */
    public int debugLevel;
    /** The results fetched at a time; only trusted callers set it. */
    public int batchSize;
    /** 1 matches the query's terms as prefixes. */
    public int queryMode;

    /**
     * New specifications carry version 1.
     */
    public GlobalSearchQuerySpecification() {
        this(1);
    }

    /**
     * The reader passes the version it found, which is 0 when the parcel had none.
     */
    GlobalSearchQuerySpecification(int versionCode) {
        this.versionCode = versionCode;
    }

    /** The scoring info the query gives the corpus, or null. */
    public CorpusScoringInfo getCorpusScoringInfo(String packageName, String corpusName) {
        // With no scoring infos the result is null, and when two infos name the same corpus the
        // first one wins.
        if (scoringInfos != null) {
            for (CorpusScoringInfo info : scoringInfos) {
                if (info.corpus.packageName.equals(packageName) && info.corpus.corpusName.equals(corpusName)) {
                    return info;
                }
            }
        }
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Reading and writing both live in the creator, so the field layout is kept in one place.
        GlobalSearchQuerySpecificationCreator.writeGlobalSearchQuerySpecification(this, parcel, flags);
    }
}
