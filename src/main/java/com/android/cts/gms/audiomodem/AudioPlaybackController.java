package com.android.cts.gms.audiomodem;

/**
 * What the audio players of the two channels check between writes: a stop request per channel and
 * the time playback ends (-1: no limit).
 */
final class AudioPlaybackController {
    /**
     * Indexed by channel, 0 or 1. A true entry stops that channel's player at its next check.
     */
    final boolean[] stopRequested = new boolean[2];
    long playbackDeadline = -1;
}
