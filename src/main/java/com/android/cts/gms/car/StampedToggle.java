/*
 * Mutable record pairing a boolean value with a long timestamp.
 */
package com.android.cts.gms.car;

final public class StampedToggle
{
    public long timestamp;
    public boolean value;
}
