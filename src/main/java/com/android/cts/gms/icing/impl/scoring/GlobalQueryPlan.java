package com.android.cts.gms.icing.impl.scoring;

import android.text.TextUtils;
import android.util.SparseArray;

import com.android.cts.gms.appdatasearch.AdMetadata;
import com.android.cts.gms.appdatasearch.GlobalSearchQuerySpecification;
import com.android.cts.gms.appdatasearch.SearchResults;
import com.android.cts.gms.icing.DocumentEntry;
import com.android.cts.gms.icing.DocumentEntry2;
import com.android.cts.gms.icing.impl.GlobalSearchParams;
import com.android.cts.gms.icing.impl.IcingParams;

import java.util.List;

/**
 * The plan of one global query: the corpora searched, whether the store's scores weigh them
 * (the query names a scoring key) and the apps' demotions.
 */
public final class GlobalQueryPlan {
    public final GlobalSearchQuerySpecification spec;
    public final boolean useScorer;
    public final CorpusPlan[] corpora;
    public final GlobalSearchParams demotions;
    private final SparseArray<DocumentEntry2> corporaById = new SparseArray<>();

    public GlobalQueryPlan(IcingParams params, List corpora, GlobalSearchQuerySpecification spec, GlobalSearchParams demotions) {
        this.spec = spec;
        // A null spec, or a spec with a null or empty scoringKey, leaves the store's scores
        // unused.
        this.useScorer = spec != null && !TextUtils.isEmpty(spec.scoringKey);
        this.demotions = demotions;
        this.corpora = new CorpusPlan[corpora.size()];
        for (int i = 0; i < this.corpora.length; i++) {
            // The list is raw: each element must be a DocumentEntry2, or the cast throws
            // ClassCastException.
            DocumentEntry2 corpus = (DocumentEntry2) corpora.get(i);
            // Every corpus is scored by the same store, params.scorer.
            this.corpora[i] = new CorpusPlan(corpus, params.scorer);
            // Keyed by corpus id: if two corpora share an id, only the later one is found when the
            // results are built.
            corporaById.put(corpus.id, corpus);
        }
    }

    /** The results of the index's answer, each row with its uri and its corpus. */
    public SearchResults toSearchResults(DocumentEntry response) {
        return AdMetadata.fromResponse(null, response, corporaById, false);
    }
}
