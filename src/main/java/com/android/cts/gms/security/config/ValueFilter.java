/*
 * Transforms a flag's raw value. Flag.get applies it, and MinClamp and RangeClamp implement it.
 */
package com.android.cts.gms.security.config;

interface ValueFilter
{
    public Object apply(Object value);
}
