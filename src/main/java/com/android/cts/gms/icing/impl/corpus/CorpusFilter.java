package com.android.cts.gms.icing.impl.corpus;

import com.android.cts.gms.icing.IcingResultEnvelope;

/** Picks corpora among the active ones; this one takes them all. */
public class CorpusFilter {
    /**
     * ACTIVE has no manager, and its matches never reads one.
     */
    public static final CorpusFilter ACTIVE = new CorpusFilter(null);

    final CorpusManager manager;

    public CorpusFilter(CorpusManager manager) {
        this.manager = manager;
    }

    public boolean matches(IcingResultEnvelope envelope) {
        return true;
    }
}
