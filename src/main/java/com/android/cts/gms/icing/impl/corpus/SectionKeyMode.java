package com.android.cts.gms.icing.impl.corpus;

import com.android.cts.gms.icing.DocumentEntry2;
import com.android.cts.gms.icing.SearchSpec;

/** How a corpus's sections are looked up: by name (KEYS) or by their schema.org property (HASHES). */
public enum SectionKeyMode {
    KEYS,
    HASHES;

    /**
     * The corpus argument is not read: the key depends on the mode and the section alone.
     */
    public String keyFor(DocumentEntry2 corpus, SearchSpec section) {
        return this == KEYS ? section.name : section.schemaOrgProperty;
    }
}
