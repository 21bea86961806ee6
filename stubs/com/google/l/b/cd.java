// Stand-in for the core utility library's immutable set (outside code, package com.google.l.b).
package com.google.l.b;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class cd {
    private cd() {
    }

    /** An unmodifiable set of the elements, in the order given. */
    @SafeVarargs
    public static <E> Set<E> a(E... elements) {
        // Nulls pass here; the library throws on them.
        return Collections.unmodifiableSet(new LinkedHashSet<>(Arrays.asList(elements)));
    }
}
