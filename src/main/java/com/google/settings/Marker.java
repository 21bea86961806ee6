/*
 * Declares an empty interface; implementing it adds a type but no methods.
 */
package com.google.settings;

public interface Marker {}
