/*
 * Declares an empty interface, so implementing it adds no methods or state.
 */
package com.google.api.nano;

public interface Marker {}
