/*
 * Declares an empty marker interface with no members or supertypes.
 */
package com.google.ae.data;

public interface ScalarMarker {}
