/*
 * A bare mutable pair of float coordinates with public fields and no behavior.
 */
package com.android.cts.gms.panorama.math;

public final class Point2F
{
    public float x;
    public float y;
}
