/*
 * Declares an empty marker interface with no methods or constants.
 */
package com.google.messages.tagged;

public interface MessageMarker {}
