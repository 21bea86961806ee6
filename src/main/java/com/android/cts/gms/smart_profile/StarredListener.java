package com.android.cts.gms.smart_profile;

/** Told when the person shown was starred or unstarred. */
public interface StarredListener {
    /**
     * The argument is the new state: true when starred, false when unstarred.
     */
    void onStarredChanged(boolean starred);
}
