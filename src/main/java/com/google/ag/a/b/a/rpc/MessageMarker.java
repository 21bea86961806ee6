/*
 * Empty interface; implementing it requires no methods.
 */
package com.google.ag.a.b.a.rpc;

public interface MessageMarker {
}
