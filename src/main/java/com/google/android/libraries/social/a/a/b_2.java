package com.google.android.libraries.social.a.a;

import android.os.Bundle;

import com.google.android.libraries.social.a.a_2;

/**
 * Follows the creation of its screen's registry, to look up what the screen bound.
 */
public interface b_2 extends com.google.android.libraries.social.i.ak {
    /**
     * Receives the screen's registry and its saved state, to look up what the screen bound.
     */
    void a(a_2 registry, Bundle savedState);
}
