/*
 * Empty, stateless FitnessProvider implementation with only a no-argument constructor.
 */
package com.android.cts.gms.fitness.internal;

import com.android.cts.gms.fitness.FitnessProvider;

public final class AdCreativeItem
    implements FitnessProvider
{

    public AdCreativeItem()
    {
    }
}
