package com.android.cts.gms.fitness.sources;

import java.util.Set;

/** Loads the authorities a setting allows for a package. */
abstract class MerchantStore {
    /**
     * Keyed by both setting and package; the set holds authority strings.
     */
    abstract Set<String> getAllowedSet(String setting, String packageName);
}
