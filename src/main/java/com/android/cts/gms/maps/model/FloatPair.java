/*
 * Mutable holder for two float values, first and second.
 */
package com.android.cts.gms.maps.model;

public final class FloatPair
{
    public float first;
    public float second;
}
