/*
 * Declares an empty interface that adds no methods to its implementing types.
 */
package com.android.cts.gms.googlehelp.proto;

public interface Marker {}
