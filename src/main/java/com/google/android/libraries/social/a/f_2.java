package com.google.android.libraries.social.a;

import android.content.Context;

/**
 * A module of the application's registry: asked once per class to bind what it provides.
 */
public interface f_2 {
    /**
     * Called at most once per class by each loader; it binds what it provides into the registry.
     */
    void a(Context context, Class cls, a_2 registry);
}
