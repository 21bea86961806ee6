package com.android.cts.gms.phenotype.service.sync;

import android.content.Context;
import android.util.Log;

/**
 * Phenotype's part of the program's initialization. The configuration sync it would set up is not
 * in the program's files: it logs.
 */
public final class PhenotypeConfigurator {
    /**
     * Holds only static members, so it is never instantiated.
     */
    private PhenotypeConfigurator() {
    }

    public static void configure(Context context) {
        Log.i("PhenotypeConfigurator", "Configuring phenotype.");
    }
}
