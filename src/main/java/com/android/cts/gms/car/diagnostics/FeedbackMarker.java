package com.android.cts.gms.car.diagnostics;

/*
 * Marker interface.
 */
public interface FeedbackMarker { }
