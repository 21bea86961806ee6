package com.android.cts.gms.fitness;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;

/** The scopes a fitness client asks for: each one once, in the order given. */
public final class FitnessNames {
    private FitnessNames() {
    }

    public static List convert(List scopes) {
        // LinkedHashSet keeps each scope's first occurrence in place, so [a, b, a] becomes [a, b].
        // Scopes are compared by equals, so "A" and "a" both stay unless they are normalized
        // first.
        return new ArrayList(new LinkedHashSet(scopes));
    }

    public static List transform(List scopes) {
        return convert(scopes);
    }

    /** A name as sets of names hold it: without surrounding blanks, in lower case. */
    public static String normalize(String name) {
        // Locale.ROOT keeps the result independent of the device locale. For example, "
        // Fitness.Read " becomes "fitness.read".
        return name.trim().toLowerCase(Locale.ROOT);
    }
}
