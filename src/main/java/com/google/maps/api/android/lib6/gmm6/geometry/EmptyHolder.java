/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package com.google.maps.api.android.lib6.gmm6.geometry;

public final class EmptyHolder {}
