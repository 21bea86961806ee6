package com.android.cts.gms.herrevad.data;

/**
 * One network quality observation as the reporter ranks it: the scores that the clearcut
 * comparators order a batch by.
 */
public class NetworkObservation {
    public double downloadScore;
    public double uploadScore;
}
