package com.google.android.location.copresence.polling;

/**
 * Runs a poll that a scheduler asked for, given the key that the poll was scheduled under.
 */
public interface PollResultListener {
    /**
     * Called outside the scheduler's lock, once the key is marked running.
     */
    void onPollRequest(Object key);
}
