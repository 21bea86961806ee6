/*
 * Declares an empty interface carrying no methods, constants or type parameters.
 */
package com.google.ag.a.b.a.rpc;

public interface MessageMarker2 {
}
