package com.android.cts.gms.car;

/** The source of an audio track's data (nothing reads it here). */
interface TrackSource {
}
