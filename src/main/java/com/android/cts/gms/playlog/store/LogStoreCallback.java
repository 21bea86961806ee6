/*
 * Declares an empty interface with no methods or constants.
 */
package com.android.cts.gms.playlog.store;

public abstract interface LogStoreCallback
{
}
