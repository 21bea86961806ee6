/*
 * Declares an empty interface with no methods.
 */
package com.android.cts.gms.games.proto;

public interface Tagged {
}
