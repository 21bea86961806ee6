package com.android.cts.gms.icing.impl.corpus;

import com.android.cts.gms.icing.IcingResultEnvelope;

/** Corpora that offer sections to global search. */
final class GlobalSearchFilter extends CorpusFilter {
    GlobalSearchFilter(CorpusManager manager) {
        super(manager);
    }

    @Override
    public boolean matches(IcingResultEnvelope envelope) {
        // A corpus with an empty sections array does not match.
        return envelope.config.globalSearchSections.length > 0;
    }
}
