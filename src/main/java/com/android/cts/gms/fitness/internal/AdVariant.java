/*
 * Empty FitnessListener implementation; it holds no state and overrides nothing.
 */
package com.android.cts.gms.fitness.internal;

import com.android.cts.gms.fitness.FitnessListener;

public final class AdVariant implements FitnessListener
{

    public AdVariant()
    {
    }
}
