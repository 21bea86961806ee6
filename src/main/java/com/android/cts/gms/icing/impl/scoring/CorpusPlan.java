package com.android.cts.gms.icing.impl.scoring;

import com.android.cts.gms.icing.DocumentEntry2;
import com.android.cts.gms.icing.IcingScore;
import com.android.cts.gms.icing.ResultCounts;
import com.android.cts.gms.icing.impl.CorpusStore;

import java.util.List;

/** One corpus of a global query: its registration and the store that scores it. */
public final class CorpusPlan {
    public final DocumentEntry2 corpus;
    public final CorpusStore scorer;

    /**
     * The scorer is kept even when the query asks for no scores; GlobalQueryPlan.useScorer decides
     * whether it counts.
     */
    public CorpusPlan(DocumentEntry2 corpus, CorpusStore scorer) {
        this.corpus = corpus;
        this.scorer = scorer;
    }

    /**
     * Adds the index's hint for each of the corpus's global search sections: the corpus id, the
     * section type and its weight.
     */
    public void addHints(List hints) {
        // One hint per section, all with the same corpus id; a corpus with no global search
        // sections adds none.
        for (IcingScore section : corpus.globalSearchSections) {
            ResultCounts hint = new ResultCounts();
            hint.valueOne = corpus.id;
            hint.valueTwo = section.sectionType;
            hint.valueThree = section.weight;
            hints.add(hint);
        }
    }
}
