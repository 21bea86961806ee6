/*
 * Keeps an LruObjectCache in a fragment retained across activity recreation. getOrCreate looks the
 * fragment up by a fixed tag and creates and registers a new one only when none is found, so every
 * caller gets the same instance and cache.
 */
package com.android.cts.gms.social.location;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.android.cts.gms.common.internal.cache.LruObjectCache;

public final class RetainFragment extends Fragment {
    public LruObjectCache client;

    public static RetainFragment getOrCreate(android.support.v4.app.v fragmentManager) {
        RetainFragment retainFragment =
                (RetainFragment) fragmentManager.a("LocationSharingActivityRetainFragment");
        if (retainFragment == null) {
            retainFragment = new RetainFragment();
            fragmentManager.a().a(retainFragment, "LocationSharingActivityRetainFragment")
                    .a();
        }
        return retainFragment;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A retained instance keeps the client field when the hosting activity is recreated.
        setRetainInstance(true);
    }
}
