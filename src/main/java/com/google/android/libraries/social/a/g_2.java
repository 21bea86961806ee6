package com.google.android.libraries.social.a;

import android.content.Context;

import com.google.android.libraries.social.components.ComponentLoader;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Loads the registry modules listed on the manifest's MetadataHolder entry under keys that start
 * with f_2's class name, and asks each once per class to bind into the registry.
 */
public final class g_2 {
    private final Context context;
    private final List<f_2> modules;
    /**
     * Classes already offered to the modules; guarded by this loader's lock.
     */
    private final Set<Class> configured = new HashSet<>();

    public g_2(Context context) {
        this.context = context;
        // Modules are loaded once, at construction.
        this.modules = new ComponentLoader(context).getComponents(f_2.class.getName());
    }

    /** Lets each module bind the class into the registry, the first time the class is asked for. */
    synchronized void a(Class cls, a_2 registry) {
        // add returns false for a class already present, so each class reaches the modules once,
        // even across threads.
        if (configured.add(cls)) {
            for (f_2 module : modules) {
                // A module may bind nothing; the registry then answers from its own bindings or
                // its parent.
                module.a(context, cls, registry);
            }
        }
    }
}
