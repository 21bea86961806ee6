package com.android.cts.gms.icing.impl.corpus;

import com.android.cts.gms.icing.IcingResultEnvelope;

import java.util.Comparator;
import java.util.Map;

/** Orders the corpus map's entries by corpus id, for the dump. */
final class EntryComparator implements Comparator<Map.Entry> {
    EntryComparator(CorpusManager manager) {
    }

    @Override
    public int compare(Map.Entry a, Map.Entry b) {
        // Integer.compare avoids the overflow that subtracting two far-apart ids could give.
        return Integer.compare(((IcingResultEnvelope) a.getValue()).config.id,
                ((IcingResultEnvelope) b.getValue()).config.id);
    }
}
