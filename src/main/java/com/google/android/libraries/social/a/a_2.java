package com.google.android.libraries.social.a;

import android.content.Context;

import com.google.android.libraries.social.binder.Binder;

import java.util.List;

/**
 * Optional lookups in the application's object registry.
 */
public final class a_2 {
    private a_2() {
    }

    /** The first object bound for the class, or null when none is. */
    public static Object b(Context context, Class cls) {
        List all = Binder.getAll(context, cls);
        return all.isEmpty() ? null : all.get(0);
    }
}
