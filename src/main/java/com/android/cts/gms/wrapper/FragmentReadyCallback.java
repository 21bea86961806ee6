package com.android.cts.gms.wrapper;

/** Told when the fragment a FragmentQueue asked for exists. */
public interface FragmentReadyCallback {
    void onFragmentReady(WrappedFragment fragment);

    /** Name under which the maps part reports the fragment it created. */
    default void onDelegateCreated(WrappedFragment fragment) {
        // Implementers need only onFragmentReady; this forwards to it.
        onFragmentReady(fragment);
    }
}
