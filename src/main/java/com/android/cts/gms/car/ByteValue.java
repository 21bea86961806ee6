/*
 * Mutable holder for a single public byte field, with no behaviour.
 */
package com.android.cts.gms.car;

final public class ByteValue
{
    public byte value;
}
