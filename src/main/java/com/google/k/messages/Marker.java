/*
 * Declares an empty interface; implementing it requires no methods.
 */
package com.google.k.messages;

public interface Marker {}
