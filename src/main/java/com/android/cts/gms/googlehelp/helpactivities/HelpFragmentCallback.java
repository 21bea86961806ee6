package com.android.cts.gms.googlehelp.helpactivities;

import com.android.cts.gms.googlehelp.common.RequestStatusHelper;
import com.android.cts.gms.googlehelp.common.RequestStatusStore;
import com.android.cts.gms.googlehelp.common.StatusListener;

/**
 * Status listener that updates its help fragment when a status is reported.
 */
final class HelpFragmentCallback implements StatusListener {
	/**
	 * The fragment whose config is updated and which is refreshed on every reported status.
	 */
	final HelpFragment fragment;

	HelpFragmentCallback(HelpFragment fragment) {
		this.fragment = fragment;
	}

    /**
     * Applies the current request status to the fragment's config and
     * refreshes the fragment. The reported store itself is not used.
     */
	@Override
	public final void onStoreReady(RequestStatusStore store) {
	    // The status is rebuilt from the fragment's own status store rather than the store passed
	    // in, so the refresh always reflects that store.
	    fragment.helpConfig.applyStatus(fragment.activity, RequestStatusHelper.build(fragment.activity,
	            fragment.helpConfig, fragment.requestStatusStore));
        fragment.refresh(true);
    }
}
