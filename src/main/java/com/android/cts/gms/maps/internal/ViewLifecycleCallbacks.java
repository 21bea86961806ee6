package com.android.cts.gms.maps.internal;

import android.os.Bundle;

import com.android.cts.gms.wrapper.WrappedFragment;

/**
 * The lifecycle calls a map view hands on to its delegate. As the wrapper's fragment, loading the
 * saved state is onCreate and starting is onStart.
 */
public interface ViewLifecycleCallbacks extends WrappedFragment {
    void onCreate(Bundle savedState);

    void onStart();

    void onResume();

    void onPause();

    void onDestroy();

    void onSaveInstanceState(Bundle outState);

    /**
     * Implementations override onCreate and onStart; these defaults route the wrapper's calls to
     * them. Overriding loadBundle or start bypasses them.
     */
    @Override
    default void loadBundle(Bundle savedState) {
        onCreate(savedState);
    }

    @Override
    default void start() {
        onStart();
    }
}
