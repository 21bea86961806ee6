/*
 * Declares an empty interface that gives implementers no methods to provide.
 */
package com.android.cts.gms.people.proto;

public interface ProtoListener {}
