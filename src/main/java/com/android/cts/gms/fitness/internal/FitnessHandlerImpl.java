/*
 * Empty FitnessHandler implementation; it holds no state and overrides nothing.
 */
package com.android.cts.gms.fitness.internal;

import com.android.cts.gms.fitness.FitnessHandler;

public final class FitnessHandlerImpl
    implements FitnessHandler
{

    public FitnessHandlerImpl()
    {
    }
}
