package com.android.cts.gms.fitness;

/**
 * Marker type of the fitness client library that FitnessObserverImpl-style classes of internal/ carry; it
 * declares no methods.
 */
public interface FitnessObserver {
}
