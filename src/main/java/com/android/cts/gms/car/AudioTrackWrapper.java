/*
 * Holds a single TrackSource reference and has no behavior.
 */
package com.android.cts.gms.car;

public final class AudioTrackWrapper {
  TrackSource trackSource;
}
