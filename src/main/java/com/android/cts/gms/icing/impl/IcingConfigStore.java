package com.android.cts.gms.icing.impl;

import android.support.v4.util.Pair;

import com.android.cts.gms.icing.proto.DocumentSections;
import com.android.cts.gms.icing.proto.TypedValue2;

import com.android.cts.gms.appdatasearch.CorpusId;

import java.util.Collections;
import java.util.List;

/**
 * The index's per-app query settings and the apps' global search parameters. A section's weight
 * stays the one its corpus registered and no corpus gets extra sections.
 */
public final class IcingConfigStore {

    /** The experiments' values of the index's flags. */
    public final FlagOverrides overrides = new FlagOverrides();

    /**
     * Starts empty, so every lookup before the first set finds no package.
     */
    private DocumentSections appParams = new DocumentSections();

    /** The global search parameters of the apps, one item per package. */
    public synchronized DocumentSections getAppParams() {
        // Hands out the held object itself, not a copy.
        return appParams;
    }

    public synchronized void setAppParams(DocumentSections appParams) {
        // Replaces the whole set at once; a reader still holding the old object keeps seeing it.
        this.appParams = appParams;
    }

    /** The version and label of the package's parameters held here; 0 and "" when none are. */
    public synchronized Pair getPackageParams(String packageName) {
        for (TypedValue2 item : appParams.items) {
            // The first matching item wins; a later item for the same package is ignored.
            if (item.name.equals(packageName)) {
                // rank is given as the version and text as the label.
                return Pair.create(Integer.valueOf(item.rank), item.text);
            }
        }
        return Pair.create(Integer.valueOf(0), "");
    }

    /** The weight the query gives the section of the corpus. */
    public int adjustMode(CorpusId corpusId, String sectionName, int weight) {
        // Always the registered weight, unchanged, whatever the corpus or section.
        return weight;
    }

    /** The sections of the corpus that every query returns besides those it asks for. */
    public List getExtraSections(CorpusId corpusId) {
        // Never any extra sections.
        return Collections.emptyList();
    }
}
