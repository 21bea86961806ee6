package com.android.cts.gms.audiomodem;

/** Told when the audio modem starts and stops snooping for tokens. */
public interface SnoopListener {
    /**
     * Called when snooping begins, before any matching onSnoopStop.
     */
    void onSnoopStart();

    void onSnoopStop();
}
