package com.google.android.libraries.social.h.b;

import android.content.Context;

/**
 * The application's a_2, made with its context (PhotosModule binds it).
 */
public final class b_2 implements a_2 {
    private final Context context;

    /**
     * The context is kept for the life of this object.
     */
    public b_2(Context context) {
        this.context = context;
    }
}
