/*
 * Mutable record pairing a boolean value with a long timestamp.
 */
package com.android.cts.gms.car;

final public class StampedFlag
{
    public long timestamp;
    public boolean value;
}
