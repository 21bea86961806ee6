/*
 * Declares an empty interface with no methods, for other types to implement.
 */
package com.google.client.model;

public interface Callback {}
