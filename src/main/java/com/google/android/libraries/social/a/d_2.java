package com.google.android.libraries.social.a;

/**
 * Holds the application's registry.
 */
public interface d_2 {
    /**
     * Returns the registry whose loaders supply the application's module bindings.
     */
    a_2 a();
}
