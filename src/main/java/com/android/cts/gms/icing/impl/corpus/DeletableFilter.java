package com.android.cts.gms.icing.impl.corpus;

import com.android.cts.gms.icing.IcingResultEnvelope;

/** Corpora whose package is no longer installed. */
final class DeletableFilter extends CorpusFilter {
    DeletableFilter(CorpusManager manager) {
        super(manager);
    }

    @Override
    public boolean matches(IcingResultEnvelope envelope) {
        // Installation is checked on each call, so a reinstalled package stops matching.
        return !manager.packageRegistry.isActive(envelope.config.packageName);
    }
}
