/*
 * Declares an empty interface with no members, so implementing it adds no methods.
 */
package com.google.ae.data;

public interface Tagged {
}
