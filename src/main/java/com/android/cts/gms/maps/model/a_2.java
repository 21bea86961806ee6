package com.android.cts.gms.maps.model;

import com.android.cts.gms.wrapper.IObjectWrapper;

/** A client's bitmap descriptor: the handle the bitmap descriptor factory gave for an image. */
public final class a_2 {
    private final IObjectWrapper remote;

    public a_2(IObjectWrapper remote) {
        this.remote = remote;
    }

    /**
     * Returns the wrapper exactly as the constructor got it, with no null check.
     */
    public final IObjectWrapper a() {
        return remote;
    }
}
