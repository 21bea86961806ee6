/*
 * Final class that declares no fields or methods.
 */
package com.android.cts.gms.fitness.data2;

public final class EmptyFitnessHolder {

}
