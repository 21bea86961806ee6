/*
 * Mutable record pairing a float value with a long timestamp.
 */
package com.android.cts.gms.car;

final public class FloatSample
{
    public long timestamp;
    public float value;
}
