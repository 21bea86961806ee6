package com.google.android.libraries.social.a;

import android.content.Context;

import com.google.android.libraries.social.binder.Binder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The object registry of a screen (an activity or a fragment of one): what it binds itself, then
 * what its parent screen binds, then the application's Binder. Its static lookups are the
 * application's, or the screen's when the context is a registry activity. The application's own
 * registry (made with the context alone) binds what its module loaders provide, and the Binder
 * hands its bindings out with its own.
 */
public final class a_2 {
    private final Context context;
    private final a_2 parent;
    private final Map<Class, List<Object>> bindings = new HashMap<>();
    private final List<g_2> loaders = new ArrayList<>();

    public a_2(Context context, a_2 parent) {
        this.context = context;
        this.parent = parent;
    }

    /** The application's registry. */
    public a_2(Context context) {
        this(context, null);
    }

    /** Adds a module loader, asked for each class before this registry answers it. */
    public a_2 a(g_2 loader) {
        loaders.add(loader);
        return this;
    }

    /** What this registry itself binds for the class, after its loaders' modules bound it. */
    public List<Object> c(Class cls) {
        for (g_2 loader : loaders) {
            loader.a(cls, this);
        }
        List<Object> own = bindings.get(cls);
        return own == null ? new ArrayList<>() : new ArrayList<>(own);
    }

    /** The first object bound for the class; no binding is an error. */
    public static Object a(Context context, Class cls) {
        if (context instanceof com.google.android.libraries.social.a.a.d.e_2) {
            return ((com.google.android.libraries.social.a.a.d.e_2) context).a.a(cls);
        }
        return Binder.get(context, cls);
    }

    /** The registry of the fragment (a registry fragment's own, else its activity's). */
    public static a_2 a(Context context, android.support.v4.app.Fragment fragment) {
        if (fragment instanceof com.google.android.libraries.social.a.a.d.c_2) {
            return ((com.google.android.libraries.social.a.a.d.c_2) fragment).b;
        }
        if (fragment instanceof com.google.android.libraries.social.a.a.d.a_2) {
            return ((com.google.android.libraries.social.a.a.d.a_2) fragment).b;
        }
        return context instanceof com.google.android.libraries.social.a.a.d.e_2
                ? ((com.google.android.libraries.social.a.a.d.e_2) context).a : new a_2(context, null);
    }

    /** The first object bound for the class, or null when none is. */
    public static Object b(Context context, Class cls) {
        if (context instanceof com.google.android.libraries.social.a.a.d.e_2) {
            return ((com.google.android.libraries.social.a.a.d.e_2) context).a.b(cls);
        }
        List all = Binder.getAll(context, cls);
        return all.isEmpty() ? null : all.get(0);
    }

    /** The object bound for the class here, in a parent screen or in the application. */
    public Object a(Class cls) {
        List<Object> own = c(cls);
        if (!own.isEmpty()) {
            return own.get(0);
        }
        return parent != null ? parent.a(cls) : Binder.get(context, cls);
    }

    /** The object bound for the class here, in a parent screen or in the application; null when none is. */
    public Object b(Class cls) {
        List<Object> own = c(cls);
        if (!own.isEmpty()) {
            return own.get(0);
        }
        if (parent != null) {
            return parent.b(cls);
        }
        List all = Binder.getAll(context, cls);
        return all.isEmpty() ? null : all.get(0);
    }

    /** Binds the object for the class in this screen. */
    public a_2 a(Class cls, Object object) {
        if (bindings.containsKey(cls)) {
            throw new IllegalStateException("Bound twice: " + cls.getName());
        }
        return b(cls, object);
    }

    /** Adds the object to those bound for the class in this screen. */
    public a_2 b(Class cls, Object object) {
        List<Object> all = bindings.get(cls);
        if (all == null) {
            all = new ArrayList<>();
            bindings.put(cls, all);
        }
        all.add(object);
        return this;
    }
}
