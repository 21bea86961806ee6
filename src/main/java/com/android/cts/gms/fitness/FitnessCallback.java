package com.android.cts.gms.fitness;

/**
 * Marker type of the fitness client library that FitnessCallbackImpl-style classes of internal/ carry; it
 * declares no methods.
 */
public interface FitnessCallback {
}
