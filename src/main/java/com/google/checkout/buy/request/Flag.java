/*
 * Declares an empty interface with no methods, so implementing it needs no code.
 */
package com.google.checkout.buy.request;

public interface Flag {
}
