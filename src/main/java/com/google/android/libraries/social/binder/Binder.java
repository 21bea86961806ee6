package com.google.android.libraries.social.binder;

import android.content.Context;

import com.google.android.libraries.social.components.ComponentLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The application's object registry. Its modules are the components listed on the MetadataHolder
 * entry of the manifest under keys that start with this Module's class name; each is asked once
 * per class to bind what it provides. When the application holds a registry of its own (a d_2), what
 * that registry's modules bind follows the Binder's own bindings.
 */
public class Binder {
    private static Binder applicationBinder;
    private final Context context;
    private final List<Module> modules;
    private final Map<Class, List<Object>> bindings = new HashMap<>();
    private final Set<Class> configured = new HashSet<>();

    private Binder(Context context) {
        this.context = context;
        this.modules = new ComponentLoader(context).getComponents(Module.class.getName());
    }

    private static synchronized Binder of(Context context) {
        Context application = context.getApplicationContext();
        // There is one registry per application; a new application context replaces it together
        // with all its bindings.
        if (applicationBinder == null || applicationBinder.context != application) {
            applicationBinder = new Binder(application);
        }
        return applicationBinder;
    }

    /** The first object bound for the class; no binding is an error. */
    public static Object get(Context context, Class cls) {
        List<Object> all = getAll(context, cls);
        if (all.isEmpty()) {
            // An unbound class is an error here, never a null result.
            throw new IllegalStateException("Unbound type: " + cls.getName());
        }
        return all.get(0);
    }

    /** Every object bound for the class, in the order bound. */
    public static synchronized List getAll(Context context, Class cls) {
        Binder binder = of(context);
        // Modules are asked only the first time a class is requested.
        if (binder.configured.add(cls)) {
            for (Module module : binder.modules) {
                // Every module is asked, so a class may get several bindings; get returns the
                // first one bound.
                module.configure(binder.context, cls, binder);
            }
        }
        List<Object> all = binder.bindings.get(cls);
        // The list is copied, so a caller's changes and later binds leave the stored list as it
        // is.
        all = all == null ? new ArrayList<>() : new ArrayList<>(all);
        if (binder.context instanceof com.google.android.libraries.social.a.d_2) {
            // What d_2's registry gives is appended after the Binder's own bindings, so get
            // returns a Binder binding first when there is one.
            all.addAll(((com.google.android.libraries.social.a.d_2) binder.context).a().c(cls));
        }
        return all;
    }

    /**
     * Modules call this from configure, which getAll runs while holding its lock.
     */
    public void bind(Class cls, Object object) {
        List<Object> all = this.bindings.get(cls);
        if (all == null) {
            all = new ArrayList<>();
            this.bindings.put(cls, all);
        }
        all.add(object);
    }
}
