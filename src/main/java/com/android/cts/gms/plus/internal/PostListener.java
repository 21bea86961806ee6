package com.android.cts.gms.plus.internal;

import com.android.cts.gms.common.ConnectionResult;
import com.android.cts.gms.plus.model.posts.Post;

/** Receives a post from the plus client on its thread. */
public interface PostListener {
    /**
     * result is the call's outcome, and post is what the call delivered.
     */
    void onPostReceived(ConnectionResult result, Post post);
}
