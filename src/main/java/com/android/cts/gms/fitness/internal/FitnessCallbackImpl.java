/*
 * Empty FitnessCallback implementation; it holds no state and overrides nothing.
 */
package com.android.cts.gms.fitness.internal;

import com.android.cts.gms.fitness.FitnessCallback;

public final class FitnessCallbackImpl
    implements FitnessCallback
{

    public FitnessCallbackImpl()
    {
    }
}
