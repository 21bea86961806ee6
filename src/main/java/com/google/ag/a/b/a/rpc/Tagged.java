/*
 * Declares an empty interface with no methods, constants or supertypes.
 */
package com.google.ag.a.b.a.rpc;

public interface Tagged {
}
