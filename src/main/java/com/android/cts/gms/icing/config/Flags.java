package com.android.cts.gms.icing.config;

import java.util.Collections;
import java.util.List;

/** The experiment ids in force in the index service; applying the pending ones replaces them. */
public final class Flags {
    public static final Flags experimentIds = new Flags();

    /**
     * Replaced as a whole list; volatile so other threads see the latest one.
     */
    public volatile List<Integer> value = Collections.emptyList();

    private Flags() {
    }
}
