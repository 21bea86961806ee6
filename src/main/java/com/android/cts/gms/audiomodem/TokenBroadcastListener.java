package com.android.cts.gms.audiomodem;

/** Told the index of each token the audio modem broadcasts. */
public interface TokenBroadcastListener {
    /**
     * Called once for each token broadcast, with that token's index.
     */
    void onBroadcast(int index);
}
