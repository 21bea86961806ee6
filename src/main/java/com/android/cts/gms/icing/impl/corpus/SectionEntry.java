package com.android.cts.gms.icing.impl.corpus;

import com.android.cts.gms.icing.SearchSpec;

/** A section of a corpus with its index in the corpus's sections. */
public final class SectionEntry {
    public final int index;
    public final SearchSpec spec;

    /**
     * Index and spec are kept as given; the index is not checked against the corpus's section
     * count.
     */
    public SectionEntry(int index, SearchSpec spec) {
        this.index = index;
        this.spec = spec;
    }
}
