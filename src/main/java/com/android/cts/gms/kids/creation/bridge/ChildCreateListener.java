package com.android.cts.gms.kids.creation.bridge;

/**
 * Callback when the web app prepares child creation,
 * and when child creation fails.
 */
public interface ChildCreateListener {

    /**
     * Called when the web app prepares to create a child.
     */
    void prepareChild();

    /**
     * Called when the web app reports that child creation failed.
     */
    void onChildCreateFailed();
}
