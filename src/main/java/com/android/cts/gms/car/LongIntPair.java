/*
 * Mutable record pairing an int value with a long timestamp.
 */
package com.android.cts.gms.car;

final public class LongIntPair
{
    public long timestamp;
    public int value;
}
