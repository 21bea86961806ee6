package com.android.cts.gms.wrapper;

import android.os.Bundle;

/** The fragment that a FragmentQueue waits for; queued actions call these once it exists. */
public interface WrappedFragment {
    /**
     * Called with the saved state once the fragment exists.
     */
    void loadBundle(Bundle bundle);

    void start();
}
