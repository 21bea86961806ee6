package com.google.android.libraries.social.lifecycle;

import android.os.Bundle;

import com.google.android.libraries.social.i.ak;

/**
 * The step of a fragment's activity being created, registered with the fragment's lifecycle: it
 * keeps the lifecycle and the saved state the activity was created with.
 */
public class FragmentActivityCreatedTask implements ak {
    public final FragmentLifecycleDelegate lifecycle;
    public final Bundle savedInstanceState;

    /**
     * savedInstanceState is null when the activity was created fresh rather than re-created.
     */
    public FragmentActivityCreatedTask(FragmentLifecycleDelegate lifecycle, Bundle savedInstanceState) {
        this.lifecycle = lifecycle;
        this.savedInstanceState = savedInstanceState;
    }
}
