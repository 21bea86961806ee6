package com.android.cts.gms.icing.impl;

import com.android.cts.gms.appdatasearch.CorpusId;

import java.util.Collections;
import java.util.List;

/**
 * The index's per-app query settings. No app parameters are fetched on this device, so a
 * section's weight stays the one its corpus registered and no corpus gets extra sections.
 */
public final class IcingConfigStore {

    /** The weight the query gives the section of the corpus. */
    public int adjustMode(CorpusId corpusId, String sectionName, int weight) {
        return weight;
    }

    /** The sections of the corpus that every query returns besides those it asks for. */
    public List getExtraSections(CorpusId corpusId) {
        return Collections.emptyList();
    }
}
