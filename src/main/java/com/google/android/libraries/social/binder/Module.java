package com.google.android.libraries.social.binder;

import android.content.Context;

/**
 * Binds the objects it provides into the Binder when the Binder is first asked for a class.
 */
public interface Module {
    /**
     * Called once per requested class per Binder, for every module; cls is the class asked for.
     */
    void configure(Context context, Class cls, Binder binder);
}
