package com.android.cts.gms.location.places;

import java.util.Collections;
import java.util.Set;

/**
 * Place type sets. b is the "coarse" set, which the engine's requests send as the single label
 * "coarse" instead of each type's label. No file names its types, so it holds none, and a filter
 * that asks for types sends their labels.
 */
public final class s {
    /**
     * Empty and immutable: adding to it throws UnsupportedOperationException.
     */
    public static final Set<Integer> b = Collections.emptySet();

    private s() {
    }
}
