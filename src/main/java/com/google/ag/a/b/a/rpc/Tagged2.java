/*
 * An empty interface with no members; none of these message classes implement it.
 */
package com.google.ag.a.b.a.rpc;

public interface Tagged2 {
}
