package com.android.cts.gms.icing.impl.corpus;

import com.android.cts.gms.icing.DocumentEntry2;
import com.android.cts.gms.icing.impl.exception.IcingException;

/** Told of each corpus registration, to keep the schema.org types of the corpora. */
public interface SchemaOrgProvider {
    /**
     * A failure here is an IcingException, which the caller reports back as an error status.
     */
    void onRegister(DocumentEntry2 corpus) throws IcingException;
}
