package com.android.cts.gms.wrapper;

/** Short name under which callers unwrap an IObjectWrapper (see ObjectWrapper2.unwrap). */
public final class ObjectUnwrapper {
    private ObjectUnwrapper() {
    }

    public static Object a(IObjectWrapper wrapper) {
        // Throws IllegalArgumentException for a wrapper that is not backed by ObjectWrapper2.
        return ObjectWrapper2.unwrap(wrapper);
    }
}
