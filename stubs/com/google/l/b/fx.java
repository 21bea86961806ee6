// Stand-in for the core utility library's immutable list (outside code, package com.google.l.b).
package com.google.l.b;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class fx {
    private fx() {
    }

    /** The empty unmodifiable list. */
    public static List aF_() {
        return Collections.emptyList();
    }

    /** An unmodifiable copy of the elements, in their order. */
    public static List a(Collection elements) {
        // Null elements pass here and below; the library throws on them.
        return Collections.unmodifiableList(new ArrayList(elements));
    }

    /** An unmodifiable copy of the array's elements, in their order. */
    public static List a(Object[] elements) {
        return Collections.unmodifiableList(new ArrayList(java.util.Arrays.asList(elements)));
    }

    /** The unmodifiable list of one element. */
    public static List a(Object element) {
        return Collections.singletonList(element);
    }
}
