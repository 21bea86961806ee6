// Stand-in for the core utility library's immutable set (outside code, package com.google.l.b).
package com.google.l.b;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class gk {
    private gk() {
    }

    /** The empty unmodifiable set. */
    public static Set d() {
        return Collections.emptySet();
    }

    /** An unmodifiable set of the elements, in their first order. */
    public static Set a(Collection elements) {
        // Nulls pass here; the library throws.
        return Collections.unmodifiableSet(new LinkedHashSet(elements));
    }
}
