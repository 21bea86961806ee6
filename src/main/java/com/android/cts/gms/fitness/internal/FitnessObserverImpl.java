/*
 * Empty FitnessObserver implementation; it holds no state and overrides nothing.
 */
package com.android.cts.gms.fitness.internal;

import com.android.cts.gms.fitness.FitnessObserver;

public final class FitnessObserverImpl implements FitnessObserver {

	public FitnessObserverImpl() {
	}

}
