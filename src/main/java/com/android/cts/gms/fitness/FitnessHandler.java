package com.android.cts.gms.fitness;

/**
 * Marker type of the fitness client library that FitnessHandlerImpl-style classes of internal/ carry; it
 * declares no methods.
 */
public interface FitnessHandler {
}
